/*
 * Shows a one-button notice dialog. Its text view gets a fixed message saying the chat audio can't
 * be played.
 */
package com.quameza.app.main.file.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.quameza.app.main.base.BaseDialog2;
import com.candy.clean.apple.app.R;

public class VoiceDialog extends BaseDialog2 {

  @BindView(R.id.rgp_gender_choose)
  public TextView rgpGenderChoose;

  public VoiceDialog(AppCompatActivity act) {
    super(act);
  }

  /**
   * Returns null for a null or finishing activity, or for one that is not an AppCompatActivity.
   */
  public static VoiceDialog create(Activity act) {
    if (act == null || act.isFinishing()) {
      return null;
    }
    if (act instanceof AppCompatActivity) {
      return new VoiceDialog((AppCompatActivity) act);
    }
    return null;
  }

  @Override
  public void setupViews(View rootView) {
    setConfirmText("好的");
    // rgpGenderChoose must already be bound when this runs, otherwise this line throws a
    // NullPointerException.
    rgpGenderChoose.setText("由于微信对聊天音频进行加密，暂不支持播放");
  }

  @Override
  public int getLayoutId() {
    // Reuses the delete-tip layout, so that layout must hold a TextView with id rgp_gender_choose
    // for the binding to succeed.
    return R.layout.layout_delete_tip;
  }

  @Override
  public String getTitle() {
    return "提示";
  }
}
