/*
 * Value wrapper around a long key. Two ClassKeys are equal exactly when their keys match, the hash
 * is Long.hashCode of the key, and the text is built by StringFormats.surround from
 * "ClassKey(key=", ")" and the key.
 */
package unnamed;

public final class ClassKey {
    public final long key;

    public ClassKey(long key) {
        this.key = key;
    }

    public static String keyToString(long key) {
        return StringFormats.surround("ClassKey(key=", ")", key);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ClassKey)) {
            return false;
        }
        return this.key == ((ClassKey) other).key;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.key);
    }

    @Override
    public final String toString() {
        return keyToString(this.key);
    }
}
