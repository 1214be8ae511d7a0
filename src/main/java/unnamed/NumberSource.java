/*
 * A single int that implementers supply through getNumber.
 */
package unnamed;

public interface NumberSource {
    int getNumber();
}
