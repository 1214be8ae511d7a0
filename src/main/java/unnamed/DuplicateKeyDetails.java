/*
 * Holds a key with two conflicting values and builds the error that describes them.
 */
package unnamed;

public final class DuplicateKeyDetails {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyDetails(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        Object key;
        // Returns the exception without throwing it; key a with values 1 and 2 gives "Multiple
        // entries with same key: a=1 and a=2".
        return new IllegalArgumentException("Multiple entries with same key: " + String.valueOf(key = this.key) + "=" + this.firstValue + " and " + key + "=" + this.secondValue);
    }
}
