package unnamed;

// Null when the protobuf ExtensionRegistry class is not on the classpath.
public abstract class ExtensionRegistryLoader {
    public static final Class extensionRegistryClass;

    static {
        Class clazz;
        try {
            clazz = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            clazz = null;
        }
        extensionRegistryClass = clazz;
    }
}
