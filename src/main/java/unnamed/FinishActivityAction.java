/*
 * A no-argument action that finishes the held activity, if there is one, and returns Unit. The
 * type byte picks a branch, but every branch does the same thing, so any type finishes the
 * activity.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final byte type;
    public final Activity activity;

    public FinishActivityAction(Activity activity, byte b) {
        this.type = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Activity activity2 = this.activity;
        switch (b) {
            case 0:
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
            default:
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
