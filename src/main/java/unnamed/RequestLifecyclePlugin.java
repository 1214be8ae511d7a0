/*
 * Shares a logger named for the HTTP request lifecycle and the RequestLifecycle plugin definition.
 */
package unnamed;

public abstract class RequestLifecyclePlugin {
    public static final TimeSource2 logger = Loggers.named("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final EditableHelper plugin = new EditableHelper("RequestLifecycle", new ConfigFactory((byte) 1), new ScopedAction((byte) 9));
}
