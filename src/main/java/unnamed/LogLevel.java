package unnamed;

/**
 * Log levels, from the most verbose to logging turned off.
 */
public enum LogLevel {
    RLM_LOG_LEVEL_ALL(0),
    RLM_LOG_LEVEL_TRACE(1),
    RLM_LOG_LEVEL_DEBUG(2),
    RLM_LOG_LEVEL_DETAIL(3),
    RLM_LOG_LEVEL_INFO(4),
    RLM_LOG_LEVEL_WARNING(5),
    RLM_LOG_LEVEL_ERROR(6),
    RLM_LOG_LEVEL_FATAL(7),
    RLM_LOG_LEVEL_OFF(8);

    public static final SharedLambdas CONVERTER = new SharedLambdas((byte) 26);

    LogLevel(int value) {}
}
