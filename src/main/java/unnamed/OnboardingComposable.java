/*
 * Composable lambda with two modes that work as a pair. Mode 0 provides FlagLocals.active as true
 * and renders a remembered mode-1 instance that shares the same position and provider. Mode 1
 * emits one layout node and runs the content held in the provider state inside it. The node's
 * modifier chain adds semantics, a position callback, and an alpha that hides the node until the
 * position can be calculated. Both modes skip their whole group when the composer says nothing
 * needs to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingComposable implements Function2 {
    public final byte mode;
    public final BackDispatcherOwner position;
    public final MutableState provider;

    public OnboardingComposable(BackDispatcherOwner backDispatcherOwner, MutableState mutableState, byte b) {
        this.mode = b;
        this.position = backDispatcherOwner;
        this.provider = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        boolean z = false;
        int intValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // The second argument packs change bits: z is false only when the low two bits are
                // exactly 2. For example, 2 gives false and 3 gives true. Together with bit 0, z
                // decides whether the body runs or the group is skipped.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(intValue & 1, z)) {
                    // The nested instance is always built with mode 1, so mode 0 only wraps the
                    // mode 1 rendering in the provided local.
                    CoroutineUtils.provide(FlagLocals.active.provides(Boolean.TRUE), ComposableLambdas.remember(1022273628, new OnboardingComposable(this.position, this.provider, (byte) 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(intValue & 1, z)) {
                    Object rememberedValue = composer.rememberedValue();
                    SentinelObject sentinelObject = ComposerConstants.EMPTY;
                    // Comparing against the EMPTY sentinel means the value is created once, on
                    // first composition, and then reused on every recomposition.
                    if (rememberedValue == sentinelObject) {
                        rememberedValue = new DispatchFunction((byte) 18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier2 semantics = Semantics.semantics(BaseModifier.INSTANCE, false, (Function1) rememberedValue);
                    boolean changed = composer.changed(this.position);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Unlike the other remembered values, the callback is rebuilt when the
                    // position object changes, so it never refers to an earlier position.
                    if (changed || rememberedValue2 == sentinelObject) {
                        rememberedValue2 = new PositionCallback(this.position, (byte) 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier2 t = PositionModifiers.onPositioned(semantics, (Function1) rememberedValue2);
                    float f = 0.0f;
                    // Alpha is 0 while the position cannot be calculated, so the content is laid
                    // out but invisible until the position is known.
                    if (this.position.getCanCalculatePosition()) {
                        f = 1.0f;
                    }
                    Modifier2 f2 = AlphaModifier.alpha(t, f);
                    // The content is read from state on each run, so changing the provider's value
                    // recomposes with the new content.
                    Function2 function2 = (Function2) this.provider.getValue();
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == sentinelObject) {
                        rememberedValue3 = BoxPolicies.DEFAULT;
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    LayoutPolicy layoutPolicy = (LayoutPolicy) rememberedValue3;
                    int i = Long.hashCode(composer.compoundKeyHash);
                    LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, f2);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    // On a first insertion a new node is created; on a later run the existing node
                    // is reused. Either way the setters below act on that node.
                    if (composer.inserting) {
                        composer.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written after the node
                    // is started and before the content runs. The content is therefore composed
                    // into a fully set-up node.
                    NodeUpdater.set(composer, layoutPolicy, ContextKey.MEASURE_POLICY);
                    NodeUpdater.set(composer, currentCompositionLocalMap, ContextKey.LOCAL_MAP);
                    NodeUpdater.set(composer, i, ContextKey.KEY_HASH);
                    NodeUpdater.update(composer);
                    NodeUpdater.set(composer, materialized, ContextKey.MODIFIER);
                    function2.invoke(composer, 0);
                    // This closes the node group that startReusableNode opened. The two calls must
                    // stay paired or the composer's group stack goes out of balance.
                    composer.endGroup(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
