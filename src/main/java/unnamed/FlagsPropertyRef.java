/*
 * Property reference that reads and writes the int flags field of a MetadataNode as boxed values,
 * exposed through the single FLAGS instance.
 */
package unnamed;

public final class FlagsPropertyRef extends PropertyReference {
    public static final FlagsPropertyRef FLAGS = new FlagsPropertyRef(MetadataNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataNode) obj).flags);
    }

    /**
     * set accepts any Number and keeps its intValue, so a Long or Double is narrowed.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataNode) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyRef(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
