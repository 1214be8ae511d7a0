/*
 * A mutable property reference to the jvmFlags integer of a KmProperty. get returns the value
 * boxed as an Integer, and set stores an unboxed Number. Both go through the flags object that
 * KmPropertyUtils.flagsOf returns.
 */
package unnamed;

public final class JvmFlagsProperty extends MutablePropertyRef {
    public static final JvmFlagsProperty INSTANCE = new JvmFlagsProperty(MetadataFlags.class, "jvmFlags",
            "getJvmFlags(Lkotlin/metadata/KmProperty;)I", 1);

    public JvmFlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        KmProperty property = (KmProperty) obj;
        PropertyKey[] flags = MetadataFlags.propertyKeys;
        return Integer.valueOf(KmPropertyUtils.flagsOf(property).jvmFlags);
    }

    @Override
    public final void set(Object obj, Object value) {
        KmProperty property = (KmProperty) obj;
        // Any Number is accepted and only its intValue is stored, so a Long outside int range is
        // cut to its low 32 bits.
        int jvmFlags = ((Number) value).intValue();
        PropertyKey[] flags = MetadataFlags.propertyKeys;
        KmPropertyUtils.flagsOf(property).jvmFlags = jvmFlags;
    }
}
