/*
 * Adapts a credential result callback to a Kotlin one-argument function that forwards to a static
 * helper of the digital-credential controller.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import kotlin.jvm.functions.Function1;

public final class DigitalCredentialCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderGetDigitalCredentialController controller;

    public DigitalCredentialCallback(CancellationSignal cancellationSignal, CredentialProviderGetDigitalCredentialController controller) {
        this.cancellationSignal = cancellationSignal;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        // Passes the captured cancellation signal and controller along with the result; a result
        // that is not a `CredentialResult` fails the cast before the helper runs.
        return CredentialProviderGetDigitalCredentialController.$r8$lambda$42KrmWHVmTbDLoSyLGZlQ0lLk_g(this.cancellationSignal, this.controller, (CredentialResult) result);
    }
}
