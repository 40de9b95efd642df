/*
 * Extends the base dialog binding so it also looks up SaveDialog's progress bar and linear layout.
 * On unbind it clears those two fields before the base clears its own.
 */
package com.quameza.app.main.file.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quameza.app.main.base.BaseDialog_ViewBinding;
import com.candy.clean.apple.app.R;

public class SaveDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SaveDialog target;

  @UiThread
  public SaveDialog_ViewBinding(SaveDialog target, View source) {
    // The base binding runs first for the fields BaseDialog declares, and this class keeps its own
    // target for its two fields.
    super(target, source);

    this.target = target;

    target.notificationDrinkProgress = Utils.findRequiredViewAsType(source, R.id.notification_drink_progress, "field 'notificationDrinkProgress'", ProgressBar.class);
    target.rgpGenderChoose = Utils.findRequiredViewAsType(source, R.id.rgp_gender_choose, "field 'rgpGenderChoose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaveDialog target = this.target;
    // A second unbind throws here before reaching the base class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationDrinkProgress = null;
    target.rgpGenderChoose = null;

    // Own fields are cleared first, then the base applies its own already-cleared check.
    super.unbind();
  }
}
