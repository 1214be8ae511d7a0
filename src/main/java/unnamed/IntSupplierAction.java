/*
 * Returns counterBase's current count, boxed as an Integer, each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntSupplierAction implements Function0 {
    public final byte kind;
    public final Counter counterBase;

    public IntSupplierAction(Counter counter, byte kind) {
        this.kind = kind;
        this.counterBase = counter;
    }

    @Override
    public final Object invoke() {
        int n;
        byte kind = this.kind;
        Counter counterBase = this.counterBase;
        // Every kind value reads getCount in the same way; a count of 3 yields Integer 3.
        switch (kind) {
            case 0:
                n = counterBase.getCount();
                break;
            default:
                n = counterBase.getCount();
                break;
        }
        return Integer.valueOf(n);
    }
}
