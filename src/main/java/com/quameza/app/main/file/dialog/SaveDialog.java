/*
 * Shows a dialog with no buttons whose progress bar advances with each ad-dismissed event from the
 * AdManager. setupViews registers adListener with the manager fetched from ServiceLocator. Each
 * dismissal counts one step and schedules a tick through a new DelayedTaskScheduler. That tick
 * sets the bar and dismisses the dialog once the percentage reaches 100. onStop unregisters the
 * listener and stops the newest scheduler.
 */
package com.quameza.app.main.file.dialog;

import ads.mediation.AdManager;
import ads.mediation.DelayedTaskScheduler;
import ads.mediation.Event;
import ads.mediation.ServiceLocator;
import ads.mediation.SimpleEventObserver;
import ads.mediation.TimerCallback;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.quameza.app.main.base.BaseDialog;
import com.candy.clean.apple.app.R;

public class SaveDialog extends BaseDialog {

  @BindView(R.id.rgp_gender_choose)
  public LinearLayout rgpGenderChoose;
  @BindView(R.id.notification_drink_progress)
  public ProgressBar notificationDrinkProgress;

  /**
   * The number of dismissals needed to fill the bar.
   */
  public int totalCount;
  public AdManager controller;
  /**
   * Counts dismissals seen by this dialog instance and is never reset.
   */
  public int progressCount = 0;
  /**
   * Only the newest scheduler is kept, because each dismissal overwrites this reference.
   */
  public DelayedTaskScheduler countDownTimer;

  public SaveDialog(AppCompatActivity act, int totalCount) {
    super(act);
    this.totalCount = totalCount;
  }

  /**
   * Same null rules as the constructor path in DeleteDialog.create: a null, finishing or
   * non-AppCompat activity yields null.
   */
  public static SaveDialog create(Activity act, int totalCount) {
    if (act == null || act.isFinishing()) {
      return null;
    }
    if (act instanceof AppCompatActivity) {
      return new SaveDialog((AppCompatActivity) act, totalCount);
    }
    return null;
  }

  // Each callback advances the progress by one step out of totalCount; the dialog closes at 100%.
  public SimpleEventObserver adListener = new SimpleEventObserver() {
    @Override
    public void onAdDismissed(Event event, Object data) {
      super.onAdDismissed(event, data);
      progressCount++;
      // The scheduler created for an earlier dismissal is no longer referenced once this one
      // replaces it.
      countDownTimer = new DelayedTaskScheduler();
      countDownTimer.schedule(2000, 0, new TimerCallback() {
        @Override
        public void onTick(long times) {
          // Integer division truncates before Math.round, so 1 of 3 steps gives 33, not 33.3.
          // totalCount must be positive, since zero throws ArithmeticException. Dismissal needs the
          // progress to equal exactly 100, reached when progressCount equals totalCount.
          int progress = Math.round(progressCount * 100 / totalCount);
          notificationDrinkProgress.setProgress(progress);
          if (progress == 100) {
            dismiss();
          }
        }
      });
    }
  };

  @Override
  public void setupViews(View rootView) {
    hideNegativeButton();
    hidePositiveButton();

    // The listener is added here and removed only in onStop, so events arrive only between those
    // two calls.
    controller = ServiceLocator.getInstance().get(AdManager.class);
    controller.addListener(adListener);
  }

  @Override
  public void onStop() {
    // controller stays null when setupViews never ran, and then there is nothing to remove.
    if (controller != null) {
      controller.removeListener(adListener);
    }
    // Only the newest scheduler is stopped; earlier ones cannot be reached from here.
    if (countDownTimer != null) {
      countDownTimer.stop();
    }
    super.onStop();
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_save;
  }

  @Override
  public String getTitle() {
    return "保存到手机";
  }
}
