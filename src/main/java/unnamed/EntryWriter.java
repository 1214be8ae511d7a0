/*
 * Contract for writing WriteEntry values into an EntrySink, with a priority, node support checks
 * and removal checks.
 */
package unnamed;

public interface EntryWriter {
    boolean canRemove(WriteEntry entry);

    int getPriority();

    /**
     * Admits every node unless an implementer overrides it.
     */
    default boolean accepts(ModifierNode node) {
        return true;
    }

    boolean supports(ModifierNode node);

    boolean tryWrite(EntrySink writer, WriteEntry entry);

    void writeEntry(WriteEntry entry, long j, EntrySink sink, int i, boolean z);
}
