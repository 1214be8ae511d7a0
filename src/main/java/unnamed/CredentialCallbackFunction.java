/*
 * Function1 adapter that holds a cancellation signal, an executor and a callback. invoke casts its
 * argument to CredentialResult and forwards all four to a static helper of the credentials
 * provider implementation, returning whatever that helper returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCallbackFunction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialCallback callback;

    public CredentialCallbackFunction(CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        CredentialCallback callback = this.callback;
        // An argument of any other type throws ClassCastException here.
        CredentialResult result = (CredentialResult) it;
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(cancellationSignal, executor, callback, result);
    }
}
