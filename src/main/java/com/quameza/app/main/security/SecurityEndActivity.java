/*
 * Plays a completion animation and, 2000 ms later, tries an interstitial for the
 * "interstitial_result" placement. If no ad is shown it opens CompletePageActivity straight away
 * and finishes; if one is shown, adShown stays true and the next onResume, after the ad closes,
 * opens that page instead. The timer is stopped in onPause and scheduled again in onResume while
 * no ad has been shown, and finish always cancels the pending interstitial.
 */
package com.quameza.app.main.security;

import ads.mediation.AdManager;
import ads.mediation.BaseActivity;
import ads.mediation.DelayedTaskScheduler;
import ads.mediation.EventTracker;
import ads.mediation.ServiceLocator;
import ads.mediation.TimerCallback;
import core.StatsLogger;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.app.main.result.CompletePageActivity;
import com.candy.clean.apple.app.R;

public class SecurityEndActivity extends BaseActivity {

    @BindView(R.id.image_back)
    public ImageView imageBack;
    @BindView(R.id.lottie_end)
    public LottieAnimationView lottieEnd;

    public boolean adShown;
    public AdManager adManager;
    public DelayedTaskScheduler delayedTask;
    public TimerCallback onTimeout;

    /**
     * The caller's string goes in the "from" extra, and the slide transition is applied to the
     * calling activity right after starting this one.
     */
    public static void launch(Activity context, String source) {
        Intent starter = new Intent(context, SecurityEndActivity.class);
        starter.putExtra("from", source);
        context.startActivity(starter);
        context.overridePendingTransition(R.anim.anim_slide_right, R.anim.anim_slide_left);
    }

    @Override
    public void finish() {
        super.finish();

        // adManager is null if finish runs before init assigned it.
        if (adManager != null) {
            adManager.cancelAd("interstitial_result");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_end;
    }

    @Override
    public void init() {
        EventTracker.trackEvent(this, "animation_create");
        adManager = ServiceLocator.getInstance().get(AdManager.class);

        lottieEnd.clearAnimation();
        lottieEnd.setAnimation("anim/security/complete.json");

        delayedTask = ServiceLocator.getInstance().get(DelayedTaskScheduler.class);
        // Runs once after 2000 ms; stopped in onPause and on back click so it does not fire on a
        // screen that is not in front, and scheduled again in onResume.
        delayedTask.schedule(2000, 0L, onTimeout = t -> {

            StatsLogger.log("interstitial_result");
            // The flag outlives this callback: onResume reads it to decide between opening the
            // complete page and resuming the animation.
            adShown = adManager.showInterstitial(this, "interstitial_result", "complete");
            if (!adShown) {
                // 9 and the source are passed through unchanged to the complete page.
                CompletePageActivity.launch(this, 9, getSource());
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        if (delayedTask != null) {
            delayedTask.stop();
        }

        if (lottieEnd != null) {
            lottieEnd.pauseAnimation();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from a shown ad, the result page opens and this screen closes rather than
        // replaying the animation.
        if (adShown) {
            CompletePageActivity.launch(this, 9, getSource());
            finish();
        } else if (lottieEnd != null) {
            lottieEnd.resumeAnimation();
        }
        // onTimeout is null until init assigns it, so nothing is scheduled before then; each
        // resume starts a fresh 2000 ms delay, so pausing at 1500 ms and resuming waits 2000 ms
        // more.
        if (!adShown && onTimeout != null) {
            delayedTask.schedule(2000, 0L, onTimeout);
        }
    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        // finish also cancels the interstitial; the timer is stopped so it cannot fire on the
        // closed screen.
        finish();
        delayedTask.stop();
    }

}
