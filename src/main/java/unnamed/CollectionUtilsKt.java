/*
 * Throwing helpers plus a list joiner that wraps its output in a multi-line bracket prefix and
 * postfix unless flags turn them off.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtilsKt {
   public static final Void throwNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   public static final void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }

   // flags: 1 default separator, 2 no prefix, 4 no postfix, 0x20 no transform
   public static String joinToString(List list, String separator, PrefetchRequest transform, int flags) {
      // Example: ["a", 'b', 3] with flags 1 gives "[\n\ta, b, 3\n]". The separator precedes every
      // element but the first; Characters are appended as chars and other non-text elements via
      // toString. A kept transform replaces all of that per element.
      try {
         if ((flags & 1) != 0) {
            separator = ", ";
         }
         String postfix = "";
         String prefix = (flags & 2) != 0 ? "" : "[\n\t";
         if ((flags & 4) == 0) {
            postfix = "\n]";
         }
         if ((flags & 0x20) != 0) {
            transform = null;
         }
         StringBuilder builder = new StringBuilder();
         ((Appendable) builder).append((CharSequence) prefix);
         int size = ((Collection) list).size();
         int count = 0;

         for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            if (++count > 1) {
               ((Appendable) builder).append((CharSequence) separator);
            }

            if (transform != null) {
               ((Appendable) builder).append((CharSequence) transform.invoke(element));
            } else {
               // A null element keeps isText true, so StringBuilder appends the text "null".
               if (element != null) {
                  isText = element instanceof CharSequence;
               }

               if (isText) {
                  ((Appendable) builder).append((CharSequence) element);
               } else if (element instanceof Character) {
                  ((Appendable) builder).append(((Character) element).charValue());
               } else {
                  ((Appendable) builder).append((CharSequence) element.toString());
               }
            }
         }

         ((Appendable) builder).append((CharSequence) postfix);
         return builder.toString();
      } catch (Throwable thrown) {
         // Appendable.append declares IOException, and sneakyThrow rethrows any caught throwable
         // unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased, so the original throwable escapes without a checked declaration; the
    * return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
