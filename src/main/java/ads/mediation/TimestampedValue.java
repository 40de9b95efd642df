package ads.mediation;

/** Timestamp value object */
public class TimestampedValue {

    public String value;
    public long   timestamp;

    /**
     * The timestamp is the wall-clock time in milliseconds at creation.
     */
    public static TimestampedValue create(String value) {
        TimestampedValue timestampedString = new TimestampedValue();
        timestampedString.value = value;
        timestampedString.timestamp = System.currentTimeMillis();
        return timestampedString;
    }

}
