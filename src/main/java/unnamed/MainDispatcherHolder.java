/*
 * Picks, once at class initialization, the DelayProvider in MAIN_DISPATCHER. It uses MainLoader's
 * UI dispatcher only when the kotlinx.coroutines.main.delay property parses as true and that
 * dispatcher exists. Otherwise it uses FallbackDelay.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayProvider MAIN_DISPATCHER;

    static {
        DelayProvider delay;
        String property;
        int propsState = SystemProps.state;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            property = null;
        }
        // parseBoolean is true only for "true" in any letter case, so "yes" or "1" select the
        // fallback.
        boolean parseBoolean = property != null ? Boolean.parseBoolean(property) : false;
        if (parseBoolean) {
            TaskDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
            UiDispatcher mainDispatcher = MainLoader.dispatcher;
            delay = mainDispatcher;
            UiDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            if (delay == null) {
                delay = FallbackDelay.INSTANCE;
            }
        } else {
            delay = FallbackDelay.INSTANCE;
        }
        MAIN_DISPATCHER = delay;
    }
}
