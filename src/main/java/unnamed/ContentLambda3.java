/*
 * Composition lambda that draws a control button whose callback is bound to a ControlState. When
 * the packed offset is specified, it wraps the button in a layout node sized from that offset and
 * arranged by the active flag. Otherwise it draws the button directly on the given modifier. In
 * both branches the callback is remembered in the composer and rebuilt only when the state
 * changes, and every group opened is closed before returning.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final long offset;
    public final boolean active;
    public final Modifier modifier;
    public final ControlState state;

    public ContentLambda3(long offset, boolean active, Modifier modifier, ControlState state) {
        this.offset = offset;
        this.active = active;
        this.modifier = modifier;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide whether the body must run; when it doesn't, the
        // composer skips the whole group instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long j = this.offset;
            boolean z = this.active;
            Modifier modifier = this.modifier;
            ControlState controlState = this.state;
            EmptyValue empty = ComposerDefaults.EMPTY;
            // 9205357640488583168L marks an unspecified offset.
            if (j != 9205357640488583168L) {
                composer.startReplaceGroup(3458246);
                Arrangement arrangement = z ? Arrangements.ACTIVE : Arrangements.INACTIVE;
                // Width and height both come from the packed offset, so the wrapper carries the
                // sizing and the button inside it gets only the root modifier.
                Modifier sizedModifier = SizeModifiers.sizeInDefault(modifier, PackedSize.width(j), PackedSize.height(j), 0.0f, 0.0f, 12);
                MeasurePolicy measurePolicy = RowPolicies.measurePolicy(arrangement, RealmValueHelper.DEFAULT_ALIGNMENT, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier materializedModifier = ComposedModifiers.materialize(composer, sizedModifier);
                // The node is created on first insertion and reused on later passes. The set calls
                // that follow target the node just started, so they must come after createNode or
                // useNode.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                ActionRunner2.set(composer, measurePolicy, ContextKey.SET_MEASURE_POLICY);
                ActionRunner2.set(composer, localMap, ContextKey.SET_LOCAL_MAP);
                ActionRunner2.set(composer, keyHash, ContextKey.SET_KEY_HASH);
                ActionRunner2.applyKeyHash(composer);
                ActionRunner2.set(composer, materializedModifier, ContextKey.SET_MODIFIER);
                boolean stateChanged = composer.changed(controlState);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt when controlState changed or nothing was remembered yet
                // (the EMPTY marker), so an unchanged state keeps the same callback instance
                // across recompositions.
                if (stateChanged || remembered == empty) {
                    remembered = new StateCallback(controlState, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                Controls.controlButton(ModifierRoot.INSTANCE, function0, z, composer, 6);
                // Closes the reusable node first and then the replace group, the reverse of the
                // order they were opened.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(4389176);
                boolean stateChanged = composer.changed(controlState);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    // Same remember rule as the sized branch, but StateCallback gets byte 1
                    // instead of 0, so the two branches build different callbacks.
                    remembered = new StateCallback(controlState, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Controls.controlButton(modifier, (Function0) remembered, z, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
