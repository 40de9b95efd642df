package ads.mediation;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback on the main thread after a delay, then every period milliseconds if period is
 * above 0, until stopped.
 */
public class DelayedTaskScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public void schedule(long delay, long period, TimerCallback callback) {
        // Cancels any earlier run, so at most one callback is pending.
        stop();
        tick = new Runnable() {
            long times;

            @Override
            public void run() {
                times++;
                // Reposting before the callback lets the callback call stop to end the series; a
                // single run clears tick instead.
                if (period > 0) handler.postDelayed(this, period);
                else tick = null;
                callback.onTick(times);
            }
        };
        handler.postDelayed(tick, delay);
    }

    public void stop() {
        if (tick != null) handler.removeCallbacks(tick);
        tick = null;
    }
}
