/*
 * Builds animation state inside a composition. createDpAnimation and createFloatAnimation choose a
 * converter and a spec, then hand off to createAnimationState. createAnimationState remembers a
 * holder state, an AnimationState, a shared flow channel and two effect objects in the composer's
 * slots. A side effect built from the channel and the target value runs against that channel, and
 * so does a launched effect built from the channel, the AnimationState and the latest spec and
 * listener states. The remembered slots are read in a fixed order, so the calls must come in the
 * same order on every recomposition.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class AnimationSpecs {
    /**
     * Compared by identity in createFloatAnimation: passing this exact instance swaps in a
     * remembered spec built with 0.01f.
     */
    public static final Coordinate defaultAnimationSpec = ActionRunner.createSpec$default(0.0f, 0.0f, null, 7);

    static {
        Map map = Defaults.map;
        ActionRunner.createSpec$default(0.0f, 0.0f, new FloatEquality(0.4f), 3);
    }

    public static final State createDpAnimation(float f, Coordinate spec, Composer composer) {
        return createAnimationState(new FloatEquality(f), SerializerRegistry.DP, spec, null, "DpAnimation", composer, 0, 8);
    }

    public static final State createFloatAnimation(float f, AnimationSpec spec, String s, Composer composer, int i, int i2) {
        // Bit 8 of i2 marks s as not given, so the label falls back to FloatAnimation.
        String label = (i2 & 8) != 0 ? "FloatAnimation" : s;
        if (spec == defaultAnimationSpec) {
            // The two branches use distinct replace-group keys, so the remembered spec slot of one
            // branch is never read by the other.
            composer.startReplaceGroup(1144115775);
            boolean changed = composer.changed(0.01f);
            Object object = composer.rememberedValue();
            if (changed || object == ComposerEmpty.EMPTY) {
                object = ActionRunner.createSpec$default(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(object);
            }
            spec = (Coordinate) object;
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(1144225701);
            composer.endReplaceGroup(false);
        }
        // (i << 3) & 57344 moves bits 10 to 12 of the caller flags to bits 13 to 15; for example,
        // i = 1024 gives 8192.
        return createAnimationState(f, SerializerRegistry.FLOAT, spec, null, label, composer, (i << 3) & 57344, 0);
    }

    public static final State createAnimationState(Object obj, SerializerPair converter, AnimationSpec spec, Float f, String str, Composer composer, int i, int i2) {
        // Bit 8 of i2 means no threshold was given, so f is cleared whatever the caller passed.
        if ((i2 & 8) != 0) {
            f = null;
        }
        Object object = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (object == empty) {
            object = SnapshotStateKt__SnapshotStateKt.mutableStateOf$default(null);
            composer.updateRememberedValue(object);
        }
        State holder = (ObservableState) object;
        Object object2 = composer.rememberedValue();
        if (object2 == empty) {
            object2 = new AnimationState(obj, converter, f);
            composer.updateRememberedValue(object2);
        }
        AnimationState animationState = (AnimationState) object2;
        ObservableState listenerState = SnapshotStateKt__SnapshotStateKt.rememberUpdatedState(null, composer);
        // Carry the visibility threshold into a spring spec that lacks it.
        if (f != null && spec instanceof Coordinate) {
            Coordinate coordinate = (Coordinate) spec;
            // Example: a spec whose z is null, with f = 0.01, is rebuilt as Coordinate(x, y,
            // 0.01); a spec whose z already equals f is kept.
            if (!Equality.areEqual(coordinate.z, f)) {
                float x = coordinate.x;
                float y = coordinate.y;
                spec = new Coordinate(x, y, f);
            }
        }
        // Held as updated state, so the running effect can read the newest spec through specState.
        ObservableState specState = SnapshotStateKt__SnapshotStateKt.rememberUpdatedState(spec, composer);
        Object object3 = composer.rememberedValue();
        if (object3 == empty) {
            object3 = FlowUtils.createSharedFlow(-1, null, null, 6);
            composer.updateRememberedValue(object3);
        }
        SubscriptionKey channel = (SubscriptionKey) object3;
        // The non-short-circuit | makes every changed call run, because each one checks and stores
        // its own slot; the effect object is rebuilt when the channel or the target changes.
        boolean changed = composer.changed(channel) | composer.changed(obj);
        Object object4 = composer.rememberedValue();
        if (changed || object4 == empty) {
            object4 = new ExceptionFunnel(channel, obj, (byte) 4);
            composer.updateRememberedValue(object4);
        }
        // Runs after each composition with the current channel and target value.
        Effects.sideEffect((Function0) object4, composer);
        boolean changed2 = composer.changed(channel) | composer.changed(animationState) | composer.changedInstance(specState) | composer.changedInstance(listenerState);
        Object object5 = composer.rememberedValue();
        if (changed2 || object5 == empty) {
            AnimationEffect animationEffect = new AnimationEffect(channel, animationState, specState, listenerState, null);
            composer.updateRememberedValue(animationEffect);
            object5 = animationEffect;
        }
        // Keyed on channel, so the launched block restarts only when the channel instance changes.
        Effects.launchedEffect(composer, channel, (Function2) object5);
        // While holder has no state, the AnimationState's own current state is returned.
        State current = (State) holder.getValue();
        if (current == null) {
            current = animationState.current;
        }
        return current;
    }
}
