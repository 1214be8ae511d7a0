/*
 * Property reference for the `id` of `Tag`, reading through `getId` and writing through `setId`.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Tag;

public final class TagIdProperty extends PropertyReference {
    /**
     * The third argument is the JVM descriptor of the getter: no parameters, returning a String.
     */
    public static final TagIdProperty ID = new TagIdProperty(Tag.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Tag) obj).getId();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((Tag) receiver).setId((String) value);
    }

    public TagIdProperty(Class cls, String str, String signature, int i) {
        super(cls, str, signature, i);
    }
}
