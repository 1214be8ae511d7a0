/*
 * Wraps SettingsViewModel.isPasscode as a one-argument Kotlin function that returns a boxed
 * Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 9: whether the passcode entered is the one stored. */
public final class SettingsLambda implements Function1 {
    public final SettingsViewModel viewModel;
    public final byte kind;

    public SettingsLambda(SettingsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code) {
        // A null argument throws NullPointerException, because equals is called on the entered
        // code.
        return viewModel.isPasscode((String) code);
    }
}
