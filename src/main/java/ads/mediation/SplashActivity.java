/*
 * Base splash screen that shows one ad placement, then hands control to a subclass through
 * onSplashFinished. On creation it registers with the shared AdManager; a matching load event
 * starts a one-shot timeout and posts the ad into the subclass's container. The splash ends when
 * the timer ticks or when a matching ad event arrives through tryFinish, which defers the finish
 * while the activity is paused. The timer and the observer registration are released in both
 * finish and onDestroy.
 */
package ads.mediation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import core.StatsLogger;

public abstract class SplashActivity extends BaseActivity implements EventObserver {
    public AdManager adManager;
    /**
     * Doubles as a pending-finish marker: tryFinish sets it true while paused, and the next
     * onResume then finishes.
     */
    public boolean resumed = false;
    public String type;
    public String scene;
    public DelayedTaskScheduler timer;
    /**
     * Guards loadAd: true from the moment a show is posted, then holds showAd's result, so a
     * failed show lets the next matching load event try again.
     */
    public boolean adLoaded;
    /**
     * Set on dismissal. Once true, generic ad events no longer finish the splash, and only
     * onAdComplete does, since the timer is stopped at the same time.
     */
    public boolean adShown;

    public String getType() {
        return type;
    }

    public abstract ViewGroup getAdContainer();

    public abstract String getPlacement();

    public abstract long getTimeout();

    public abstract void onSplashInit();

    public abstract void onSplashFinished();

    public String getSceneName() {
        return "splash";
    }

    /**
     * Shared end point for the timeout and the ad events; the timer is stopped before the subclass
     * hook runs.
     */
    public final void finishSplash() {
        if (null != timer)
            timer.stop();
        onSplashFinished();

    }

    // Finishes only while the activity is in the foreground; otherwise defers until the next resume.
    public final void tryFinish() {
        if (resumed) {
            finishSplash();

        } else {
            resumed = true;
        }
    }

    public void loadAd() {
        if (adLoaded || destroyed) {
            return;
        }
        startTimer();

        final ViewGroup adContainer = getAdContainer();
        if (null != adContainer) {
            // Set before posting, so load events that arrive before the show runs are turned away.
            adLoaded = true;
            adContainer.post(() -> {
                // showAd's return replaces the provisional true, and the show is tracked whether
                // or not it succeeded.
                adLoaded = adManager.showAd(getPlacement(), adContainer);
                adManager.trackAdShow(getPlacement(), getSceneName());
            });

        }
    }

    /**
     * Only the first call obtains and schedules a timer; its tick ends the splash even if no
     * further ad event arrives.
     */
    public void startTimer() {
        if (null != timer)
            return;
        timer = ServiceLocator.getInstance().get(DelayedTaskScheduler.class);
        timer.schedule(getTimeout(), 0, new TimerCallback() {

            @Override
            public void onTick(long times) {
                finishSplash();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        if (null != timer)
            timer.stop();
        if (null != adManager)
            adManager.removeObserver(this);
    }

    @Override
    public void onAdError(Event event, Object data) {

    }

    @Override
    public void onAdEvent(Event event, int state, Object data) {

        if (TextUtils.equals(getPlacement(), event.getPlacementId()) && !adShown && !destroyed) {
            tryFinish();
        }
    }

    @Override
    public void onAdLoaded(Event event, Object data) {

        if (TextUtils.equals(getPlacement(), event.getPlacementId())) {
            loadAd();
        }
    }

    @Override
    public void onAdDismissed(Event event, Object data) {
        // Ignored until loadAd has started the timer.
        if (null != timer && TextUtils.equals(getPlacement(), event.getPlacementId())) {
            adShown = true;
            timer.stop();
        }
    }

    @Override
    public void onAdComplete(Event event, Object data) {

        if (TextUtils.equals(getPlacement(), event.getPlacementId())) {
            tryFinish();
        }
    }

    @Override
    public void onAdSkipped(Event event, Object data) {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash is showing.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatsLogger.logEvent("splash", "create", null);
        StatsLogger.logPage("splash", null);

        type = getIntent().getStringExtra("intent_extra_type");
        scene = getIntent().getStringExtra("intent_extra_scene");
        // A missing or empty type becomes "icon"; a non-empty scene selects logOpenWithScene over
        // logOpen.
        if (TextUtils.isEmpty(type)) {
            type = "icon";
        }
        if (!TextUtils.isEmpty(scene)) {
            StatsLogger.logOpenWithScene(type, scene);

        } else {
            StatsLogger.logOpen(type);
        }
        adManager = ServiceLocator.getInstance().get(AdManager.class);

        adManager.addObserver(this);

        ConfigStore configStore = ServiceLocator.getInstance().get(ConfigStore.class);
        configStore.put("icon", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed without finish(), e.g. on rotation: the same release as in finish().
        if (null != timer)
            timer.stop();
        if (null != adManager)
            adManager.removeObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // True here only if tryFinish ran while paused, so the pending finish runs now; the first
        // resume only marks the foreground.
        if (resumed)
            tryFinish();
        resumed = true;

    }

    @Override
    public void onInit() {
        ServiceLocator.getInstance().get(SplashMonitor.class).markStart();
        ServiceLocator.getInstance().get(SplashMonitor.class).reset();
        onSplashInit();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records a background mark when the task lookup with getTaskFilter returns any entry.
        if (TaskUtils.findTasks(this, getTaskFilter()).size() > 0) {
            ServiceLocator.getInstance().get(SplashMonitor.class).markBackground();

        }

    }

}
