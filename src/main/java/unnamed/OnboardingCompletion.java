/*
 * Callback that either ends onboarding or steps counter back, depending on variant. Variant 0
 * treats counter as an int: at zero it logs a cancel event and calls onDone, otherwise it
 * decrements counter. Other variants treat counter as SessionOptions: pro users go straight to
 * onDone, and others get an onboarding_complete event first. A failure to log is sent to the crash
 * reporter and never stops onDone.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingCompletion implements Function0 {
   public final byte variant;
   public final Function0 onDone;
   /**
    * Holds an Integer for variant 0 and a SessionOptions for every other variant; the casts below
    * depend on this.
    */
   public final ObservableState counter;
   public final AppComponent analytics;

   public OnboardingCompletion(Function0 onDone, ObservableState counter, AppComponent analytics, byte variant) {
      this.variant = variant;
      this.onDone = onDone;
      this.counter = counter;
      this.analytics = analytics;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      AppComponent analytics = this.analytics;
      ObservableState counter = this.counter;
      Function0 onDone = this.onDone;
      switch (variant) {
         case 0 -> {
            // Example: counter 2 becomes 1 with no event and no onDone; the flow ends only when
            // counter is 0.
            if (((Number) counter.getValue()).intValue() == 0) {
               Bundle bundle = new Bundle();
               FirebaseAnalytics firebaseAnalytics = analytics.analytics();

               // Logging errors are caught so that onDone still runs.
               try {
                  firebaseAnalytics.logEvent("onboarding_cancelled", bundle);
               } catch (Exception e) {
                  e.getMessage();

                  try {
                     // Any failure while reporting is ignored as well.
                     CrashReporterCore logger = AppContext.getInstance().errorLogger;
                     Map extras = Collections.EMPTY_MAP;
                     ((ErrorSink) logger.workers.executor).submit(new ErrorReport(logger, e));
                  } catch (Exception ignored) {
                  }
               }

               onDone.invoke();
            } else {
               counter.setValue(((Number) counter.getValue()).intValue() - 1);
            }

            return Unit.INSTANCE;
         }
         default -> {
            if (((SessionOptions) counter.getValue()).isPro) {
               onDone.invoke();
            } else {
               Bundle bundle = new Bundle();
               // purchasedPro is always false here, because pro users take the branch above.
               bundle.putString("purchasedPro", AnalyticsEvent.Companion.toParam(false));
               FirebaseAnalytics firebaseAnalytics = analytics.analytics();

               try {
                  firebaseAnalytics.logEvent("onboarding_complete", bundle);
               } catch (Exception e) {
                  e.getMessage();

                  try {
                     CrashReporterCore logger = AppContext.getInstance().errorLogger;
                     Map extras = Collections.EMPTY_MAP;
                     ((ErrorSink) logger.workers.executor).submit(new ErrorReport(logger, e));
                  } catch (Exception ignored) {
                  }
               }

               onDone.invoke();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
