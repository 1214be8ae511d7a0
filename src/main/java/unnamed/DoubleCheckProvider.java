/*
 * Wraps a Provider2 so its delegate runs at most once and every later get returns the stored
 * value. It uses double-checked locking over two volatile fields. of either returns an existing
 * DoubleCheckProvider or builds a new one with instance set to the UNINITIALIZED sentinel. get
 * reads instance without a lock first and takes the lock only while the value is still missing.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider2 {
   /**
    * Compared by identity only, so a null returned by the delegate still counts as a computed
    * value.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider2 delegate;
   public volatile Object instance;

   public static DoubleCheckProvider of(Provider2 delegate) {
      // An existing DoubleCheckProvider is returned as is, so wrapping twice yields the same
      // object.
      if (delegate instanceof DoubleCheckProvider) {
         return (DoubleCheckProvider) delegate;
      } else {
         DoubleCheckProvider provider = new DoubleCheckProvider();
         provider.instance = UNINITIALIZED;
         provider.delegate = delegate;
         return provider;
      }
   }

   // Computes the value once; a recursive call that yields a different value is rejected.
   @Override
   public final Object get() {
      Object current = this.instance;
      Object uninitialized = UNINITIALIZED;
      if (current == uninitialized) {
         Object result;
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.delegate.get();
               // The delegate may itself call get on this provider on the same thread, since the
               // monitor is reentrant, and that inner call may already have stored a value. An
               // identical result is accepted and a different one throws.
               Object previous = this.instance;
               if (previous != uninitialized && previous != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + previous + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.instance = result;
               // Once instance holds a real value, no path reads delegate again, so clearing it
               // drops the reference.
               this.delegate = null;
            }
         }

         return result;
      }

      return current;
   }
}
