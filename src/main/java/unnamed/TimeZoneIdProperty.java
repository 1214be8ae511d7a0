/*
 * Property reference named timeZoneId whose get and set read and write the label field of
 * CompositeSettings directly; other receiver or value types throw ClassCastException. One shared
 * instance sits in timeZoneIdProperty.
 */
package unnamed;

public final class TimeZoneIdProperty extends PropertyReference {
    public static final TimeZoneIdProperty timeZoneIdProperty = new TimeZoneIdProperty(CompositeSettings.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((CompositeSettings) obj).label;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((CompositeSettings) obj).label = (String) obj2;
    }

    public TimeZoneIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
