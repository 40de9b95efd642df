/*
 * Inflates its own layout into itself in the constructor and exposes the title and close views for
 * callers to set text and a click listener.
 */
package com.quameza.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.candy.clean.apple.app.R;

/**
 * A title bar with a title and a close button.
 */
public class MyToolbar extends RelativeLayout {
    public TextView title;
    public TextView close;

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated views to this layout, which lets the
        // findViewById calls below find them.
        inflate(context, R.layout.layout_my_toolbar, this);
        title = findViewById(R.id.toolbar_title);
        close = findViewById(R.id.toolbar_close);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setOnClickCloseListener(View.OnClickListener listener) {
        close.setOnClickListener(listener);
    }
}
