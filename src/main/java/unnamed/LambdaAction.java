/*
 * Bundles three lambdas in one Function1: each constructor sets kind and stores a function, a flag
 * and two arguments in shared untyped fields, which invoke casts back by kind. Kind 0 draws
 * content and then, if its condition holds, a block, mirrored horizontally when flag is set; kind
 * 1 forwards all values to LiveSession.b; kind 2 builds an AnimatedBottomSheetState.
 */
package unnamed;

import com.google.firebase.ai.type.LiveAudioConversationConfig;
import com.google.firebase.ai.type.LiveSession;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAction implements Function1 {
    /**
     * Fixed by the constructor used, and invoke casts the shared fields back according to it.
     */
    public final byte kind;
    public final Function function;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;

    public LambdaAction(Function0 condition, boolean flag, DrawBlock block, FontFamilyRef canvasClip) {
        kind = 0;
        this.function = condition;
        this.flag = flag;
        this.firstArg = block;
        this.secondArg = canvasClip;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 condition = (Function0) this.function;
                DrawBlock block = (DrawBlock) this.firstArg;
                FontFamilyRef canvasClip = (FontFamilyRef) this.secondArg;
                DrawReceiver receiver = (DrawReceiver) obj;
                receiver.drawContent();
                DrawingScope context = receiver.scope;
                Unit unit;
                // Content is always drawn first; the block is drawn on top only when the condition
                // returns true.
                if (!(Boolean) condition.invoke()) {
                    unit = Unit.INSTANCE;
                } else {
                    if (this.flag) {
                        // Scaling x by -1 about the center mirrors the block left to right; with a
                        // center x of 100, a point at x 130 lands at 70.
                        long center = context.getCenter();
                        DrawState state = context.state;
                        // The snapshot taken before save is handed to DrawStates.restore in
                        // finally, so the mirror is undone even if drawing throws.
                        long snapshot = state.snapshot();
                        state.getSurface().save();
                        try {
                            ((Transformer) state.transform).scale(-1.0F, 1.0F, center);
                            u32.m0(receiver, block, canvasClip);
                        } finally {
                            DrawStates.restore(state, snapshot);
                        }
                    } else {
                        u32.m0(receiver, block, canvasClip);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                return LiveSession.b((Function1) this.function, (Function2) this.firstArg, (Function1) this.secondArg, this.flag,
                        (LiveAudioConversationConfig.Builder) obj);
            default:
                Function0 starRotationRad = (Function0) this.function;
                Function0 inputScale = (Function0) this.firstArg;
                Function1 settledPosition = (Function1) this.secondArg;
                return new AnimatedBottomSheetState(this.flag, starRotationRad, inputScale, (xu6) obj, settledPosition);
        }
    }

    public LambdaAction(Function1 callback, Function2 handler, Function1 configure, boolean flag) {
        kind = 1;
        this.function = callback;
        this.firstArg = handler;
        this.secondArg = configure;
        this.flag = flag;
    }

    public LambdaAction(boolean flag, Function0 starRotationRad, Function0 inputScale, Function1 settledPosition) {
        kind = 2;
        this.flag = flag;
        this.function = starRotationRad;
        this.firstArg = inputScale;
        this.secondArg = settledPosition;
    }
}
