package unnamed;

public final class NotificationTypeName implements Named {

    public static final int stability;

    public final TypeDescriptor type = TypeFactory.create("Notification", NameRegistry.DEFAULT);

    static {
        stability = 0;
        new NotificationTypeName();
    }

    @Override
    public String getName() {
        return type.name;
    }

    @Override
    public String toString() {
        return type.toString();
    }

    @Override
    public int hashCode() {
        return -1827407283;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof NotificationTypeName;
    }

}
