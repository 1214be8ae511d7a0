/*
 * Walks the leaves of a binary concatenation tree from left to right. pending holds branches whose
 * right subtrees are unvisited, and current is the leaf that next() returns.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class TreeLeafIterator implements Iterator {
   public final Stack pending = new Stack<>();
   public LeafChunk current;

   /**
    * The first leaf is kept even when it is empty; only leaves reached later are skipped when
    * empty.
    */
   public TreeLeafIterator(ByteSequence item) {
      // descend along the left edge to the first leaf
      ConcatNode branch;
      for (; item instanceof ConcatNode; item = branch.left) {
         branch = (ConcatNode) item;
         this.pending.push(branch);
      }

      this.current = (LeafChunk) item;
   }

   @Override
   public final boolean hasNext() {
      return this.current != null;
   }

   @Override
   public final LeafChunk next() {
      LeafChunk result = this.current;
      LeafChunk nextLeaf = null;
      if (result != null) {
         while (true) {
            Stack stack = this.pending;
            if (stack.isEmpty()) {
               break;
            }
            ByteSequence node;
            ConcatNode branch;
            // Pops the nearest branch with an unvisited right side and descends that subtree's
            // left edge, pushing each branch it passes. For Concat(Concat(A, B), C) the order is
            // A, B, C.
            for (node = ((ConcatNode) stack.pop()).right; node instanceof ConcatNode; node = branch.left) {
               branch = (ConcatNode) node;
               stack.push(branch);
            }

            LeafChunk leaf = (LeafChunk) node;
            // skip empty leaves
            if (leaf.bytes.length != 0) {
               nextLeaf = leaf;
               break;
            }
         }

         this.current = nextLeaf;
         return result;
      }
      // Calling next after the last leaf goes to throwCorruptedTree.
      ErrorReporter2.throwCorruptedTree();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
