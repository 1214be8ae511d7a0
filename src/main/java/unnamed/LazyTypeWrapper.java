/*
 * A type that defers building its real type until first use. Every type query forwards to the
 * Options value that the initializer yields through lazyDelegate, whose state records whether it
 * has been computed. Refining produces another deferred wrapper instead of computing anything.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyTypeWrapper extends Options {
   public final Storage source;
   public final Function0 initializer;
   public final LazyComputation lazyDelegate;

   public LazyTypeWrapper(Storage source, Function0 initializer) {
      this.source = source;
      this.initializer = initializer;
      this.lazyDelegate = new LazyComputation(source, initializer);
   }

   @Override
   public final TypeConstructor getConstructor() {
      return this.getDelegate().getConstructor();
   }

   @Override
   public final MemberScopeK getMemberScope() {
      return this.getDelegate().getMemberScope();
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.getDelegate().isMarkedNullable();
   }

   @Override
   public final Options refine(FlagSet refiner) {
      RefinedTypeFunction function = new RefinedTypeFunction(refiner, this, (byte) 10);
      // Keeps the same storage; the refined type is built only when the new wrapper's delegate is
      // first requested.
      return new LazyTypeWrapper(this.source, function);
   }

   @Override
   public final FlagsBase unwrap() {
      Options type;
      // Delegates may themselves be wrappers, so this follows the chain until it reaches a type
      // that is not one.
      for (type = this.getDelegate(); type instanceof LazyTypeWrapper; type = ((LazyTypeWrapper) type).getDelegate()) {
      }

      return (FlagsBase) type;
   }

   public final Options getDelegate() {
      return (Options) this.lazyDelegate.invoke();
   }

   @Override
   public final String toString() {
      LazyComputationBase delegate = this.lazyDelegate;
      // Reading the delegate here would force the computation, or re-enter it during COMPUTING, so
      // unfinished states print a placeholder instead.
      if (delegate.state != ComputationState.NOT_COMPUTED && delegate.state != ComputationState.COMPUTING) {
         return this.getDelegate().toString();
      }

      return "<Not computed yet>";
   }

   @Override
   public final List getArguments() {
      return this.getDelegate().getArguments();
   }

   @Override
   public final AttributeSet2 getAttributes() {
      return this.getDelegate().getAttributes();
   }
}
