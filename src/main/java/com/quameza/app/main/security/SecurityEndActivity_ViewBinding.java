/*
 * Binds the back image and the Lottie view of the activity and routes back clicks to onViewClicked
 * through a DebouncingOnClickListener, which drops clicks that follow too quickly. unbind clears
 * both fields and removes the click listener, and may be called once only.
 */
package com.quameza.app.main.security;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.candy.clean.apple.app.R;

public class SecurityEndActivity_ViewBinding implements Unbinder {
  public SecurityEndActivity target;

  public View backView;

  @UiThread
  public SecurityEndActivity_ViewBinding(final SecurityEndActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    // Kept so unbind can detach the listener from the same view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lottieEnd = Utils.findRequiredViewAsType(source, R.id.lottie_end, "field 'lottieEnd'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.lottieEnd = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
