package com.quameza.app.main.security.dialog;

import android.view.View;

import com.quameza.app.main.base.BaseDialog;
import com.candy.clean.apple.app.R;

/**
 * Two-button tip dialog using the layout_tip layout, with a blue positive button and white text.
 */
public class LockTiptDialog extends BaseDialog {

    protected LockTiptDialog() {
        // Passes null to the base constructor; the context used in setupViews comes from the
        // base class.
        super(null);
    }

    @Override
    public String getTitle() {
        return "还有一个问题";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tip;
    }

    @Override
    public void setupViews(View rootView) {
        setNegativeText("稍后");
        setPositiveText("确定");
        setPositiveTextColor(getContext().getResources().getColor(R.color.white));
        setPositiveBackground(getContext().getResources().getDrawable(R.drawable.bg_fun_btn_blue));
    }
}
