// Stand-in for the ad mediation SDK (not to be had here): an observer that ignores every event.
package ads.mediation;

public class SimpleEventObserver implements EventObserver {
    @Override
    public void onEvent(Event event, Object data) {
    }

    @Override
    public void onAdLoaded(Event event, Object data) {
    }

    @Override
    public void onAdError(Event event, Object data) {
    }

    @Override
    public void onAdEvent(Event event, int state, Object data) {
    }

    @Override
    public void onAdDismissed(Event event, Object data) {
    }

    @Override
    public void onAdComplete(Event event, Object data) {
    }

    @Override
    public void onAdSkipped(Event event, Object data) {
    }
}
