/*
 * Composable body, called with a composer and a changed-flags int, that places a content slot
 * inside a box whose modifier is driven by a float child animation of a shared transition. The
 * start float is 1 when the transition's current value equals targetValue and 0 otherwise. The end
 * float is found the same way from a derived state of the transition. A second derived state is
 * turned into a colour through colorScheme and passed to the animation. The animation is captured
 * in the box's modifier lambda before the content is invoked with targetValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedSelectionContent extends LambdaBase implements Function2 {
    /**
     * Its identity is checked with changed() before each remembered value, so a new transition
     * object rebuilds the start value and both derived states.
     */
    public final TransitionState animationState;
    public final ColorValue colorScheme;
    public final Object targetValue;
    public final ContentSlot content;

    public AnimatedSelectionContent(TransitionState transitionState, ColorValue targetcolor, Object value, ContentSlot content) {
        super(2);
        this.animationState = transitionState;
        this.colorScheme = targetcolor;
        this.targetValue = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object objectInt) {
        UiComposer internal = (UiComposer) composer;
        int changed = ((Number) objectInt).intValue();
        Integer zero = 0;
        // The second argument is false only when the low two bits of changed equal 2; the composer
        // then decides, and if it skips, the whole body is replaced by skipToGroupEnd.
        if (internal.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColorProvider colorProvider = new ColorProvider(this.colorScheme);
            SerializerPair selectionAnimationSpec = SerializerRegistry.defaultPair;
            EmptyMarker empty = Composers.EMPTY;
            Object value2;
            // Each branch opens a group with its own key, so the composer can tell which branch
            // ran when the transition switches between idle and running.
            if (animationState.isIdle()) {
                internal.startGroup(1666827533);
                internal.endGroup(false);
                value2 = animationState.animatable.load();
            } else {
                internal.startGroup(1666573488);
                boolean stateChanged = internal.changed(animationState);
                value2 = internal.rememberedValue();
                // Recomputed only for a new transition object or an empty slot; otherwise the
                // value remembered on an earlier pass is reused.
                if (stateChanged || value2 == empty) {
                    // Reads the current value without recording the read in the snapshot.
                    SnapshotFrame snapshot = SerializerRegistry.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotFrame previous = SerializerRegistry.makeCurrent(snapshot);
                    try {
                        value2 = animationState.animatable.load();
                    } finally {
                        // Runs in finally so the previous snapshot and read observer are put back
                        // even if load throws.
                        SerializerRegistry.restoreSnapshot(snapshot, previous, readObserver);
                    }
                    internal.updateRememberedValue(value2);
                }
                internal.endGroup(false);
            }

            internal.startGroup(1378811975);
            float none = 0.0F;
            // Example: if the loaded value equals targetValue, initial is 1.0; any other value
            // gives 0.0.
            float last = ContinuationUtils.areEqual(value2, targetValue) ? 1.0f : 0.0F;
            internal.endGroup(false);
            Float initial = last;

            boolean targetChanged = internal.changed(animationState);
            Object remember = internal.rememberedValue();
            if (targetChanged || remember == empty) {
                remember = StateFactory.derivedStateOf(new DerivedStateFactory(animationState, (byte) 0));
                internal.updateRememberedValue(remember);
            }
            Object child = ((StateHolder) remember).getValue();
            internal.startGroup(1378811975);
            // Same 1-or-0 rule applied to the derived state's value; a current value equal to
            // targetValue with a derived value that differs gives an animation from 1.0 to 0.0.
            float next = ContinuationUtils.areEqual(child, targetValue) ? 1.0f : none;
            internal.endGroup(false);
            Float target = next;

            boolean segmentChanged = internal.changed(animationState);
            Object segment = internal.rememberedValue();
            if (segmentChanged || segment == empty) {
                segment = StateFactory.derivedStateOf(new DerivedStateFactory(animationState, (byte) 1));
                internal.updateRememberedValue(segment);
            }
            ChildAnimation animation = TransitionAnimations.createAnimation(
                    animationState,
                    initial,
                    target,
                    (ColorValue) colorProvider.invoke(((StateHolder) segment).getValue(), internal, zero),
                    selectionAnimationSpec,
                    internal,
                    0
            );
            boolean animationChanged = internal.changed(animation);
            Object layerBlock = internal.rememberedValue();
            if (animationChanged || layerBlock == empty) {
                // Rebuilt only when the animation instance changes, so the modifier lambda keeps
                // its identity across recompositions that reuse the animation.
                layerBlock = new TaggedLambda(animation, (byte) 4);
                internal.updateRememberedValue(layerBlock);
            }

            UiModifier modifier =
                    SerializerRegistry.composed(
                            ModifierCompanion.INSTANCE,
                            (Function1) layerBlock
                    );
            LayoutPolicy measurePolicy =
                    Layouts.boxMeasurePolicy(
                            RealmValueHelper.TOP_START,
                            false
                    );
            int compoundKey = Long.hashCode(internal.compoundKey);
            LocalScope localScope = internal.localScope();
            UiModifier materialized = Materializer.materialize(internal, modifier);
            ComposeUi.node.getClass();
            internal.startNode();
            // inserting is true on the first composition at this position, where a new node is
            // created; later passes reuse the existing node.
            if (internal.inserting) {
                internal.createNode(UiNodeFactory.CONSTRUCTOR);

            } else {
                internal.useNode();
            }

            // Applied to the node opened by startNode in this order: measure policy, locals and
            // compound key, then reconcile, then the materialized modifier.
            ActionRunner2.set(
                    internal,
                    measurePolicy,
                    NodeSetters.SET_MEASURE_POLICY
            );
            ActionRunner2.set(
                    internal,
                    localScope,
                    NodeSetters.SET_LOCAL_SCOPE
            );
            ActionRunner2.setInt(
                    internal,
                    compoundKey
            );
            ActionRunner2.reconcile(internal);
            ActionRunner2.set(
                    internal,
                    materialized,
                    NodeSetters.SET_MODIFIER
            );
            // Content is called inside the node with 0 as its changed flags, so it gets no hint
            // that its inputs were unchanged.
            content.invoke(
                    targetValue,
                    internal,
                    zero
            );
            internal.endGroup(true);
        } else {
            internal.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
