/*
 * Carries a feed item's group id, liked flag and list position as a bus event; each setter returns
 * the same instance, so the setters can be chained when building one.
 */
package ads.mediation;

public class FeedItemEvent extends BusEvent {
    public long groupId;
    public boolean liked;
    public int position;

    public FeedItemEvent setPosition(int position) {
        this.position = position;
        return this;
    }

    public FeedItemEvent setGroupId(long groupId) {
        this.groupId = groupId;
        return this;
    }

    public FeedItemEvent setLiked(boolean liked) {
        this.liked = liked;
        return this;
    }

    public long getGroupId() {
        return groupId;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getPosition() {
        return position;
    }
}
