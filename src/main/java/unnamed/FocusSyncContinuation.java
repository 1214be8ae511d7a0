/*
 * A coroutine body that, when started with a receiver scope, launches two child coroutines in that
 * scope and returns at once: one collects state from the given scope and context, and the other
 * runs work on the flow source. invoke follows the suspend-lambda pattern. It first has create
 * make a fresh copy bound to the receiver, then resumes that copy with Unit. The tag selects the
 * body. The only constructor shown sets tag 0, and any other tag makes create return null and
 * makes a resume do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusSyncContinuation extends SuspendLambda implements Function2 {
   // Selects which of the two lambda bodies this instance runs.
   public final byte tag;
   /**
    * Receiver scope set by create on the copy; invokeSuspend reads it as the scope that both
    * children launch in.
    */
   public Object subject;
   public final Object primary;
   public final Object secondary;
   public final Object extra;


   // Kind 1, the editor's autofocus, is the app's part: moved to unnamed/app/FocusSyncContinuation.java.

   public FocusSyncContinuation(CoroutineScopeA scope, ContextB context, FlowSourceC flow, Continuation2 continuation) {
      // Arity 2 matches invoke's two arguments, a receiver and a continuation.
      super(2, continuation);
      this.tag = (byte)0;
      this.primary = scope;
      this.secondary = context;
      this.extra = flow;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      byte tag = this.tag;
      Object extra = this.extra;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch(tag) {
         case 0:
            // A new instance is built, not this one reused, so each invocation has its own subject
            // and continuation while the captured scope, context and flow are shared.
            FocusSyncContinuation copy = new FocusSyncContinuation((CoroutineScopeA)primary, (ContextB)secondary, (FlowSourceC)extra, continuation);
            copy.subject = value;
            return copy;
         default: // 1: moved to unnamed/app/
            return null;
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte tag = this.tag;
      switch(tag) {
         case 0:
            return ((FocusSyncContinuation)this.create((CoroutineScopeB)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FocusSyncContinuation)this.create((CoroutineScopeB)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte tag = this.tag;
      Object extra = this.extra;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch(tag) {
         case 0:
            // If the resume result carries a failure, it is rethrown here, before either child is
            // launched.
            ResultKt.throwOnFailure(result);
            CoroutineScopeB scope = (CoroutineScopeB)this.subject;
            StateCollector collector = new StateCollector((CoroutineScopeA)primary, (ContextB)secondary, (Continuation2)null, (byte)0);
            // With an undispatched start, each child runs on the current thread up to its first
            // suspension, so the collector gets going before the work is launched.
            CoroutineStartMode start = CoroutineStartMode.UNDISPATCHED;
            CoroutineLauncher.launch(scope, null, start, collector, 1);
            SuspendWork work = new SuspendWork((CoroutineScopeA)primary, (FlowSourceC)extra, (Continuation2)null, (byte)19);
            CoroutineLauncher.launch(scope, null, start, work, 1);
            // The children keep running in the receiver scope after this body completes.
            return Unit.INSTANCE;
         default: // 1: moved to unnamed/app/
            return Unit.INSTANCE;
      }
   }
}
