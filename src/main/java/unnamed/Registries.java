package unnamed;

/**
 * Holds two shared Registry instances, each built once at class load around its own default.
 */
public abstract class Registries {
    public static final Registry firstRegistry = new Registry(FirstDefault.INSTANCE);
    public static final Registry secondRegistry = new Registry(SecondDefault.INSTANCE);
}
