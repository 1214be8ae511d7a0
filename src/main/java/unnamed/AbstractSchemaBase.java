/*
 * Abstract base that passes 0 to the SchemaNode constructor and exposes INITIAL_VALUE, which the
 * static block sets to 0.
 */
package unnamed;

public abstract class AbstractSchemaBase extends SchemaNode implements SchemaElement {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    protected AbstractSchemaBase() {
        super(0);
    }
}
