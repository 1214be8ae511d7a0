/*
 * Contract for anything that reports an int count.
 */
package unnamed;

public interface Sized {
    public int size();
}
