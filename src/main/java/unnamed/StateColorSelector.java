/*
 * Picks a colour for a visibility transition segment from the enter or exit settings of the owning
 * ColorTransition, with mode choosing which setting is read. PreEnter to Visible is tested first,
 * then Visible to PostExit; any other segment gets the mode's default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateColorSelector extends LambdaBase implements Function1 {
    /**
     * 0 selects the colorState lookup; every other value selects colorEntry.
     */
    public final byte mode;
    public final ColorTransition owner;

    public StateColorSelector(ColorTransition receiver, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = receiver;
    }

    @Override
    public final Object invoke(Object var1) {
        byte mode = this.mode;
        VisibilityState postExit = VisibilityState.PostExit;
        VisibilityState visible = VisibilityState.Visible;
        VisibilityState preEnter = VisibilityState.PreEnter;
        ColorTransition owner = this.owner;
        switch (mode) {
            // Mode 0 reads colorState; a missing state and a null colour both fall back to NONE,
            // so this branch never returns null.
            case 0: {
                TransitionScope transitionScope = (TransitionScope) var1;
                boolean entering = transitionScope.matches(preEnter, visible);
                ColorValue colorValue = null;
                if (entering) {
                    ColorState enterState = owner.enter.state.colorState;
                    if (enterState != null) {
                        colorValue = enterState.color;
                    }
                } else if (transitionScope.matches(visible, postExit)) {
                    ColorState exitState = owner.exit.state.colorState;
                    if (exitState != null) {
                        colorValue = exitState.color;
                    }
                } else {
                    colorValue = ColorDefaults.NONE;
                }

                return colorValue == null ? ColorDefaults.NONE : colorValue;
            }
            // Any mode other than 0 reads colorEntry; a missing entry gives DEFAULT, while an
            // entry's colour is returned as stored.
            default: {
                TransitionScope transitionScope2 = (TransitionScope) var1;
                ColorValue colorValue;
                if (transitionScope2.matches(preEnter, visible)) {
                    ColorEntry enterEntry = owner.enter.state.colorEntry;
                    colorValue = enterEntry != null ? enterEntry.color : ColorDefaults.DEFAULT;
                } else if (transitionScope2.matches(visible, postExit)) {
                    ColorEntry exitEntry = owner.exit.state.colorEntry;
                    colorValue = exitEntry != null ? exitEntry.color : ColorDefaults.DEFAULT;
                } else {
                    colorValue = ColorDefaults.DEFAULT;
                }

                return colorValue;
            }
        }
    }

}
