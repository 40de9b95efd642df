package ads.mediation;

/**
 * Handed to DelayedTaskScheduler.schedule, which calls it on the main thread.
 */
public interface TimerCallback {
    /**
     * Called on the main thread; times counts the ticks so far, starting at 1.
     */
    void onTick(long times);
}
