/*
 * Supplies a layout, a title and cancel and delete button labels to BaseDialog, giving a
 * confirmation prompt before deleting files.
 */
package com.quameza.app.main.file.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quameza.app.main.base.BaseDialog;
import com.candy.clean.apple.app.R;

public class DeleteDialog extends BaseDialog {

  public DeleteDialog(AppCompatActivity act) {
    super(act);
  }

  /**
   * Returns null for a null or finishing activity, and for one that is not an AppCompatActivity,
   * so callers must null-check the result.
   */
  public static DeleteDialog create(Activity act) {
    if (act == null || act.isFinishing()) {
      return null;
    }
    if (act instanceof AppCompatActivity) {
      return new DeleteDialog((AppCompatActivity) act);
    }
    return null;
  }

  @Override
  public void setupViews(View rootView) {
    setNegativeText("取消");
    setPositiveText("删除");
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_delete_tip;
  }

  @Override
  public String getTitle() {
    return "删除文件?";
  }
}
