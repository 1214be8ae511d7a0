package unnamed;

/**
 * The four reminders that run on alarms. The declaration order gives the number that an alarm
 * carries to AlarmReceiver (0 morning, 1 reality checks, 2 evening, 3 random dream);
 * requestCode is the id of the reminder's alarm and notification, the one ApplicationClass
 * passes to NotificationScheduler.
 */
public enum NotificationType {
    MORNING_NOTIFICATION(2),
    DAILY_REALITY_CHECKS(0),
    EVENING_NOTIFICATION(1),
    RANDOM_DREAM_NOTIFICATION(3);

    public final int requestCode;

    private NotificationType(int requestCode) {
        this.requestCode = requestCode;
    }
}
