/*
 * Easing that maps each input through the tracker's delta function. It returns the result and
 * records whether that result is positive or negative in two state flags.
 */
package unnamed;

public final class PositionTracker implements FloatEasing {
    public final DeltaTracker state;

    public PositionTracker(DeltaTracker state) {
        this.state = state;
    }

    @Override
    public final float transform(float input) {
        // A NaN input returns 0 and leaves both flags as they were.
        if (Float.isNaN(input)) return 0.0f;

        DeltaTracker state = this.state;
        float floatValue = ((Number) state.deltaFunction.invoke(input)).floatValue();

        // An output of exactly 0 sets both flags to false.
        state.positiveState.setValue(floatValue > 0.0f);
        state.negativeState.setValue(floatValue < 0.0f);

        return floatValue;
    }
}
