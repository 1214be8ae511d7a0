/*
 * Holds shared defaults made once in the static initializer: a BufferPool built from a
 * BufferConfig of 16, and the default JournalMode.
 */
package unnamed;

public final class DefaultPools {
    public static final DefaultPools INSTANCE = new DefaultPools();
    public static final BufferPool POOL;
    public static final JournalMode SETTINGS;

    static {
        // Runs before the pool is built; the description it returns is discarded.
        TypeInfoFactory.instance.typeOf(PooledType.class).describe();
        BufferConfig bufferConfig = new BufferConfig((byte) 16);
        POOL = new BufferPool(bufferConfig);
        SETTINGS = JournalMode.DEFAULT;
    }
}
