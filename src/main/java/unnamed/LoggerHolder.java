/*
 * Builds the class-wide logger named Phlogger once, when this class initializes. If a backend
 * configuration has already been published, the backend is configured from it directly. Otherwise
 * a deferred backend with a provisional delegate is placed in PendingBackends.queue.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LoggerHolder
{
	public static final RealmContext logger;

	static {
		((LoggingPlatform) PlatformHolder.platform).getClass();
		final AtomicReference config = DeferredLoggerBackend.config;
		final Object current = config.get();
		String name = "Phlogger";
		final LoggerBackend backend;
		if (current == null) {
			// A '$' in the simple class name is written as '.'
			for (int i = 7; i >= 0; i--) {
				final char c = "Phlogger".charAt(i);
				if (c == '$') {
					name = "Phlogger".replace('$', '.');
					break;
				}
				if (c == '.') {
					break;
				}
			}
			final DeferredLoggerBackend phloggable = new DeferredLoggerBackend(name);
			backend = phloggable;
			// Debug or simple-backend mode gets a SimpleLoggerBackend. Otherwise the default
			// config yields a backend at Level.OFF, and without that config the delegate stays
			// null.
			if (!DeferredLoggerBackend.useSimpleBackend && !DeferredLoggerBackend.debugEnabled) {
				if (DeferredLoggerBackend.useDefaultConfig) {
					final BackendConfig defaults = ConfiguredLoggerBackend.defaultConfig;
					final Set names = defaults.names;
					final BackendExtras extras = defaults.extras;
					phloggable.delegate = new ConfiguredLoggerBackend(name, Level.OFF, names, extras);
				}
				else {
					phloggable.delegate = null;
				}
			}
			else {
				phloggable.delegate = new SimpleLoggerBackend(name);
			}
			final ConcurrentLinkedQueue pending = PendingBackends.queue;
			pending.offer(backend);
			// Reading config again after queuing catches a configuration published since the first
			// read, so this backend and every other queued one are configured here before
			// onConfigured runs.
			if (config.get() != null) {
				DeferredLoggerBackend phloggable2;
				while ((phloggable2 = (DeferredLoggerBackend) pending.poll()) != null) {
					final BackendConfig settings = (BackendConfig) config.get();
					phloggable2.delegate = new ConfiguredLoggerBackend((String) phloggable2.name, settings.level, settings.names, settings.extras);
				}
				DeferredLoggerBackend.onConfigured();
			}
		}
		else {
			final BackendConfig settings = (BackendConfig) config.get();
			backend = new ConfiguredLoggerBackend("Phlogger", settings.level, settings.names, settings.extras);
		}
		logger = new RealmContext(backend);
	}
}
