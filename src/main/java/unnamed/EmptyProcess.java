/*
 * Process entry built with -1 and the label "Empty Process" whose query ignores its arguments and
 * always returns ProcessTable.emptyResult.
 */
package unnamed;

public final class EmptyProcess extends ProcessEntry {
    public final ProcessTable table;

    public EmptyProcess(ProcessTable table) {
        super(table, -1, "Empty Process");
        this.table = table;
    }

    @Override
    public final ProcessResult query(long j, long j2, String str) {
        return ProcessTable.emptyResult;
    }
}
