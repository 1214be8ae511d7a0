/*
 * Continuation for MigrationRunner.runMigration that keeps the migration's intermediate values in
 * fields between suspensions. On resume it stores the result in result. It then re-enters
 * runMigration with null for the four leading arguments and this object last.
 */
package unnamed;

import com.torsavio.dreamcatcher.ApplicationClass;

public final class SyncTaskContinuation extends ContinuationImpl {
    public final MigrationRunner runner;
    public MigrationRunner activeRunner;
    public DatabaseContents otherContents;
    public DatabaseContents lastContents;
    public MultiRoleAdapter adapter;
    public MigrationInput input;
    public MigrationTracker tracker;
    public RealmFileSet fileSet;
    public DatabaseContents contents;
    public RequestOptions options;
    public ApplicationClass application;
    public Object result;
    public int label;

    public SyncTaskContinuation(MigrationRunner migrationRunner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = migrationRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the low 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.runner.runMigration(null, null, null, null, this);
    }
}
