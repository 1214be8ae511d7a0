/*
 * Runs a list of suspendable interceptors over one subject. Each interceptor is a Function3 called
 * with this chain, the current subject and the shared continuation, and may call proceed or
 * proceedWith to run the rest. Callers' continuations are stacked in pending, with index as the
 * top. When an interceptor suspends and the chain later finishes or fails, resumeRemaining hands
 * the outcome to the most recent waiting caller.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class InterceptorChain2 extends InterceptorContext {
   public final List functions;
   public final ChainContinuation continuation;
   public Object result;
   /**
    * One slot per interceptor; index points at the top slot in use and is -1 when the stack is
    * empty.
    */
   public final Continuation2[] pending;
   /**
    * Index of the next interceptor to call; it equals functions.size() once all have run.
    */
   public int position;
   public int index;

   public InterceptorChain2(Object initial, Object context, List functions) {
      super(context);
      this.functions = functions;
      this.continuation = new ChainContinuation(this);
      this.result = initial;
      this.pending = new Continuation2[functions.size()];
      this.index = -1;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.continuation.getContext();
   }

   @Override
   public final Object start(Continuation2 functionContinuation, Object subject) {
      this.position = 0;
      // With no interceptors the subject is returned unchanged, and nothing besides position is
      // touched.
      if (this.functions.size() == 0) {
         return subject;
      } else {
         this.result = subject;
         // index at 0 or above means a caller is still waiting from an earlier start.
         if (this.index < 0) {
            return this.proceed(functionContinuation);
         } else {
            ErrorReporter.fail("Already started");
            return null;
         }
      }
   }

   @Override
   public final Object getResult() {
      return this.result;
   }

   @Override
   public final Object proceed(Continuation2 continuation) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object value;
      // Every interceptor has run, so proceed only reports the current subject.
      if (this.position == this.functions.size()) {
         value = this.result;
      } else {
         int index = ++this.index;
         Continuation2[] pending = this.pending;
         pending[index] = continuation;
         // Runs interceptors on this thread; true means they reached the end without suspending,
         // so this call pops its own continuation and returns the result. Example: one interceptor
         // that returns without suspending moves position from 0 to 1, the loop returns true, slot
         // 0 is cleared and index drops back to -1.
         if (this.runInterceptors(true)) {
            int current = this.index;
            if (current < 0) {
               ErrorReporter.fail("No more continuations to resume");
               return null;
            }

            this.index = current - 1;
            pending[current] = null;
            value = this.result;
         } else {
            // Some interceptor suspended; the stacked continuation is resumed later through
            // resumeRemaining.
            value = suspended;
         }
      }

      return value;
   }

   @Override
   public final Object proceedWith(Continuation2 continuation, Object subject) {
      this.result = subject;
      return this.proceed(continuation);
   }

   /**
    * direct is true when called from proceed, whose caller can take the result as a return value;
    * otherwise reaching the end resumes the top pending continuation instead.
    */
   public final boolean runInterceptors(boolean direct) {
      Object outcome;
      do {
         int position = this.position;
         List functions = this.functions;
         if (position == functions.size()) {
            if (!direct) {
               this.resumeRemaining(this.result);
               return false;
            }

            return true;
         }

         this.position = position + 1;
         Function3 function = (Function3) functions.get(position);

         try {
            Object subject = this.result;
            ChainContinuation continuation = this.continuation;
            outcome = function.invoke(this, subject, continuation);
         } catch (Throwable e) {
            this.resumeRemaining(new Failure(e));
            return false;
         }
      } while (outcome != CoroutineSingletons.COROUTINE_SUSPENDED);

      return false;
   }

   /**
    * Pops the top continuation and resumes it with value, or with a Failure wrapping the exception
    * that value carries.
    */
   public final void resumeRemaining(Object value) {
      if (this.index < 0) {
         ErrorReporter.fail("No more continuations to resume");
      } else {
         Continuation2[] pending = this.pending;
         Continuation2 next = pending[this.index];
         pending[this.index--] = null;
         AbstractDispatcher dispatcher = (AbstractDispatcher) next.getContext().get(RealmValueHelper.interceptorKey);
         // Wraps the continuation with ContinuationUtils.intercepted unless its dispatcher reports
         // no dispatch is needed; with no dispatcher in the context it is always wrapped.
         if (dispatcher instanceof AbstractDispatcher) {
            if (dispatcher.isDispatchNeeded(next.getContext())) {
               next = ContinuationUtils.intercepted(next);
            }
         } else {
            next = ContinuationUtils.intercepted(next);
         }

         Throwable failure = SuccessOrFailure.exceptionOrNull(value);
         if (failure == null) {
            next.resumeWith(value);
            return;
         }

         try {
            failure.getCause();
         } catch (Throwable ignored) {
         }

         next.resumeWith(new Failure(failure));
      }

   }
}
