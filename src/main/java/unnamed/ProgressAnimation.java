/*
 * Maps a timestamp to progress in two phases: before startTime it is 0, then it rises to 0.5 over
 * firstDuration; once a non-negative secondStartTime is reached, it runs from 1 - finalWeight up
 * to 1 over secondDuration.
 */
package unnamed;

public final class ProgressAnimation {

    public float peakValue;
    public short firstDuration;
    public int secondDuration;

    public short fadeDuration;
    public long startTime;
    public long endTime;
    public long secondStartTime;
    public float finalWeight;

    public final float progressAt(long t) {
        long j = this.startTime;

        if (t < j) {
            return 0.0f;
        }

        long second = this.secondStartTime;

        // A negative secondStartTime keeps the first phase. For example, finalWeight 0.5 halfway
        // through the second phase gives 0.5 * 0.5 + 0.5 = 0.75.
        if (second >= 0L && t >= second) {
            float weight = this.finalWeight;
            return kotlin.ranges.RangesKt.coerceIn((float) (t - second) / this.secondDuration, 0.0f, 1.0f) * weight + (1.0f - weight);
        }

        return kotlin.ranges.RangesKt.coerceIn((float) (t - j) / this.firstDuration, 0.0f, 1.0f) * 0.5f;
    }
}
