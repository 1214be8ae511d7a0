/*
 * Returns a value picked by kind from a list of sources. Kind 0 returns the third element cast to
 * Integer and throws NullPointerException when that element is null. Any other kind returns the
 * value of the first element, which must be a LazyValue.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final byte kind;
    public final List sources;

    public IndexedSupplier(List sources, byte kind) {
        this.kind = kind;
        this.sources = sources;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        List sources = this.sources;
        switch (kind) {
            case 0: {
                final Object value = sources.get(2);
                value.getClass();
                return (Integer)value;
            }
            case 1: {
                return ((LazyValue)sources.get(0)).getValue();
            }
            default: {
                return ((LazyValue)sources.get(0)).getValue();
            }
        }
    }
}
