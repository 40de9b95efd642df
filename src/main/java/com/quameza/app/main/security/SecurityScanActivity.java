/*
 * Shows a percentage counter driven by a scheduler from ServiceLocator, and at 100 checks two
 * things: whether the clipboard holds a clip and whether the keyguard is insecure. The two
 * booleans it stores drive every row, text and block of the result panel through showProblems,
 * which runs after the check and again after a clipboard row click. The bottom button clears the
 * clipboard, then opens SecurityEndActivity if any problem was found or CompleteSecurityActivity
 * if none was, and finishes this screen either way.
 */
package com.quameza.app.main.security;

import ads.mediation.BaseActivity;
import ads.mediation.DelayedTaskScheduler;
import ads.mediation.ServiceLocator;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.candy.clean.apple.app.R;
import com.quameza.app.view.SecurityScanView;

/**
 * Scans for what puts the phone at risk (a clip left on the clipboard, no screen lock), then shows
 * what it found and fixes what it can.
 */
public class SecurityScanActivity extends BaseActivity {

    @BindView(R.id.security_scan_list_view)
    public SecurityScanView securityScanListView;
    @BindView(R.id.lottie_scan)
    public LottieAnimationView lottieScan;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_problem_num)
    public TextView tvProblemNum;
    @BindView(R.id.rl_first)
    public LinearLayout rlFirst;
    @BindView(R.id.rl_second)
    public RelativeLayout rlSecond;
    @BindView(R.id.image_back_security)
    public ImageView imageBackSecurity;
    @BindView(R.id.image_back_security2)
    public ImageView imageBackSecurity2;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_statu_detail)
    public TextView tvStatuDetail;
    @BindView(R.id.lin_app_lock)
    public LinearLayout linAppLock;
    @BindView(R.id.lin_clipbrd)
    public LinearLayout linClipbrd;
    @BindView(R.id.lin_bottom_clipbrd)
    public LinearLayout linBottomClipbrd;
    @BindView(R.id.tv_bottom_click)
    public TextView tvBottomClick;
    @BindView(R.id.tv_appsize)
    public TextView tvAppsize;
    @BindView(R.id.lin_danger)
    public LinearLayout linDanger;
    @BindView(R.id.ll_no_antivirus)
    public LinearLayout llNoAntivirus;
    @BindView(R.id.ll_protection)
    public LinearLayout llProtection;
    @BindView(R.id.ll_history)
    public LinearLayout llHistory;
    @BindView(R.id.ll_safe)
    public LinearLayout llSafe;
    @BindView(R.id.lin_top)
    public LinearLayout linTop;

    /**
     * Taken from ServiceLocator in init, and stopped both at 100 percent and in onDestroy, so its
     * callback stops touching views once the screen is gone.
     */
    public DelayedTaskScheduler scanTask;
    /**
     * Set from the clipboard in showResult and reset only by clearClipboard; read by showProblems
     * and the bottom button.
     */
    public boolean clipboardProblem;
    public boolean lockProblem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_scan;
    }

    @Override
    public void init() {
        // Counts every package the package manager returns with flags 0 and formats that count
        // into the app-count string.
        tvAppsize.setText(getString(R.string.security_app_count, getPackageManager().getInstalledPackages(0).size()));
        scanTask = ServiceLocator.getInstance().get(DelayedTaskScheduler.class);
        // one percent every 30 ms: the scan takes 3 s
        scanTask.schedule(30, 30, times -> {
            tvNum.setText(times + "%");
            // The ticks stop at 100 percent, and only then is the device state read, so the result
            // reflects the moment the counter finished.
            if (times >= 100) {
                scanTask.stop();
                showResult();
            }
        });
    }

    public void showResult() {
        clipboardProblem = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip();
        // isKeyguardSecure is false when no PIN, pattern or password is set, and that counts as a
        // problem.
        lockProblem = !((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure();
        lottieScan.cancelAnimation();
        rlFirst.setVisibility(View.GONE);
        rlSecond.setVisibility(View.VISIBLE);
        showProblems();
    }

    public void showProblems() {
        // Gives 0 to 2. For example, a clip on the clipboard with no secure lock gives 2: both
        // rows, the danger block and the fix label show, and the detail string is formatted with
        // 2. With 0, only the safe block shows and the button reads done.
        int problems = (clipboardProblem ? 1 : 0) + (lockProblem ? 1 : 0);
        linClipbrd.setVisibility(clipboardProblem ? View.VISIBLE : View.GONE);
        linBottomClipbrd.setVisibility(clipboardProblem ? View.VISIBLE : View.GONE);
        linAppLock.setVisibility(lockProblem ? View.VISIBLE : View.GONE);
        tvProblemNum.setText(String.valueOf(problems));
        linDanger.setVisibility(problems > 0 ? View.VISIBLE : View.GONE);
        llSafe.setVisibility(problems > 0 ? View.GONE : View.VISIBLE);
        tvStatus.setText(problems > 0 ? R.string.security_status_danger : R.string.security_status_safe);
        tvStatuDetail.setText(problems > 0 ? getString(R.string.security_detail_danger, problems) : getString(R.string.security_detail_safe));
        tvBottomClick.setText(problems > 0 ? R.string.security_fix : R.string.security_done);
    }

    public void clearClipboard() {
        // Returns at once when no clip was found, so the clipboard is left untouched.
        if (!clipboardProblem) return;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // clearPrimaryClip exists only from API 28; older versions overwrite the clip with an
        // empty plain-text one instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }
        clipboardProblem = false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_security:
            case R.id.image_back_security2:
                finish();
                break;
            case R.id.lin_clipbrd:
                clearClipboard();
                // Re-run so the clipboard rows disappear and the count and texts drop by one.
                showProblems();
                break;
            case R.id.lin_app_lock:
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                break;
            case R.id.tv_bottom_click:
                // Read before clearClipboard, which resets clipboardProblem. With only a clipboard
                // problem this is true and SecurityEndActivity opens; read afterwards, it would be
                // false.
                boolean hadProblems = clipboardProblem || lockProblem;
                clearClipboard();
                if (hadProblems) {
                    SecurityEndActivity.launch(this, "security");
                } else {
                    startActivity(new Intent(this, CompleteSecurityActivity.class));
                }
                finish();
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scanTask.stop();
    }
}
