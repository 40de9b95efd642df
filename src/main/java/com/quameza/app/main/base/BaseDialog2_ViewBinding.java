/*
 * Binding for BaseDialog2 that reuses BaseDialog_ViewBinding unchanged, since BaseDialog2 adds no
 * bound views.
 */
package com.quameza.app.main.base;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * BaseDialog2 has no views beyond BaseDialog's.
 */
public class BaseDialog2_ViewBinding extends BaseDialog_ViewBinding {

  @UiThread
  public BaseDialog2_ViewBinding(BaseDialog2 target, View source) {
    super(target, source);
  }
}
