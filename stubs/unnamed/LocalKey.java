// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): a composition
// local. consume gives the value provided nearest above, or the default from its factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final Function0 defaultFactory;

    public LocalKey(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }

    public LocalKey(Function0 defaultFactory, int kind) {
        this(defaultFactory, (byte) kind);
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
