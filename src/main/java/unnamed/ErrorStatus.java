/*
 * Pairs a text label with a kind byte and uses that one type in several roles: shared labelled
 * constants, a JSON error parser, a remote call writer and an inactive sandbox state. parseError
 * and fromJson replace text with the message found in an error response, and accept sends whatever
 * text holds to a remote service. The sandbox methods report inactive, ignore close, and throw
 * IllegalStateException with text at the end of the message. toString prints text only for the
 * listed kinds.
 */
package unnamed;

import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzagb;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorStatus implements RemoteCallHandler, JsonResponse, SandboxState {

    /**
     * The same text recurs under different kinds (TINK under 0, 1, 4, 6 and 8), and equals is not
     * overridden, so these constants are told apart by identity, not by text.
     */
    public static final ErrorStatus TINK_TYPE_A;
    public static final ErrorStatus CRUNCHY_TYPE_A;
    public static final ErrorStatus LEGACY_TYPE;
    public static final ErrorStatus NO_PREFIX_TYPE_A;
    public static final ErrorStatus TINK_TYPE_B;
    public static final ErrorStatus CRUNCHY_TYPE_B;
    public static final ErrorStatus NO_PREFIX_TYPE_B;
    public static final ErrorStatus SHA256_TYPE;
    public static final ErrorStatus SHA384_TYPE;
    public static final ErrorStatus SHA512_TYPE;
    public static final ErrorStatus VERTICAL_TYPE;
    public static final ErrorStatus HORIZONTAL_TYPE;
    public static final ErrorStatus TINK_TYPE_C;
    public static final ErrorStatus NO_PREFIX_TYPE_C;
    public static final ErrorStatus UNKNOWN_KEYMATERIAL_TYPE;
    public static final ErrorStatus SYMMETRIC_TYPE;
    public static final ErrorStatus ASYMMETRIC_PRIVATE_TYPE;
    public static final ErrorStatus ASYMMETRIC_PUBLIC_TYPE;
    public static final ErrorStatus REMOTE_TYPE;
    public static final ErrorStatus TINK_TYPE_D;
    public static final ErrorStatus CRUNCHY_TYPE_D;
    public static final ErrorStatus NO_PREFIX_TYPE_D;
    public static final ErrorStatus ASSUME_AES_GCM_TYPE;
    public static final ErrorStatus EMPTY_TYPE_A;
    public static final ErrorStatus EMPTY_TYPE_B;
    public static final ErrorStatus ASSUME_AES_CTR_HMAC_TYPE;
    public static final ErrorStatus ASSUME_AES_EAX_TYPE;
    public static final ErrorStatus ASSUME_AES_GCM_SIV_TYPE;
    public static final ErrorStatus TINK_TYPE_E;
    public static final ErrorStatus CRUNCHY_TYPE_E;
    public static final ErrorStatus NO_PREFIX_TYPE_E;
    /**
     * Mutable: the two-argument constructor sets it, ErrorStatus(byte) leaves it null, and
     * parseError overwrites it on the instance it is called on.
     */
    public String text;
    /**
     * Chooses toString behaviour: kinds 0 to 8 and 10 print text, and any other value prints the
     * default Object form.
     */
    public final byte kind;

    static {
        TINK_TYPE_A = new ErrorStatus("TINK", (byte) 0);
        CRUNCHY_TYPE_A = new ErrorStatus("CRUNCHY", (byte) 0);
        LEGACY_TYPE = new ErrorStatus("LEGACY", (byte) 0);
        NO_PREFIX_TYPE_A = new ErrorStatus("NO_PREFIX", (byte) 0);
        TINK_TYPE_B = new ErrorStatus("TINK", (byte) 1);
        CRUNCHY_TYPE_B = new ErrorStatus("CRUNCHY", (byte) 1);
        NO_PREFIX_TYPE_B = new ErrorStatus("NO_PREFIX", (byte) 1);
        SHA256_TYPE = new ErrorStatus("SHA256", (byte) 2);
        SHA384_TYPE = new ErrorStatus("SHA384", (byte) 2);
        SHA512_TYPE = new ErrorStatus("SHA512", (byte) 2);
        VERTICAL_TYPE = new ErrorStatus("VERTICAL", (byte) 3);
        HORIZONTAL_TYPE = new ErrorStatus("HORIZONTAL", (byte) 3);
        TINK_TYPE_C = new ErrorStatus("TINK", (byte) 4);
        NO_PREFIX_TYPE_C = new ErrorStatus("NO_PREFIX", (byte) 4);
        UNKNOWN_KEYMATERIAL_TYPE = new ErrorStatus("UNKNOWN_KEYMATERIAL", (byte) 5);
        SYMMETRIC_TYPE = new ErrorStatus("SYMMETRIC", (byte) 5);
        ASYMMETRIC_PRIVATE_TYPE = new ErrorStatus("ASYMMETRIC_PRIVATE", (byte) 5);
        ASYMMETRIC_PUBLIC_TYPE = new ErrorStatus("ASYMMETRIC_PUBLIC", (byte) 5);
        REMOTE_TYPE = new ErrorStatus("REMOTE", (byte) 5);
        TINK_TYPE_D = new ErrorStatus("TINK", (byte) 6);
        CRUNCHY_TYPE_D = new ErrorStatus("CRUNCHY", (byte) 6);
        NO_PREFIX_TYPE_D = new ErrorStatus("NO_PREFIX", (byte) 6);
        ASSUME_AES_GCM_TYPE = new ErrorStatus("ASSUME_AES_GCM", (byte) 7);
        EMPTY_TYPE_A = new ErrorStatus("", (byte) 7);
        EMPTY_TYPE_B = new ErrorStatus("", (byte) 7);
        ASSUME_AES_CTR_HMAC_TYPE = new ErrorStatus("ASSUME_AES_CTR_HMAC", (byte) 7);
        ASSUME_AES_EAX_TYPE = new ErrorStatus("ASSUME_AES_EAX", (byte) 7);
        ASSUME_AES_GCM_SIV_TYPE = new ErrorStatus("ASSUME_AES_GCM_SIV", (byte) 7);
        TINK_TYPE_E = new ErrorStatus("TINK", (byte) 8);
        CRUNCHY_TYPE_E = new ErrorStatus("CRUNCHY", (byte) 8);
        NO_PREFIX_TYPE_E = new ErrorStatus("NO_PREFIX", (byte) 8);
    }

    public ErrorStatus(String status, byte kind) {
        this.kind = kind;
        this.text = status;
    }

    /**
     * Expects a JSON object whose "error" field is a string that holds a second JSON object with
     * an integer "code" and a string "message". For input
     * {"error":"{\"code\":400,\"message\":\"bad\"}"}, text becomes "bad". The code value is read
     * only so that a missing or non-numeric code fails the parse.
     */
    public final void parseError(String input) throws zzagb {
        try {
            String error = new JSONObject(input).getString("error");
            JSONObject errorObject = new JSONObject(error);
            errorObject.getInt("code");
            this.text = errorObject.getString("message");
        } catch (JSONException | NullPointerException e) {
            String message = StringJoins.enclose(']', "Failed to parse error for string [", input);
            Log.e("", "Failed to parse error for string [" + input + "] with exception: " + e.getMessage());
            throw new zzagb(message, e);
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        String str = this.text;
        ServiceClient client = (RemoteServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        int stubValue = ServiceConstants.VALUE;
        TaskCallback callback = new TaskCallback(taskCompletionSource);
        ServiceProxy service = (RemoteService) client.getService();
        Parcel data = service.obtainData();
        ParcelWriter.writeBinder(data, callback);
        data.writeString(str);
        data.writeString("");
        data.writeString(null);
        service.transact(data, 11);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setConsoleCallback(Executor executor, ConsoleCallback consoleCallback) {
        throw new IllegalStateException("Calling setConsoleCallback() when ".concat(this.text));
    }

    @Override
    public ResultFuture evaluateJavaScriptAsync(String str) {
        throw new IllegalStateException("Calling evaluateJavaScriptAsync() when ".concat(this.text));
    }

    public String toString() {
        // There is no case 9, so kind 9 falls through to the default form.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
                return this.text;
            default:
                return super.toString();
        }
    }

    @Override
    public void addOnTerminatedCallback(Executor executor, TerminationCallback terminationCallback) {
        throw new IllegalStateException("Calling addOnTerminatedCallback() when ".concat(this.text));
    }

    @Override
    public JsonResponse fromJson(String str) throws zzagb {
        parseError(str);
        return this;
    }

    /**
     * Leaves text null until parseError or fromJson sets it.
     */
    public ErrorStatus(byte kind) {
        this.kind = kind;
    }
}
