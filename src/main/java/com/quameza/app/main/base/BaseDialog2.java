package com.quameza.app.main.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A BaseDialog with one button, the confirm button, which dismisses it.
 */
public abstract class BaseDialog2 extends BaseDialog {

    public BaseDialog2(AppCompatActivity act) {
        super(act);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, so tvNegative is already bound.
        hideNegativeButton();
    }

    public void setConfirmText(String text) {
        setPositiveText(text);
    }
}
