/*
 * Composable content lambda selected by kind. Kind 0 draws the journal-update indicator for a
 * SyncStatus, and kind 1 re-invokes syncStatusContent with the same state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JournalUpdateContent implements Function2 {
    public final byte kind;
    public final SyncStatus state;

    @Override
    public final Object invoke(Object a0, Object a1) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) a0;
                int flags = (Integer) a1;
                // composer.shouldExecute decides from bit 0 of flags and from whether the low two
                // bits equal 2; when it declines, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The two branches open replace groups with different keys, so the composer
                    // treats RUNNING and every other status as separate content.
                    if (state == SyncStatus.RUNNING) {
                        composer.startReplaceGroup(-2121654432);
                        HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
                        // Builds a column with 24-unit spacing, centered horizontally, that holds
                        // the progress spinner and the message.
                        ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(
                                new Spacing(24.0F, true, new SpacingAlignment()), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier modifier = UiModifier.EMPTY;
                        MaterializedModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        // Node setup order: start the reusable node, create it when inserting or
                        // reuse it otherwise, set the measure policy, local map and key hash,
                        // commit, then set the modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeConstructors.LAYOUT_NODE);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.MEASURE_POLICY);
                        NodeUpdater.set(composer, localMap, NodeSetters.LOCAL_MAP);
                        NodeUpdater.set(composer, keyHash, NodeSetters.KEY_HASH);
                        NodeUpdater.commit(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.MODIFIER);
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // The message comes from a string resource and uses the body style of the
                        // current typography, with 32-unit horizontal padding.
                        String text = ComposeResources.stringResource(
                                com.torsavio.dreamcatcher.R.string.updating_dream_journal, composer);
                        TextStyleSpec style = ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                        TextComposables.text(text, PaddingModifiers.symmetric(modifier, 32.0F, 0.0F, 2), 0L, 0L, null, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130044);
                        // end(true) closes the layout node, then end(false) closes the replace
                        // group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2121201491);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) a0;
                ((Integer) a1).getClass();
                // Re-runs the status content, passing updateChangedFlags(1) as its change flags.
                ArgumentChecks.syncStatusContent(state, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects kind 0; the other constructor's int argument only selects kind 1.
     */
    public JournalUpdateContent(SyncStatus state) {
        this.kind = 0;
        this.state = state;
    }

    public JournalUpdateContent(SyncStatus state, int unused) {
        this.kind = 1;
        this.state = state;
    }
}
