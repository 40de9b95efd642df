/*
 * Holds the views of one list row, looked up once by id in the constructor: icon, title, subtitle,
 * size text and arrowView image, so binding code can set them directly.
 */
package ads.mediation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.candy.clean.apple.app.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView sizeView;
    public ImageView arrowView;


    /**
     * findViewById returns null for any id absent from the inflated row, leaving that field null.
     */
    public ItemViewHolder(@NonNull View view) {
        super(view);
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_sub_title);
        sizeView = view.findViewById(R.id.tv_size);
        arrowView = view.findViewById(R.id.iv_jiantou);
    }
}
