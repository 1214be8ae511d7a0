/*
 * Abstract linked-list node holding a long; createNode always yields a LeafNode, and subclasses
 * decide how linkNext attaches a successor.
 */
package unnamed;

public abstract class ChainedNode {
    public ChainedNode next;
    public long value;

    public ChainedNode(long value) {
        this.value = value;
    }

    public ChainedNode createNode(long value) {
        return new LeafNode(value);
    }

    public abstract void linkNext(ChainedNode node);
}
