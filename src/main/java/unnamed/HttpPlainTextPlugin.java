/*
 * Creates, once at class load, the lookup key and the client plugin named HttpPlainText, built
 * from the default plain-text configuration and a kind-7 policy object.
 */
package unnamed;

public abstract class HttpPlainTextPlugin {
    public static final PluginKey key;
    public static final ClientPluginHolder plugin;

    static {
        ClientPluginHolder plugin2;
        key = PluginKeys.create("io.ktor.client.plugins.HttpPlainText");
        plugin2 = ClientPlugins.create("HttpPlainText", PlainTextConfig.DEFAULT, new RetryPolicy((byte) 7));
        plugin = plugin2;
    }
}
