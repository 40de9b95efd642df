/*
 * Pairs a string with the System.currentTimeMillis() time at which create built it; direct
 * construction leaves timestamp at 0.
 */
package ads.mediation;

/** Timestamp value object */
public class TimestampedValue {

    public String value;
    public long   timestamp;

    public static TimestampedValue create(String value) {
        TimestampedValue timestampedValue = new TimestampedValue();
        timestampedValue.value = value;
        timestampedValue.timestamp = System.currentTimeMillis();
        return timestampedValue;
    }

}
