/*
 * Holds the fully qualified name kotlin.suspend as a shared constant.
 */
package unnamed;

public abstract class SuspendMarkers {
    public static final FqName suspendFqName = new FqName("kotlin.suspend");

    static {
        new ClassId(BuiltinNames.basePackage, Name.identifier("suspend"));
    }
}
