/*
 * Walks a ring buffer once from startIndex, wrapping at capacity, for exactly the size captured at
 * construction.
 */
package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public final RingBuffer buffer;
    public int remaining;
    public int index;

    public RingBufferIterator(RingBuffer buffer) {
        this.buffer = buffer;
        this.remaining = this.buffer.size;
        this.index = this.buffer.startIndex;
    }

    @Override
    public final void computeNext() {
        if (this.remaining == 0) {
            this.state = 2;
            return;
        }
        RingBuffer ring = this.buffer;
        nextValue = ring.buffer[this.index];
        this.state = 1;
        // Example with capacity 4, start 3 and size 2: reads slot 3, then slot 0, then sets state
        // 2 to mark the end.
        this.index = (this.index + 1) % ring.capacity;
        --this.remaining;
    }
}
