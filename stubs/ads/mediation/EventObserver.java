// Stand-in for the ad mediation SDK (not to be had here): what the ad service tells its observers.
package ads.mediation;

public interface EventObserver {
    void onEvent(Event event, Object data);

    void onAdLoaded(Event event, Object data);

    void onAdError(Event event, Object data);

    void onAdEvent(Event event, int state, Object data);

    void onAdDismissed(Event event, Object data);

    void onAdComplete(Event event, Object data);

    void onAdSkipped(Event event, Object data);
}
