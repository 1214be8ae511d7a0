/*
 * Draws one of two pieces of Compose content, called with a composer and its change flags: kind 0
 * is the interpretation info screen and every other kind is the message under the tags field. The
 * payload is a navigation stack for kind 0 and a TagMessage otherwise. Both paths return Unit once
 * the content is drawn or skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's part of the merged LambdaDispatcher (the whole file, left out of the build, is
 * unnamed/LambdaDispatcher.java): kind 0, the interpretation's info screen (its OK pops the back
 * stack); kind 21, the message under the editor's tags field. Its Compose
 * names are pointed at the stand-in's, and its Limit at TagMessage, the editor's one message enum.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Cast in invoke according to kind, so the constructor's caller must pair the payload with the
     * matching kind.
     */
    public final Object payload;

    public final byte kind;

    public LambdaDispatcher(final Object payload, final byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        if (this.kind == 0) {
            return infoScreen(first, second);
        }
        UiModifier empty = UiModifier.EMPTY;
        Unit unit = null;
        TagMessage limit = (TagMessage) this.payload;
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        // When the composer reports that this group need not run, the else branch skips to the
        // group's end and the earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int messageRes = com.torsavio.dreamcatcher.R.string.tag_limit_reached;
            String tagMessage;
            // A LIMIT message is formatted with the number 20 as its only argument, and any other
            // value uses the plain string. In both branches, ordinal 0 keeps the tag_limit_reached
            // text, ordinal 1 switches to tag_ignored_and_not_added, and any other ordinal is
            // reported and ends the call early.
            if (limit == TagMessage.LIMIT) {
                composer.startGroup(709991594);
                // Throws NullPointerException on a null payload before its ordinal is read.
                limit.getClass();
                int ordinal = limit.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter.reportUnexpected();
                        return unit;
                    }
                    messageRes = com.torsavio.dreamcatcher.R.string.tag_ignored_and_not_added;
                }
                tagMessage = StringResources.formattedStringResource(messageRes, new Object[]{20}, composer);
            }
            else {
                composer.startGroup(709993553);
                limit.getClass();
                int ordinal = limit.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter.reportUnexpected();
                        return unit;
                    }
                    messageRes = com.torsavio.dreamcatcher.R.string.tag_ignored_and_not_added;
                }
                tagMessage = StringResources.stringResource(messageRes, composer);
            }
            // Closes whichever of the two groups was opened above, so each branch must open
            // exactly one.
            composer.end(false);
            // The test tag lets UI tests find the message.
            TextComposables.text(tagMessage, CoroutineLauncher.testTag(empty, "dream-tags-message"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    48, 0, 262140);
        }
        else {
            composer.skipToGroupEnd();
        }

        unit = Unit.INSTANCE;
        return unit;
    }

    /** Kind 0: the interpretation's info screen. */
    private Object infoScreen(final Object first, final Object second) {
        UiModifier empty = UiModifier.EMPTY;
        NavigationStack stack = (NavigationStack) this.payload;
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The outer column has 24 units of padding on two sides, 16 units between its
            // children, and children aligned to the start.
            UiModifier padded = Paddings.padding(empty, 24.0F, 24.0F, 0);
            SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new SpacingAlignment());
            HorizontalAlignment horizontal = Alignments.startHorizontal;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, horizontal, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            MaterializedModifier modifier = ModifierMaterializer.materialize(composer, padded);
            // When the node is first inserted, createNode builds it. On recomposition, useNode
            // reuses it. Policy, locals, key hash and modifier are then applied in that order, as
            // in the two nested nodes below.
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeUpdater.init(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, modifier, setModifier);
            String title = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.how_does_it_work, composer);
            // The theme's title style and colour are not drawn here.
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // With weight 1, the inner column takes the height left over by the title and the
            // button row.
            WeightModifier scrollable = new WeightModifier(1.0F, false);
            ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(CoroutineLauncher.topArrangement, horizontal, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocals = composer.currentLocals();
            MaterializedModifier innerModifier = ModifierMaterializer.materialize(composer, scrollable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setPolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            NodeUpdates.setHash(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, innerModifier, setModifier);
            String info = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.dream_interpretation_info, composer);
            long bodyColor = 0L;
            Texts.text(info, CoroutineLauncher.testTag(empty, "interpretation-info-text"), bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 48, 0, 131064);
            // Closes the inner column. The two calls at the end close the row and then the outer
            // column, so the order must mirror the startNode calls.
            composer.end(true);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(RowPolicies.start, RowPolicies.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            MaterializedModifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeUpdates.setHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, rowModifier, setModifier);
            // The click lambda is rebuilt only when the stack changes or nothing has been
            // remembered yet, so it keeps the same instance across recompositions.
            boolean stackChanged = composer.changed(stack);
            Object onClick = composer.rememberedValue();
            if (stackChanged || onClick == RememberSentinel.EMPTY) {
                // The OK button pops the top entry off the navigation stack.
                onClick = (Function0) () -> { stack.pop(); return Unit.INSTANCE; };
                composer.updateRememberedValue(onClick);
            }
            Buttons.textButton(((Function0) onClick), CoroutineLauncher.testTag(empty, "interpretation-info-ok"), false, null, null, null, new DialogActionsLambda((byte) 25), composer,
                    805306416, 508);
            composer.end(true);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
