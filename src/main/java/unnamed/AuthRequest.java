/*
 * A small value holding a byte type id and a string label, used in several roles chosen by the id.
 * Ids 0 to 10 act as named constants whose toString is the label. Id 14 builds a logging tag from
 * the process uid and pid, and logInfo and logWarning put the label in front of each message. For
 * toJson, id 12 sends the label as a refresh token, and other ids send it as an optional tenant id
 * in a client request.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthRequest implements JsonRequest {
    public static final AuthRequest TINK_0 = new AuthRequest("TINK", (byte) 0, false);
    public static final AuthRequest CRUNCHY_0 = new AuthRequest("CRUNCHY", (byte) 0, false);
    public static final AuthRequest NO_PREFIX_0 = new AuthRequest("NO_PREFIX", (byte) 0, false);
    public static final AuthRequest TINK_1 = new AuthRequest("TINK", (byte) 1, false);
    public static final AuthRequest CRUNCHY_1 = new AuthRequest("CRUNCHY", (byte) 1, false);
    public static final AuthRequest NO_PREFIX_1 = new AuthRequest("NO_PREFIX", (byte) 1, false);
    public static final AuthRequest TINK_2 = new AuthRequest("TINK", (byte) 2, false);
    public static final AuthRequest CRUNCHY_2 = new AuthRequest("CRUNCHY", (byte) 2, false);
    public static final AuthRequest LEGACY_2 = new AuthRequest("LEGACY", (byte) 2, false);
    public static final AuthRequest NO_PREFIX_2 = new AuthRequest("NO_PREFIX", (byte) 2, false);
    public static final AuthRequest FOLD_3 = new AuthRequest("FOLD", (byte) 3, false);
    public static final AuthRequest HINGE_3 = new AuthRequest("HINGE", (byte) 3, false);
    public static final AuthRequest TINK_4 = new AuthRequest("TINK", (byte) 4, false);
    public static final AuthRequest NO_PREFIX_4 = new AuthRequest("NO_PREFIX", (byte) 4, false);
    public static final AuthRequest TINK_5 = new AuthRequest("TINK", (byte) 5, false);
    public static final AuthRequest CRUNCHY_5 = new AuthRequest("CRUNCHY", (byte) 5, false);
    public static final AuthRequest NO_PREFIX_5 = new AuthRequest("NO_PREFIX", (byte) 5, false);
    public static final AuthRequest TINK_6 = new AuthRequest("TINK", (byte) 6, false);
    public static final AuthRequest CRUNCHY_6 = new AuthRequest("CRUNCHY", (byte) 6, false);
    public static final AuthRequest NO_PREFIX_6 = new AuthRequest("NO_PREFIX", (byte) 6, false);
    public static final AuthRequest TINK_7 = new AuthRequest("TINK", (byte) 7, false);
    public static final AuthRequest CRUNCHY_7 = new AuthRequest("CRUNCHY", (byte) 7, false);
    public static final AuthRequest NO_PREFIX_7 = new AuthRequest("NO_PREFIX", (byte) 7, false);
    public static final AuthRequest TINK_8 = new AuthRequest("TINK", (byte) 8, false);
    public static final AuthRequest NO_PREFIX_8 = new AuthRequest("NO_PREFIX", (byte) 8, false);
    public static final AuthRequest TINK_9 = new AuthRequest("TINK", (byte) 9, false);
    public static final AuthRequest CRUNCHY_9 = new AuthRequest("CRUNCHY", (byte) 9, false);
    public static final AuthRequest NO_PREFIX_9 = new AuthRequest("NO_PREFIX", (byte) 9, false);
    public static final AuthRequest TINK_10 = new AuthRequest("TINK", (byte) 10, false);
    public static final AuthRequest CRUNCHY_10 = new AuthRequest("CRUNCHY", (byte) 10, false);
    public static final AuthRequest LEGACY_10 = new AuthRequest("LEGACY", (byte) 10, false);
    public static final AuthRequest NO_PREFIX_10 = new AuthRequest("NO_PREFIX", (byte) 10, false);
    /**
     * Selects the behavior of the two-argument constructor, toString and toJson.
     */
    public final byte typeId;
    /**
     * Holds a name, a tag or a token depending on the id; it stays null after the no-argument
     * constructor.
     */
    public String label;

    public AuthRequest(String str, byte b) {
        this.typeId = b;
        switch (b) {
            case 14:
                // For id 14 the label becomes the uid and pid prefix followed by the given text,
                // for example "UID: [10123]  PID: [4567] " plus the text; the text is not checked
                // for emptiness on this path.
                this.label = MixedConcat.concat("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                        .concat(str);
                return;
            default:
                // Every id other than 14 passes the label through checkNotEmpty before storing it.
                Preconditions.checkNotEmpty(str);
                this.label = str;
                return;
        }
    }

    /**
     * Formats with the US locale only when arguments are given, so a message without arguments is
     * used as written even if it contains percent signs. If the format string is bad, the error is
     * logged and the arguments are appended to the raw message instead; for example ("x %d", "a")
     * gives "x %d [a]". The result is the prefix, " : ", then the message.
     */
    public static String formatMessage(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e2) {
                Log.e("PlayCore", "Unable to format ".concat(str2), e2);
                str2 = FourPartConcat.concat(str2, " [", TextUtils.join(", ", objArr), "]");
            }
        }
        return CommonUtils.concat3(str, " : ", str2);
    }

    public final void logInfo(String str, Object... objArr) {
        // Level 4 is Android's INFO, so nothing is formatted unless INFO logging is enabled for
        // the tag.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(this.label, str, objArr));
        }
    }

    public final void logWarning(String str, Object... objArr) {
        // Level 5 is Android's WARN; the message is formatted only when that level is enabled.
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage(this.label, str, objArr));
        }
    }

    @Override
    public final String toString() {
        // Ids 0 to 10 return the label; any other id falls back to Object's class-and-hash string.
        switch (this.typeId) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            case 2:
                return this.label;
            case 3:
                return this.label;
            case 4:
                return this.label;
            case 5:
                return this.label;
            case 6:
                return this.label;
            case 7:
                return this.label;
            case 8:
                return this.label;
            case 9:
                return this.label;
            case 10:
                return this.label;
            default:
                return super.toString();
        }
    }

    @Override
    public final String toJson() throws JSONException {
        switch (this.typeId) {
            // Id 12 sends the label as a refresh-token grant.
            case 12:
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("grantType", "refresh_token");
                jSONObject.put("refreshToken", this.label);
                return jSONObject.toString();
            default:
                JSONObject jSONObject2 = new JSONObject();
                String str = this.label;
                // A null or empty label leaves out tenantId, while the client type and recaptcha
                // version are always sent.
                if (!TextUtils.isEmpty(str)) {
                    jSONObject2.put("tenantId", str);
                }
                jSONObject2.put("clientType", "CLIENT_TYPE_ANDROID");
                jSONObject2.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
                return jSONObject2.toString();
        }
    }

    /**
     * The boolean only selects this overload; the label is stored without checks, and this is how
     * all the constants above are built.
     */
    public AuthRequest(String str, byte b, boolean z2) {
        this.typeId = b;
        this.label = str;
    }

    public AuthRequest() {
        // Id 11 with a null label, so toString gives the identity string and toJson a request
        // without tenantId.
        this.typeId = (byte) 11;
    }
}
