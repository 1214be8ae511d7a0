/*
 * Immutable list item holding a key and a display title. Equality covers both fields, and the key
 * is exposed through KeyedItem.
 */
package unnamed;

public final class MonthHeader implements KeyedItem{
    public final String key;
    public final String title;

    public MonthHeader(String key, String title) {
        this.key = key;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise both key and title must match, and a
        // null key or title throws NullPointerException.
        if (this != obj) {
            if (!(obj instanceof MonthHeader)) {
                return false;
            }
            MonthHeader monthHeader = (MonthHeader) obj;
            if (!this.key.equals(monthHeader.key) || !this.title.equals(monthHeader.title)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 2 and a title hash of 5 give 2*31+5 = 67.
        return this.title.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat5("MonthHeader(key=", this.key, ", title=", this.title, ")");
    }
}
