/*
 * Abstract visitor that holds two int arguments narrowed to bytes and is applied to a
 * DriverConnection by subclasses.
 */
package unnamed;

public abstract class BytePairVisitor {
    public final byte first;
    public final byte second;

    public BytePairVisitor(int first, int second) {
        this.first = (byte) first;
        this.second = (byte) second;
    }

    public abstract void visit(DriverConnection connection);
}
