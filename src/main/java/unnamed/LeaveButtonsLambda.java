/*
 * A two-argument function object that lays out a row of three text buttons (save, discard, keep).
 * Each button carries a test tag and calls one of the held callbacks. Kind 0, from the
 * three-argument constructor, emits the row. Kind 1, from the constructor with a marker, builds a
 * fresh kind-0 instance and invokes it with recomputed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaveButtonsLambda implements Function2 {
    /**
     * Set only by which constructor runs: 0 from the three-argument one, 1 from the one taking a
     * marker.
     */
    public final byte kind;
    public final Function0 onSave;
    public final Function0 onDiscard;
    public final Function0 onKeep;

    public LeaveButtonsLambda(Function0 onSave, Function0 onDiscard, Function0 onKeep) {
        kind = 0;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
        this.onKeep = onKeep;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // Same test as elsewhere: the low bit, and whether the low two bits differ from 2.
                // For changed = 2 the second argument is false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Row holding the save, discard and keep buttons
                    Object alignment = RowPolicies.top;
                    // The row policy combines start arrangement with top alignment, plus a fixed
                    // flag value.
                    RowPolicy policy = RowPolicies.rowPolicy(RowPolicies.start, alignment, composer, 48);
                    // The key hash, locals and materialized modifier are gathered before the node
                    // starts because the NodeUpdater calls below write them into it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    MaterializedModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    // A node is started here and closed by composer.end(true) below, so the two
                    // calls must stay paired.
                    composer.startReusableNode();
                    // On first insertion a new layout node is created. Otherwise the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }

                    // The node receives its measure policy, locals and key hash, then a commit,
                    // then the modifier.
                    NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals);
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash);
                    NodeUpdater.commit(composer);
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                    // Each button gets its own test tag and a label lambda picked by kind byte 21,
                    // 22 or 23. All three share the same flag constants.
                    Modifier2 saveModifier = CoroutineLauncher.testTag(modifier, "leave-save");
                    DialogActionsLambda saveLabel = new DialogActionsLambda((byte) 21);
                    Buttons.textButton(this.onSave, saveModifier, false, null, null, null, saveLabel, composer, 805306416, 508);
                    Modifier2 discardModifier = CoroutineLauncher.testTag(modifier, "leave-discard");
                    DialogActionsLambda discardLabel = new DialogActionsLambda((byte) 22);
                    Buttons.textButton(this.onDiscard, discardModifier, false, null, null, null, discardLabel, composer, 805306416, 508);
                    Modifier2 keepModifier = CoroutineLauncher.testTag(modifier, "leave-keep");
                    DialogActionsLambda keepLabel = new DialogActionsLambda((byte) 23);
                    Buttons.textButton(this.onKeep, keepModifier, false, null, null, null, keepLabel, composer, 805306416, 508);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The incoming int is only unboxed and then replaced by updateChangedFlags(1). The
                // new instance comes from the three-argument constructor, so it takes the kind-0
                // path.
                int flags = ChangedFlags.updateChangedFlags(1);
                new LeaveButtonsLambda(this.onSave, this.onDiscard, this.onKeep).invoke(composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * marker is never read. It only separates this overload, which sets kind 1.
     */
    public LeaveButtonsLambda(Function0 onSave, Function0 onDiscard, Function0 onKeep, int marker) {
        kind = 1;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
        this.onKeep = onKeep;
    }
}
