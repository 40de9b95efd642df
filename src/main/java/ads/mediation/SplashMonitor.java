package ads.mediation;

/**
 * Follows the splash screen: when it last started and whether it went to the background since.
 */
public class SplashMonitor {
    public long startTime;
    public boolean background;

    public void markStart() {
        // Wall-clock time, so a change of the device clock shifts it.
        startTime = System.currentTimeMillis();
    }

    /**
     * Clears only background; startTime stays until the next markStart.
     */
    public void reset() {
        background = false;
    }

    public void markBackground() {
        background = true;
    }
}
