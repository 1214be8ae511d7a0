/*
 * Computes the upstream value on the first get, then returns the stored result, with UNSET marking
 * that the value is ready.
 */
package unnamed;

/**
 * Caches the value of the wrapped supplier after the first call.
 */
public final class MemoizingSupplier implements Lazy {
    
    public static final Assertions UNSET = new Assertions((byte) 24);
    
    public volatile Lazy upstream;
    public Object value;
    
    @Override
    public final Object get() {
        Lazy upstream = this.upstream;
        Assertions unset = UNSET;
        // Double-checked: the volatile field is read without the lock and checked again inside it,
        // so concurrent first calls compute once. If upstream throws, it stays set and a later
        // call retries.
        if (upstream != unset) {
            synchronized (this) {
                if (this.upstream != unset) {
                    Object result = value = this.upstream.get();
                    // value is written before the volatile write of UNSET, so a thread that sees
                    // UNSET also sees value.
                    this.upstream = unset;
                    return result;
                }
            }
        }
        return value;
    }
    
    @Override
    public final String toString() {
        Object upstream = this.upstream;
        return new StringBuilder("Suppliers.memoize(").append(upstream == UNSET ? "<supplier that returned " + value + ">" : upstream)
                .append(")").toString();
    }
    
}
