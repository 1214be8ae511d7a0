// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the context helper
// the PIN screen calls: the app's container, from the application of the composition's context.
package unnamed;

import android.content.Context;

import com.torsavio.dreamcatcher.ApplicationClass;

public final class StringHelpers {
    public static AppComponent appComponent(Composer composer) {
        return ((ApplicationClass) ((Context) composer.consume(AndroidLocals.localContext)).getApplicationContext()).getAppComponent();
    }
}
