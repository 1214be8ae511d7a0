/*
 * Lists dream notification kinds, each with a fixed active flag; only morning and evening are
 * false.
 */
package unnamed;

public enum DreamNotificationType {
    MORNING(false),
    EVENING(false),
    REALITY_CHECKS(true),
    RANDOM_DREAM(true),
    PAUSE(true);

    public final boolean active;

    private DreamNotificationType(boolean active) {
        this.active = active;
    }
}
