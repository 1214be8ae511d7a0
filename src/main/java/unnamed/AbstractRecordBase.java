/*
 * Abstract binder stub implementing RemoteInterface; passes 0 to its parent constructor and fixes
 * DEFAULT_FLAGS at 0.
 */
package unnamed;

public abstract class AbstractRecordBase extends BinderStub implements RemoteInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractRecordBase() {
        super(0);
    }
}
