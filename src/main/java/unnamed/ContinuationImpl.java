/*
 * Caches an intercepted form of this continuation and later releases it. intercepted() builds it
 * once from the context element stored under j53.t. It wraps this in a wz1 when that element
 * exists and uses this itself otherwise. releaseIntercepted() acts only on such a wrapper: it
 * waits until the wrapper's volatile state differs from ela.d, then calls m() on that state when
 * it is a yo0. In every case it then stores pz0.b in the cache.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ContinuationImpl extends d80 {
   private final ia1 _context;
   private transient w81 intercepted;

   public ContinuationImpl(w81 completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }

   public ContinuationImpl(w81 completion, ia1 context) {
      super(completion);
      this._context = context;
   }

   @Override
   public ia1 getContext() {
      ia1 context = this._context;
      // Throws NullPointerException when no context was supplied, for example a null completion
      // through the one-argument constructor.
      context.getClass();
      return context;
   }

   public final w81 intercepted() {
      w81 current = this.intercepted;
      if (current == null) {
         ka1 interceptor = (ka1)this.getContext().get(j53.t);
         w81 continuation;
         if (interceptor != null) {
            continuation = new wz1(interceptor, this);
         } else {
            continuation = this;
         }

         this.intercepted = continuation;
         return continuation;
      }

      return current;
   }

   @Override
   public void releaseIntercepted() {
      w81 current = this.intercepted;
      if (current != null && current != this) {
         ga1 element = this.getContext().get(j53.t);
         element.getClass();
         ka1 interceptor = (ka1)element;
         wz1 dispatched = (wz1)current;

         Unsafe unsafe;
         long offset;
         // wait while the dispatched continuation still holds the marker state
         do {
            unsafe = wx.a;
            offset = wz1.h;
         } while(unsafe.getObjectVolatile(dispatched, offset) == ela.d);

         Object state = unsafe.getObjectVolatile(dispatched, offset);
         yo0 cancellable;
         if (state instanceof yo0) {
            cancellable = (yo0)state;
         } else {
            cancellable = null;
         }

         if (cancellable != null) {
            cancellable.m();
         }
      }

      this.intercepted = pz0.b;
   }
}
