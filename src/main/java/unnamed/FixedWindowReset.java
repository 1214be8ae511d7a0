/*
 * Slot operation that moves a writer's cursor back to the first group and slot and clears its node
 * count. It refuses to run while an insert is in progress.
 */
package unnamed;

// Resets the slot table writer back to its start.
public final class FixedWindowReset extends SlotOperation {
    public static final FixedWindowReset INSTANCE = new FixedWindowReset(0, 0, 3);

    public FixedWindowReset(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void reset(OperationArguments arguments, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, OperationErrorContext errorContext) {
        if (writer.insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        writer.recalculateMarks();
        writer.currentGroup = 0;
        // The end excludes the gap: a capacity of 32 with a gap of 8 gives an end of 24.
        writer.currentGroupEnd = writer.capacity() - writer.groupGapLength;
        writer.currentSlot = 0;
        writer.currentSlotEnd = 0;
        writer.nodeCount = 0;
    }
}
