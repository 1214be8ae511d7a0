// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the resource and
// context helpers under the names the PIN screen calls: A a string resource, c the app's
// container, from the application of the composition's context.
package unnamed;

import android.content.Context;

import com.torsavio.dreamcatcher.ApplicationClass;

public final class StringHelpers {
    public static String A(int id, Composer composer) {
        return ComposeResources.stringResource(id, composer);
    }

    public static AppComponent c(Composer composer) {
        return ((ApplicationClass) ((Context) composer.consume(AndroidLocals.localContext)).getApplicationContext()).getAppComponent();
    }
}
