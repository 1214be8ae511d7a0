/*
 * Protocol-buffer-lite style message with an int count, two NestedMessage fields and a boolean,
 * tracking which fields were set in a presence bit mask. A shared default instance, registered at
 * class load, backs newBuilder and several dynamicMethod answers. The getters for the message
 * fields fall back to the NestedMessage default, so they never return null.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage2 extends MessageLiteBase {
    private static final SettingsMessage2 defaultInstance;
    /**
     * Presence bits are 1 for count, 2 for first, 4 for second and 8 for enabled; the setters only
     * ever add bits.
     */
    private int bitField;
    private int count;
    private NestedMessage first;
    private NestedMessage second;
    private boolean enabled;

    static {
        defaultInstance = new SettingsMessage2();
        LiteMessage.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public static SettingsMessage2Builder newBuilder() {
        return (SettingsMessage2Builder) defaultInstance.createBuilder();
    }

    public final void setCount(int n) {
        this.bitField |= 1;
        this.count = n;
    }

    public final void setFirst(NestedMessage message) {
        this.first = message;
        this.bitField |= 2;
    }

    public final void setSecond(NestedMessage message) {
        // A null message throws NullPointerException here, before the field or bit 4 changes.
        Objects.requireNonNull(message);
        this.second = message;
        this.bitField |= 4;
    }

    public final void setEnabled(boolean z) {
        this.bitField |= 8;
        this.enabled = z;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Example: 1 yields the byte 1, 3 a MessageSchemaInfo, 4 a fresh message, 5 a builder, 6
        // the default instance and 7 the parser; 2 and all other values yield null.
        int ordinal = methodToInvoke - 1;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return ordinal == 0 ? (byte) 1 : null;
                        }
                        return LiteMessage.parserFor(SettingsMessage2.class);
                    }
                    return defaultInstance;
                }
                return new SettingsMessage2Builder(defaultInstance);
            }
            return new SettingsMessage2();
        }
        return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final NestedMessage getFirst() {
        NestedMessage value = this.first;
        return value == null ? NestedMessage.getDefaultInstance() : value;
    }

    public final boolean hasSecond() {
        return (this.bitField & 4) != 0;
    }

    public final NestedMessage getSecond() {
        NestedMessage value = this.second;
        return value == null ? NestedMessage.getDefaultInstance() : value;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
