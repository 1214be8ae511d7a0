package unnamed;

public interface BeginEnabledHolder {
    boolean beginEnabled = beginEnabled();

    static boolean beginEnabled() {
        // Reading the field forces EarlyInit to be initialized first.
        int flags = EarlyInit.token;
        return true;
    }
}
