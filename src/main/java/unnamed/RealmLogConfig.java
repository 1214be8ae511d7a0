/*
 * Sets up Realm logging state in a static initializer, which runs once when the class loads. The
 * level starts at WARN. A default logger is installed under a lock by building a new logger list.
 * The native log level for the console target's category is then set to 5. The process category's
 * native level is read back into currentLevel, and a native log callback is registered.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RealmLogConfig {

    public static final LogSeverity defaultLevel;

    public static ArrayList loggers;

    public static LogSeverity currentLevel;

    public static DefaultLogger defaultLogger;

    static {
        LogLock lock = new LogLock();
        loggers = new ArrayList<>();
        defaultLevel = LogSeverity.WARN;
        currentLevel = defaultLevel;
        synchronized(lock) {
            // The null check means the default logger is appended only once.
            if (RealmLogConfig.defaultLogger == null) {
                int configId = ConfigIds.id;
                DefaultLogger logger = new DefaultLogger();
                int size = loggers.size();
                // The existing list is copied and the extended copy replaces it, so the list held
                // before the swap is not changed in place.
                ArrayList copy = new ArrayList<>(size);

                for(int i = 0; i < size; ++i) {
                    copy.add((DefaultLogger) loggers.get(i));
                }

                copy.add(logger);
                RealmLogConfig.defaultLogger = logger;
                RealmLogConfig.loggers = copy;
            }
        }

        LoggerRegistry.instance.getClass();
        LogTarget target = DefaultTargets.CONSOLE;
        String category = target.category.toString();
        LinkedHashMap levels = LevelMapping.levelMap;
        int realmId = RealmConstants.ID;
        realmcJNI.realm_set_log_level_category(category, 5);
        ProcessInfo process = ProcessInfo.CURRENT;
        String processCategory = process.category.toString();
        LevelConverter converter = LevelDefaults.CONVERTER;
        // The native call returns an int that is narrowed to short before it is mapped to a
        // LogSeverity.
        short level = (short) realmcJNI.realm_get_log_level_category(processCategory);
        converter.getClass();
        currentLevel = LevelMapping.toSeverity(LevelConverter.fromCode(level));
        realmcJNI.set_log_callback(new LogCallbackAdapter((byte) 23));
    }
}
