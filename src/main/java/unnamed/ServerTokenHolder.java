/*
 * Holds a flag whose value is read as a server token string, with the empty string as its default.
 * The static initializer builds the options, the config and the flag from one builder, and
 * getToken reads the flag's current value and casts it to String.
 */
package unnamed;

public abstract class ServerTokenHolder {
    public static final FlagConfig tokenConfig;
    public static final FlagValue token;
    /**
     * Starts as null; because it is volatile, a write on one thread is seen by readers on other
     * threads.
     */
    public static volatile String cachedToken;

    static {
        TokenSource source = TokenSource.INSTANCE;
        int noFlags = ImmutableSetImpl.NO_FLAGS;
        EmptyMap empty = EmptyMap.EMPTY;
        FlagOptions tokenOptions = new FlagOptions(source, true, empty);
        FlagBuilder builder = new FlagBuilder();

        builder.options = tokenOptions;
        tokenConfig = new FlagConfig(builder);
        token = new FlagValue("__phenotype_server_token", builder, "");
        cachedToken = null;
    }

    public static String getToken() {
        Object value = ServerTokenHolder.token.get();
        return (String) value;
    }

}
