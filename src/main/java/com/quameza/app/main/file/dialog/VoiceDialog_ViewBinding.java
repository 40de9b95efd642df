/*
 * Adds VoiceDialog's single TextView lookup on top of BaseDialog2's binding. On unbind it clears
 * that field before the base clears its own.
 */
package com.quameza.app.main.file.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quameza.app.main.base.BaseDialog2_ViewBinding;
import com.candy.clean.apple.app.R;

public class VoiceDialog_ViewBinding extends BaseDialog2_ViewBinding {
  public VoiceDialog target;

  @UiThread
  public VoiceDialog_ViewBinding(VoiceDialog target, View source) {
    super(target, source);

    this.target = target;

    target.rgpGenderChoose = Utils.findRequiredViewAsType(source, R.id.rgp_gender_choose, "field 'rgpGenderChoose'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceDialog target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgpGenderChoose = null;

    super.unbind();
  }
}
