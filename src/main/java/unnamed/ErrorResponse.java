/*
 * Holds an error result made of a checked error code, an optional message and an error number, and
 * moves it through a Parcel. The constructor turns the raw int code into an ErrorCodeValue before
 * it stores the other two fields. equals, hashCode and writeToParcel all cover the same three
 * fields, while toString shows only the code and, when present, the message.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.ErrorCode$UnsupportedErrorCodeException;

import java.util.Arrays;

public final class ErrorResponse extends ParcelableBase {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new ParcelableCreator((byte) 28);
    public final ErrorCodeValue errorCode;
    public final String errorMessage;
    public final int errorNumber;

    public ErrorResponse(int errorCode, int errorNumberParam, String message) {
        try {
            // Raw codes that ErrorCodeValue does not recognise are passed to ErrorReporter, and
            // construction does not complete.
            this.errorCode = ErrorCodeValue.fromCode(errorCode);
        } catch (ErrorCode$UnsupportedErrorCodeException ex) {
            ErrorReporter.report(ex);
            throw null;
        }
        this.errorMessage = message;
        this.errorNumber = errorNumberParam;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse other = (ErrorResponse) obj;
        return SharedUtils.equal(this.errorCode, other.errorCode)
                && SharedUtils.equal(this.errorMessage, other.errorMessage)
                && SharedUtils.equal(this.errorNumber, other.errorNumber);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses hash alike.
        return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, this.errorNumber});
    }

    @Override
    public final String toString() {
        MultiTypeHolder3 toStringHelper = new MultiTypeHolder3(getClass().getSimpleName(), (byte) 20);
        String errCode = String.valueOf(this.errorCode.code);
        // The first entry is linked by hand as both the successor of the head and the new tail, so
        // the later append call chains after it.
        NamedValue findNamedValue = new NamedValue((byte) 18, false);
        ((MultiTypeHolder3) toStringHelper.tail).tail = findNamedValue;
        toStringHelper.tail = findNamedValue;
        findNamedValue.value = errCode;
        findNamedValue.name = "errorCode";

        String errorMsg = this.errorMessage;
        // A null message is left out of the string entirely rather than printed as null.
        if (errorMsg != null) {
            toStringHelper.append(errorMsg, "errorMessage");
        }
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each value is written under its field id (2 for the code, 3 for the message, 4 for the
        // number), and the int fields declare a size of 4. The position returned here is passed to
        // finishObjectHeader to close the object.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        int codeVal = this.errorCode.code;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(codeVal);
        ParcelWriter.writeString(parcel, 3, this.errorMessage);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.errorNumber);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
