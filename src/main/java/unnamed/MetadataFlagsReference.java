/*
 * Property reference to the int flags field of MetadataFlagsHolder, used through one shared
 * instance. get boxes the field, and set stores any Number into it.
 */
package unnamed;

public final class MetadataFlagsReference extends PropertyReference {
    public static final MetadataFlagsReference instance = new MetadataFlagsReference(MetadataFlagsHolder.class, "flags",
            "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public MetadataFlagsReference(Class cls, String str, String str2, int messageYearSwitch) {
        super(cls, str, str2, messageYearSwitch);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataFlagsHolder) obj).flags);
    }

    /**
     * intValue truncates non-integer Numbers. For example, 3.9 is stored as 3.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataFlagsHolder) obj).flags = ((Number) obj2).intValue();
    }
}
