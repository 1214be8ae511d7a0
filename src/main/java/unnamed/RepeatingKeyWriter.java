/*
 * Writes the values of a repeated key field from an iterator to a KeyOutput; a type byte of 0
 * writes nothing.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyWriter {
    public final byte type;

    public RepeatingKeyWriter(byte type) {
        this.type = type;
    }

    private final void skipRepeats(KeyField entry, Iterator iterator, KeyOutput output) {}

    public final void writeRepeats(KeyField entry, Iterator iterator, KeyOutput output) {
        switch (this.type) {
            case 0:
                break;
            default:
                // Elements go out one by one under the entry's name only when expansion is on and
                // the current writer version exceeds 20; otherwise the entry writes them itself.
                if (entry.repeated) {
                    if (entry.expandRepeats && ((WriterConfig) WriterConfig.CURRENT.get()).version > 20) {
                        while (iterator.hasNext()) {
                            output.write(iterator.next(), entry.name);
                        }
                    } else {
                        entry.writeAll(iterator, output);
                    }
                } else {
                    ErrorReporter.report("non repeating key");
                }
                break;
        }
    }
}
