/*
 * Creates a TimedRunner that starts at 1.0 when expanded and 0.0 otherwise, then runs a
 * ControllerTask of kind 8 through SideEffects.
 */
package unnamed;

public final class ExpansionController {
    public final TimedRunner animatable;

    public ExpansionController(ExpansionState state) {
        this.animatable = new TimedRunner(
            state == ExpansionState.Expanded ? 1.0f : 0.0f,
            SerializerRegistry.floatConverter,
            null,
            12
        );
        SideEffects.run(new ControllerTask(this, (byte) 8));
    }
}
