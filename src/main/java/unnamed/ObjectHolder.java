/*
 * A class with no members, used only through one shared instance.
 */
package unnamed;

public final class ObjectHolder {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
