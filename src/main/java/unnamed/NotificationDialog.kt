package unnamed

/** The dialog the reminder settings show: a reminder's time or window, the pause, or missing access. */
enum class NotificationDialog {
    MORNING_TIME,
    EVENING_TIME,
    REALITY_CHECKS,
    RANDOM_DREAM,
    PAUSE,
    MISSING_ACCESS,
}
