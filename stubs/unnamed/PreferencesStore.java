// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher under the name the
// onboarding's page content gives it (see README, "Stand-ins in stubs/"): a thin bridge onto the
// real ActivityResultLauncher that the onboarding registers for the notification permission.
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

public final class PreferencesStore {
    public final ActivityResultLauncher<String> launcher;

    public PreferencesStore(ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
    }

    public void launch(String input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }
}
