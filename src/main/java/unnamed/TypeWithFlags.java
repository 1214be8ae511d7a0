/*
 * Pairs a TypeDescriptor with an int of flags, both fixed at construction.
 */
package unnamed;

public class TypeWithFlags {
    public final TypeDescriptor type;
    public final int flags;

    public TypeWithFlags(TypeDescriptor type, int flags) {
        this.type = type;
        this.flags = flags;
    }
}
