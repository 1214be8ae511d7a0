/*
 * Final subclass that hands a key-value source to WrapperBase and adds nothing.
 */
package unnamed;

public final class KvWrapper extends WrapperBase {
    public KvWrapper(KeyValueSource source) {
        super(source);
    }
}
