/*
 * A two-argument function object that holds toggle parameters. When invoked with a Composer and an
 * int of change flags, it either forwards those parameters to toggleDefaults.content or skips the
 * group. Both branches of the mode switch run identical code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ControlShape shape;
    public final ControlStyle style;
    public final boolean enabled;
    public final boolean selected;
    public final ControlColors colors;
    /**
     * Only chooses a branch of the switch in invoke. Both branches behave the same, so no value of
     * mode changes the result.
     */
    public final byte mode;

    public ContentLambda(boolean enabled, boolean selected, ControlColors colors, ControlShape shape, ControlStyle style, byte mode) {
        this.mode = mode;

        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.mode;
            switch(kind) {
                case 0: {
                    Composer composer = (Composer) o;
                    // The low bit goes to shouldExecute, along with whether the low two bits
                    // differ from 2. For changed = 2 that second argument is false, and for 0, 1
                    // or 3 it is true.
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The captured fields go through unchanged. The fourth argument is null,
                        // the two floats are zero, and the flag ints are fixed constants.
                        RealmValueHelper.toggleDefaults.content(this.enabled, this.selected, this.colors, null, this.shape, this.style, 0.0F, 0.0F, composer, 100663296, 200);
                    } else {
                        // When shouldExecute declines, nothing is emitted for this group.
                        composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
                default: {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        RealmValueHelper.toggleDefaults.content(this.enabled, this.selected, this.colors, null, this.shape, this.style, 0.0F, 0.0F, composer, 100663296, 200);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
            }
    }
}
