/*
 * A singleton log category named Sync. Any two SyncCategory instances are equal and share one
 * fixed hash code. The name and text come from category info created with the legacy default.
 */
package unnamed;

public final class SyncCategory implements LogCategory {

    public static final SyncCategory INSTANCE = new SyncCategory();

    public final CategoryInfo info = CategoryFactory.create("Sync", LoggingLegacy.DEFAULT);

    static {
        LogConfig logConfig = LogConfig.INSTANCE;
        int i = LogLimits.VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SyncCategory) ? false : true;
    }

    @Override
    public final String getName() {
        return info.name;
    }

    @Override
    public final int hashCode() {
        return 1889644701;
    }

    @Override
    public final String toString() {
        return info.toString();
    }
}
