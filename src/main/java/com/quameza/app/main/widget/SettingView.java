package com.quameza.app.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One row of the "Me" tab: its label, set in the layout.
 */
public class SettingView extends AppCompatTextView {
    /**
     * Inflation from a layout needs this attrs constructor.
     */
    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
