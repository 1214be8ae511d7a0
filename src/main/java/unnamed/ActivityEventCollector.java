/*
 * Reacts to values emitted by a coroutine flow on behalf of one MainActivity, and the kind byte
 * picks how each value is read. For kind 0 the value is a SyncStatus, and FAILED ends the app. For
 * kind 1 it is a Boolean that turns recents screenshots off. For any other kind it is a
 * WindowSecurity that can clear a window flag. The same activity is used for every emission.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.torsavio.dreamcatcher.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityEventCollector implements FlowCollector<Object> {
    public final byte kind;
    public final MainActivity activity;

    public ActivityEventCollector(MainActivity mainActivity, byte b) {
        this.kind = b;
        this.activity = mainActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Unit unit;
        byte b = this.kind;
        Activity activity = this.activity;
        Unit unit2 = Unit.INSTANCE;
        // Values of kind other than 0 and 1 all fall to the default branch, so kind 2 and kind 7
        // behave the same.
        switch (b) {
            case 0:
                if (((SyncStatus) obj) != SyncStatus.FAILED) {
                    unit = unit2;
                } else {
                    int flags = MainActivity.FLAG_NONE;
                    // The task is finished and removed before System.exit halts the process, so
                    // the throw after it runs only if exit returns.
                    activity.finishAndRemoveTask();
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                return unit;
            case 1:
                // The setRecentsScreenshotEnabled call exists only from API 33 on, so older
                // devices ignore the value. The value is inverted: true turns screenshots off.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.setRecentsScreenshotEnabled(!((Boolean) obj).booleanValue());
                }
                return unit2;
            default:
                // This branch only ever clears flag 8192, for any mode other than SECURE; it never
                // sets the flag again.
                if (!Intrinsics.areEqual((WindowSecurity) obj, WindowSecurityModes.SECURE)) {
                    activity.getWindow().clearFlags(8192);
                }
                return unit2;
        }
    }
}
