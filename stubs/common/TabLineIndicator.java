// Stand-in for the MagicIndicator library (not served): a line under the selected title.
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class TabLineIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint();
    private final float lineHeight;
    private View selected;

    public TabLineIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onPageSelected(View title) {
        selected = title;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (selected != null) {
            canvas.drawRect(selected.getLeft(), getHeight() - lineHeight, selected.getRight(), getHeight(), paint);
        }
    }
}
