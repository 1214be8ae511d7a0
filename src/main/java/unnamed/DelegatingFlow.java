/*
 * Passes collection on to another FlowSource after wrapping the collector in a
 * CollectContinuation, and returns that source's data unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingFlow implements FlowSource {
   public final FlowSource delegate;

   public DelegatingFlow(FlowSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object collect(Function2 collector, Continuation $completion) {
      CollectContinuation wrapped = new CollectContinuation(collector, null, (byte)0);
      // The caller's continuation is passed through untouched; only the collector is wrapped.
      return this.delegate.collect(wrapped, $completion);
   }

   @Override
   public final Collector getData() {
      return this.delegate.getData();
   }
}
