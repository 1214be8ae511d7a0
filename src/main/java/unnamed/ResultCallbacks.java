/*
 * Callback interface with separate methods for payloads, results, responses, updates, Status
 * failures and completion.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultCallbacks {
    void onPayload(CallbackPayload payload);

    void onFailure(Status status, FailureDetails details);

    void onResult(ResultData result, ResultExtras extras);

    void onResponse(ResponseData response);

    void onResult(ResultData result);

    void onUpdate(UpdateData update);

    void onFailure(Status status);

    void onCompleted();
}
