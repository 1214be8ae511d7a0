/*
 * Captures every argument that ControllerKt.render needs and passes them back to it each time
 * invoke is called with a composer and a change value. The render call therefore receives the same
 * captured inputs on every invocation. invoke returns Unit once render returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DataSeriesLoader implements Function2 {
   public final Long startTime;
   public final long duration;
   public final int retryCount;
   public final Function1 onSuccess;
   public final Function1 onFailure;
   public final ModelRef store;
   public final Interactor interactor;
   public final ContentSource source;
   public final SelectableDates state;
   public final SessionKey session;
   public final EditorHandlerE formatter;

   /**
    * All fields are stored as given without checks, so a null startTime reaches render unchanged.
    */
   public DataSeriesLoader(Long startTime, long duration, int retryCount, Function1 onSuccess, Function1 onFailure, ModelRef store, Interactor interactor, ContentSource source, SelectableDates state, SessionKey session, EditorHandlerE formatter, int defaultMask) {
      this.startTime = startTime;
      this.duration = duration;
      this.retryCount = retryCount;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.store = store;
      this.interactor = interactor;
      this.source = source;
      this.state = state;
      this.session = session;
      this.formatter = formatter;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The change argument is only null-checked by getClass. The flags passed to render always
      // come from the constant 1, so the caller's value never alters them.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int flags = BitUtils.toChangedFlags(1);
      ControllerKt.render(this.startTime, this.duration, this.retryCount, this.onSuccess, this.onFailure, this.store, this.interactor, this.source, this.state, this.session, this.formatter, composer, flags);
      return Unit.INSTANCE;
   }
}
