package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's part of the merged LambdaDispatcher (the whole file, left out of the build, is
 * unnamed/LambdaDispatcher.java): kind 21, the message under the editor's tags field. Its Compose
 * names are pointed at the stand-in's, and its Limit at TagMessage, the editor's one message enum.
 */
public final class LambdaDispatcher implements Function2 {
    public final Object payload;

    public final byte kind;

    public LambdaDispatcher(final Object payload, final byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        UiModifier empty = UiModifier.EMPTY;
        Unit unit = null;
        TagMessage limit = (TagMessage) this.payload;
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int messageRes = com.torsavio.dreamcatcher.R.string.tag_limit_reached;
            String tagMessage;
            // The limit is compared with itself under the name LIMIT; when it matches, the
            // message is formatted with 20 and otherwise it is used as is. In both
            // branches ordinal 0 keeps the limit-reached text, ordinal 1 switches to the
            // ignored text, and anything else fails.
            if (limit == TagMessage.LIMIT) {
                composer.startGroup(709991594);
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
            // Closes whichever group the branch above started.
            composer.end(false);
            TextComposables.text(tagMessage, CoroutineLauncher.testTag(empty, "dream-tags-message"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    48, 0, 262140);
        }
        else {
            composer.skipToGroupEnd();
        }

        unit = Unit.INSTANCE;
        return unit;
    }
}
