/*
 * Holds a float value together with an animation from an initial float to a target float. The
 * current value lives in a mutable state slot that `getValue` reads.
 */
package unnamed;

public final class AnimatedFloatState implements MutableValueHolder {
    public final TransitionOwner owner;
    public Float initialValue;
    public Float targetValue;
    public TargetAnimation animation;
    public final MutableStateSlot state;
    public boolean isRunning;
    public long startTime;
    public boolean isFinished;

    public AnimatedFloatState(TransitionOwner labelMeasurement, Float f, Float f2, FloatAnimationSpec animationSpec) {
        this.owner = labelMeasurement;
        this.initialValue = f;
        this.targetValue = f2;
        // The state starts at the initial value, not the target, so reads return `f` until
        // something writes a new value into the slot.
        this.state = Exceptions.createMutableState(f);
        Float fromValue = this.initialValue;
        Float toValue = this.targetValue;
        SerializerPair type = SerializerRegistry.floatConverter;
        // The animation runs from the stored initial value to the stored target, using the shared
        // float converter and the given spec.
        this.animation = new TargetAnimation(animationSpec, type, fromValue, toValue, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
