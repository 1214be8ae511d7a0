/*
 * Exposes the hour of a TimeAccess as a property reference, with get and set casting the receiver
 * and calling getHour and setHour; HOUR is the shared instance.
 */
package unnamed;

public final class HourProperty extends PropertyReference {
    public static final HourProperty HOUR = new HourProperty(TimeAccess.class, "hour", "getHour()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((TimeAccess) receiver).getHour();
    }

    /**
     * value must be an Integer or null, or the cast throws ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((TimeAccess) receiver).setHour((Integer) value);
    }

    public HourProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
