package unnamed;

import java.util.ArrayList;

/**
 * Mutable holder whose parts are filled in one by one.
 */
public final class DataBundle {
    public BundleKind kind;
    public BundleState state;
    public byte[] data;
    public ArrayList entries;
    public Double value;
    public ArrayList extraEntries;
    public BundleRecord record;
    public BundleEntry entry;
    public BundleLabel label;
}
