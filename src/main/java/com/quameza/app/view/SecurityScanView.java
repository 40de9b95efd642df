package com.quameza.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the rows of what the security scan checks, one under another.
 */
public class SecurityScanView extends LinearLayout {
    public SecurityScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so rows stack vertically even if the layout says otherwise.
        setOrientation(VERTICAL);
    }
}
