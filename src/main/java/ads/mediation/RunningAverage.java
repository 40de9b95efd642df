package ads.mediation;

/**
 * Running mean of floats, read as sum / count; it has no value while count is 0.
 */
public class RunningAverage {
    public float sum = 0f;
    public int count = 0;

    public void add(float value) {
        sum += value;
        count++;
        // halve both before the count overflows, keeping the average
        if (count == Integer.MAX_VALUE) {
            sum /= 2;
            count /= 2;
        }
    }

}
