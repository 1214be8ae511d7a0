/*
 * Holds one shared engine, built once at class load from u96.a and a kind-25 SwitchFunction22
 * plugin factory.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultEngine extends qk2 {
    public static final DefaultEngine DEFAULT;

    static {
        w96.Companion.getClass();
        DEFAULT = new DefaultEngine(u96.a, new SwitchFunction22((byte) 25));
    }

    public DefaultEngine(CodecSpec frameSpec, Function2 pluginFactory) {
        super(frameSpec, pluginFactory);
    }
}
