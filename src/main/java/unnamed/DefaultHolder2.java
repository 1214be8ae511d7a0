/*
 * Holds one shared DefaultValue, built once at class initialization from a ValueFactory tagged 19.
 */
package unnamed;

public abstract class DefaultHolder2 {

    public final static DefaultValue DEFAULT;

    static {
        ValueFactory factory = new ValueFactory((byte) 19);
        DEFAULT = new DefaultValue(factory, (byte) 1);
    }

}
