/*
 * File predicate whose kind byte picks the test. Kinds 0 and 1 match file names containing a fixed
 * marker substring, and any other kind only checks that the file exists.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class HeapDumpFileFilter implements Predicate {
    public final byte kind;

    public HeapDumpFileFilter(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean test(Object obj) {
        byte b = this.kind;
        File it = (File) obj;
        switch (b) {
            case 0:
                return it.getName().contains("trigger-heap-dump-collection-enabled");
            case 1:
                return it.getName().contains("trigger-heap-dump-generated");
            default:
                return it.exists();
        }
    }
}
