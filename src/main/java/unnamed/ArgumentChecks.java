/*
 * Composes the journal update's status view as a remembered JournalUpdateContent for the given
 * sync state, inside a restartable group whose scope is left a block built from the same state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The journal update's status view: JournalUpdateContent for the given state. */
public final class ArgumentChecks {
    public static void syncStatusContent(SyncStatus state, Composer composer, int changed) {
        composer.startRestartGroup(1406815396);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        // The content is composed again unless the state is unchanged and nothing forces it;
        // otherwise the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposableLambdas.<Function2>remember(-1069446311, new JournalUpdateContent(state), composer).invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new JournalUpdateContent(state, 1);
        }
    }
}
