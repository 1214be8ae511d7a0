/*
 * Iterator over two source iterators that drains the first completely before reading from the
 * second. Kind 0 returns elements unchanged. Kind 1 expects Integer keys from the first source and
 * String keys from the second, and wraps each key as a StringValue. Both kinds share the same
 * hasNext test.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
   public final byte kind;
   public final Iterator first;
   public final Iterator second;

   public ConcatIterator(Iterator first, Iterator second) {
      this.kind = 0;
      this.first = first;
      this.second = second;
   }

   public ConcatIterator(KeyContainer owner, Iterator first, Iterator second) {
      this.kind = 1;
      this.first = first;
      this.second = second;
   }

   public final boolean hasNext() {
      switch(this.kind) {
      case 0:
         // The second iterator is only consulted once the first reports no more elements.
         return this.first.hasNext() || this.second.hasNext();
      default:
         return this.first.hasNext() ? true : this.second.hasNext();
      }
   }

   public final Object next() {
      switch(this.kind) {
      case 0:
         Iterator head = this.first;
         Iterator tail = this.second;
         // When both are drained, the call goes to tail.next(), so the exhaustion behaviour is
         // whatever the second iterator does.
         return head.hasNext() ? head.next() : tail.next();
      default:
         // Integer keys come first, then String keys, both wrapped as string values
         Iterator intKeys = this.first;
         Iterator stringKeys = this.second;
         StringValue value;
         if (intKeys.hasNext()) {
            Object key = intKeys.next();
            // An Integer key is turned into its decimal text, so key 42 becomes StringValue("42").
            // A non-Integer element from the first source fails at this cast.
            value = new StringValue(((Integer)key).toString());
         } else if (stringKeys.hasNext()) {
            Object key = stringKeys.next();
            value = new StringValue((String)key);
         } else {
            // This point is reached only after both sources are exhausted. The exhaustion is
            // reported through ErrorReporter2, and null is returned only if that call comes back.
            ErrorReporter2.noSuchElement();
            value = null;
         }

         return value;
      }
   }
}
