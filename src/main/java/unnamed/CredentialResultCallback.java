/*
 * Routes credential and Task callbacks into one PendingContinuation. onResult resumes it with the
 * CredentialResponse and onError with a FailureResult wrapping the GetCredentialException, each
 * only while the state is still IncompleteState, so a late second callback is ignored rather than
 * resuming twice. onComplete resumes with Unit without that check. An argument of the wrong type
 * fails its cast.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;

public final class CredentialResultCallback implements CredentialCallback, OnCompleteListener {
    public final PendingContinuation continuation;

    public CredentialResultCallback(PendingContinuation pendingContinuation) {
        this.continuation = pendingContinuation;
    }

    @Override
    public final void onError(Object error) {
        GetCredentialException e = (GetCredentialException) error;
        e.getClass();
        PendingContinuation pendingContinuation = this.continuation;
        if (pendingContinuation.getState() instanceof IncompleteState) {
            pendingContinuation.resumeWith(new FailureResult(e));
        }
    }

    @Override
    public final void onComplete(Task task) {
        task.getClass();
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void onResult(Object response) {
        CredentialResponse response2 = (CredentialResponse) response;
        response2.getClass();
        PendingContinuation pendingContinuation = this.continuation;
        if (pendingContinuation.getState() instanceof IncompleteState) {
            pendingContinuation.resumeWith(response2);
        }
    }
}
