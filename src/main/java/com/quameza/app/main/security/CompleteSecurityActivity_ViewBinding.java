/*
 * Fills the seven view fields of the activity from the inflated layout and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws when the id is absent or the view
 * has another type, so a layout change surfaces at bind time. unbind may be called once only.
 */
package com.quameza.app.main.security;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quameza.app.view.MyToolbar;
import com.candy.clean.apple.app.R;

public class CompleteSecurityActivity_ViewBinding implements Unbinder {
  public CompleteSecurityActivity target;

  @UiThread
  public CompleteSecurityActivity_ViewBinding(CompleteSecurityActivity target, View source) {
    this.target = target;

    // The description string names the field only for the error message when the lookup fails.
    target.tickView = Utils.findRequiredViewAsType(source, R.id.tick_view, "field 'tickView'", TextView.class);
    target.tvOptimizeInfo = Utils.findRequiredViewAsType(source, R.id.tv_optimize_info, "field 'tvOptimizeInfo'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.linSecond = Utils.findRequiredViewAsType(source, R.id.lin_second, "field 'linSecond'", LinearLayout.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteSecurityActivity target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that still holds the activity, such as the runnable posted by
    // showScrollView, sees null views and must check for them.
    target.tickView = null;
    target.tvOptimizeInfo = null;
    target.llText = null;
    target.flAdContainer = null;
    target.scrollView = null;
    target.linSecond = null;
    target.myToolbar = null;
  }
}
