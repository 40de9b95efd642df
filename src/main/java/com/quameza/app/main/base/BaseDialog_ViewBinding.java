/*
 * ButterKnife binding for BaseDialog. The constructor finds the title and both buttons in source,
 * stores them in the dialog's fields, and sets click listeners that forward to onNegativeClick and
 * onPositiveClick. unbind undoes this once.
 */
package com.quameza.app.main.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.candy.clean.apple.app.R;

/**
 * Binds BaseDialog's title, content and buttons, and routes the button clicks to it.
 */
public class BaseDialog_ViewBinding implements Unbinder {
  public BaseDialog target;

  public View viewNegative;

  public View viewPositive;

  @UiThread
  public BaseDialog_ViewBinding(final BaseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field and method in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_negative, "field 'tvNegative' and method 'onNegativeClick'");
    target.tvNegative = Utils.castView(view, R.id.tv_dialog_negative, "field 'tvNegative'", TextView.class);
    viewNegative = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_positive, "field 'tvPositive' and method 'onPositiveClick'");
    target.tvPositive = Utils.castView(view, R.id.tv_dialog_positive, "field 'tvPositive'", TextView.class);
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNegative = null;
    target.tvPositive = null;

    viewNegative.setOnClickListener(null);
    viewNegative = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
  }
}
