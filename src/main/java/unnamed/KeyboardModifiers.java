/*
 * Wraps one packed int of pointer keyboard modifiers as a value. Equality, hash and text all come
 * from packedValue alone, so two instances holding the same int are interchangeable.
 */
package unnamed;

public final class KeyboardModifiers {
    public final int packedValue;

    public KeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyboardModifiers)) {
            return false;
        }
        if (this.packedValue != ((KeyboardModifiers) obj).packedValue) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final String toString() {
        return StringFormat.concat("PointerKeyboardModifiers(packedValue=", this.packedValue, ")");
    }
}
