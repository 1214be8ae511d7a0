/*
 * Property reference for the second value of SecondHolder: get and set call getSecond and
 * setSecond, and the casts throw ClassCastException for other types. One shared instance sits in
 * secondProperty.
 */
package unnamed;

public final class SecondProperty extends PropertyReference {
    public static final SecondProperty secondProperty = new SecondProperty(SecondHolder.class, "second", "getSecond()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((SecondHolder) obj).getSecond();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((SecondHolder) obj).setSecond((Integer) obj2);
    }

    public SecondProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
