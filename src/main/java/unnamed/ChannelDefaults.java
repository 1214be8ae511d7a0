/*
 * Reads the default channel buffer size once from a system property, with 64 as the default and 1
 * and 2147483646 as its bounds.
 */
package unnamed;

/**
 * Default channel parameters, read from system properties.
 */
public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER_SIZE;

    static {
        DEFAULT_BUFFER_SIZE = (int) kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
