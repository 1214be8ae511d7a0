/*
 * Filters file names by a rule chosen by the mode byte fixed at construction; accept ignores the
 * directory argument and tests only the name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

public final class CrashFileFilter implements FilenameFilter {
    public final byte mode;

    public CrashFileFilter(byte mode) {
        this.mode = mode;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.mode) {
            case 0:
                return str.startsWith("");
            case 1:
                return str.startsWith("");
            case 2:
                // Mode 2 needs an exact, case-sensitive match with one of the two marker names.
                return Arrays.asList("trigger-heap-dump-generated", "trigger-heap-dump-collection-enabled").contains(str);
            case 3:
                return str.startsWith("event");
            case 4:
                // Mode 4 narrows mode 3: "event1" passes, but "event1_" is rejected.
                return str.startsWith("event") && !str.endsWith("_");
            default:
                // Any other mode, such as 5, matches heap dump files by extension. The name is
                // lower-cased first, so "A.HPROF" is accepted.
                String lowerCase = str.toLowerCase();
                return lowerCase.endsWith(".hprof") || lowerCase.endsWith(".perfetto-java-heap-dump");
        }
    }
}
