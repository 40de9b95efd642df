// Stand-in for the ad mediation SDK (not to be had here): one event of the ad service, named and tied to a placement.
package ads.mediation;

public class Event {
    private final String name;
    private final String placementId;

    public Event(String name, String placementId) {
        this.name = name;
        this.placementId = placementId;
    }

    public String getName() {
        return name;
    }

    public String getPlacementId() {
        return placementId;
    }
}
