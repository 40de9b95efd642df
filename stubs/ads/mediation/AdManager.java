// Stand-in for the ad mediation SDK's manager (ad services are not rebuilt): it keeps its observers,
// shows a plain placeholder naming the placement where an ad would go, and has no interstitial fill.
package ads.mediation;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager {
    public final List<EventObserver> observers = new ArrayList<>();
    private final Map<String, List<View>> shown = new HashMap<>();

    public void addObserver(EventObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    public void addListener(EventObserver observer) {
        addObserver(observer);
    }

    public void removeListener(EventObserver observer) {
        removeObserver(observer);
    }

    public boolean showAd(String placement, ViewGroup container) {
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("Ad: " + placement);
        container.addView(placeholder);
        List<View> views = shown.get(placement);
        if (views == null) shown.put(placement, views = new ArrayList<>());
        views.add(placeholder);
        return true;
    }

    public boolean showNative(String placement, ViewGroup container) {
        return showAd(placement, container);
    }

    public boolean showInterstitial(Activity activity, String placement, String scene) {
        return false;
    }

    public void cancelAd(String placement) {
        List<View> views = shown.remove(placement);
        if (views == null) return;
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void destroyAd(String placement) {
        cancelAd(placement);
    }

    public void releaseAd(String placement) {
        cancelAd(placement);
    }

    public void trackAdShow(String placement, String scene) {
        Log.i("AdManager", "show " + placement + " in " + scene);
    }
}
