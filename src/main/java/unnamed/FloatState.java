/*
 * Holds a fixed initial float, mutable current and target floats, and an active flag that starts
 * true.
 */
package unnamed;

public final class FloatState {
    public final float initial;
    public float current;
    public float target;
    public boolean active = true;

    public FloatState(float initial) {
        this.initial = initial;
    }
}
