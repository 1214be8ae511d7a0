/*
 * Returns an androidx SQLiteConnection on demand through provide.
 */
package unnamed;

public interface Provider3 {
    androidx.sqlite.SQLiteConnection provide();
}
