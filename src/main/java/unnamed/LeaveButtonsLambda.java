package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaveButtonsLambda implements Function2 {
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
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Row holding the save, discard and keep buttons
                    VerticalAlignment alignment = RealmValueHelper.centerVertically;
                    LayoutPolicy policy = RowPolicies.rowPolicy(CoroutineLauncher.rowArrangement, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }

                    ActionRunner2.set(composer, policy, NodeSetters.setMeasurePolicy);
                    ActionRunner2.set(composer, locals, NodeSetters.setLocals);
                    ActionRunner2.set(composer, keyHash, NodeSetters.setKeyHash);
                    ActionRunner2.markUpdated(composer);
                    ActionRunner2.set(composer, materialized, NodeSetters.setModifier);
                    Modifier saveModifier = CoroutineLauncher.testTag(modifier, "leave-save");
                    ComposableContent saveLabel = LeaveButtonLabels.save;
                    DelayHelper.textButton(this.onSave, saveModifier, false, null, null, null, saveLabel, composer, 805306416, 508);
                    Modifier discardModifier = CoroutineLauncher.testTag(modifier, "leave-discard");
                    ComposableContent discardLabel = LeaveButtonLabels.discard;
                    DelayHelper.textButton(this.onDiscard, discardModifier, false, null, null, null, discardLabel, composer, 805306416, 508);
                    Modifier keepModifier = CoroutineLauncher.testTag(modifier, "leave-keep");
                    ComposableContent keepLabel = LeaveButtonLabels.keep;
                    DelayHelper.textButton(this.onKeep, keepModifier, false, null, null, null, keepLabel, composer, 805306416, 508);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int flags = Modifier2.updateChangedFlags(1);
                CoroutineLauncher.leaveButtons(this.onSave, this.onDiscard, this.onKeep, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public LeaveButtonsLambda(Function0 onSave, Function0 onDiscard, Function0 onKeep, int marker) {
        kind = 1;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
        this.onKeep = onKeep;
    }
}
