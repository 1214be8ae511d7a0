package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's part of the merged CoroutineTask (the whole file, left out of the build, is
 * unnamed/CoroutineTask.java): case 9, the onboarding's effect that logs "onboarding_started" once
 * (its state remembers that it did). The merged suspend lambda's machinery is not needed for a body
 * that never suspends: the launched effect calls it with its scope and continuation. The failure
 * report goes to the crash reporter as ApplicationClass reports.
 */
public final class CoroutineTask implements Function2 {
    public final byte caseId;
    public Object first;
    public final Object second;

    public CoroutineTask(Object first, Object second, Object continuation, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (caseId) {
            case 9:
                {
                    ValueState state = (ValueState) this.first;
                    if (!(Boolean) state.getValue()) {
                        state.setValue(Boolean.TRUE);

                        AppComponent component = (AppComponent) this.second;
                        Bundle bundle = new Bundle();

                        FirebaseAnalytics analytics = component.analytics();
                        try {
                            analytics.logEvent("onboarding_started", bundle);
                        } catch (Exception e) {
                            e.getMessage();
                            try {
                                Map map = Collections.EMPTY_MAP;
                                AppContext.get().errorLogger.logException(e, map);
                            } catch (Exception e1) {
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("case " + caseId);
        }
    }
}
