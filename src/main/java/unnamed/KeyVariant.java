/*
 * One class that serves many roles, each instance holding a variantId byte and a name string. The
 * static block builds named constants with ids 0 to 9, and the other constructors give ids 10, 12
 * or a caller-chosen value. hmac, hkdfExpand and getKdfId use the name as a MAC algorithm. accept
 * uses it as a string argument to a Binder transaction, handleMatch as text to match, and toJson
 * as the idToken field. toString shows the name only for ids 0 to 9.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyVariant implements ClientCall, MatchCallback, JsonPayload {
    public static volatile CachedInstance sharedProvider;
    public static final Object lock;

    public static final KeyVariant SHA1_ID0;
    public static final KeyVariant SHA224_ID0;
    public static final KeyVariant SHA256_ID0;
    public static final KeyVariant SHA384_ID0;
    public static final KeyVariant SHA512_ID0;

    public static final KeyVariant TINK_ID1;
    public static final KeyVariant CRUNCHY_ID1;
    public static final KeyVariant NO_PREFIX_ID1;

    public static final KeyVariant IEEE_P1363_ID2;
    public static final KeyVariant EMPTY_ID2;

    public static final KeyVariant FLAT_ID3;
    public static final KeyVariant HALF_OPENED_ID3;

    public static final KeyVariant ASSUME_AES_GCM_ID4;
    public static final KeyVariant EMPTY_ID4_A;
    public static final KeyVariant EMPTY_ID4_B;
    public static final KeyVariant ASSUME_AES_CTR_HMAC_ID4;
    public static final KeyVariant ASSUME_AES_EAX_ID4;
    public static final KeyVariant ASSUME_AES_GCM_SIV_ID4;

    public static final KeyVariant TINK_ID5;
    public static final KeyVariant NO_PREFIX_ID5;

    public static final KeyVariant SHA1_ID6;
    public static final KeyVariant SHA224_ID6;
    public static final KeyVariant SHA256_ID6;
    public static final KeyVariant SHA384_ID6;
    public static final KeyVariant SHA512_ID6;

    public static final KeyVariant TINK_ID7;
    public static final KeyVariant CRUNCHY_ID7;
    public static final KeyVariant NO_PREFIX_ID7;

    public static final KeyVariant TINK_ID8;
    public static final KeyVariant NO_PREFIX_ID8;

    public static final KeyVariant TINK_ID9;
    public static final KeyVariant CRUNCHY_ID9;
    public static final KeyVariant NO_PREFIX_ID9;

    public final byte variantId;
    public final String name;

    /**
     * With variantId 15, the value must be non-empty and is stored as is; every other id stores
     * null for a null or empty value.
     */
    public KeyVariant(
            final String value,
            final byte variantId
    ) {
        this.variantId = variantId;
        switch (variantId) {
            case 15:
                ArgumentChecks.checkNotEmpty(value);
                this.name = value;
                return;
            default:
                this.name = value == null || value.length() <= 0 ? null : value;
                return;
        }
    }

    /**
     * Stores both arguments unchanged; the boolean only picks this overload, which the static
     * constants use so their names skip the empty-to-null rule.
     */
    public KeyVariant(
            final String params,
            final byte name,
            final boolean variantId
    ) {
        this.variantId = name;
        this.name = params;
    }

    /**
     * Uses id 10 and takes the name from params, resolving it through ResourceResolver when params
     * marks it as a resource name.
     */
    public KeyVariant(
            final Context applicationContext,
            final StringSource params
    ) {
        this.variantId = 10;
        this.name = params.isResourceName() ? ResourceResolver.resolve(applicationContext, params.getValue()) : params.getValue();
    }

    /**
     * Uses id 12 and keeps only the string; the int is not stored.
     */
    public KeyVariant(
            final int isActive,
            final String forceUpdate
    ) {
        this.variantId = 12;
        this.name = forceUpdate;
    }

    static {
        SHA1_ID0 = new KeyVariant("SHA1", (byte) 0, false);
        SHA224_ID0 = new KeyVariant("SHA224", (byte) 0, false);
        SHA256_ID0 = new KeyVariant("SHA256", (byte) 0, false);
        SHA384_ID0 = new KeyVariant("SHA384", (byte) 0, false);
        SHA512_ID0 = new KeyVariant("SHA512", (byte) 0, false);
        TINK_ID1 = new KeyVariant("TINK", (byte) 1, false);
        CRUNCHY_ID1 = new KeyVariant("CRUNCHY", (byte) 1, false);
        NO_PREFIX_ID1 = new KeyVariant("NO_PREFIX", (byte) 1, false);
        IEEE_P1363_ID2 = new KeyVariant("IEEE_P1363", (byte) 2, false);
        EMPTY_ID2 = new KeyVariant("", (byte) 2, false);
        FLAT_ID3 = new KeyVariant("FLAT", (byte) 3, false);
        HALF_OPENED_ID3 = new KeyVariant("HALF_OPENED", (byte) 3, false);
        ASSUME_AES_GCM_ID4 = new KeyVariant("ASSUME_AES_GCM", (byte) 4, false);
        EMPTY_ID4_A = new KeyVariant("", (byte) 4, false);
        EMPTY_ID4_B = new KeyVariant("", (byte) 4, false);
        ASSUME_AES_CTR_HMAC_ID4 = new KeyVariant("ASSUME_AES_CTR_HMAC", (byte) 4, false);
        ASSUME_AES_EAX_ID4 = new KeyVariant("ASSUME_AES_EAX", (byte) 4, false);
        ASSUME_AES_GCM_SIV_ID4 = new KeyVariant("ASSUME_AES_GCM_SIV", (byte) 4, false);
        TINK_ID5 = new KeyVariant("TINK", (byte) 5, false);
        NO_PREFIX_ID5 = new KeyVariant("NO_PREFIX", (byte) 5, false);
        SHA1_ID6 = new KeyVariant("SHA1", (byte) 6, false);
        SHA224_ID6 = new KeyVariant("SHA224", (byte) 6, false);
        SHA256_ID6 = new KeyVariant("SHA256", (byte) 6, false);
        SHA384_ID6 = new KeyVariant("SHA384", (byte) 6, false);
        SHA512_ID6 = new KeyVariant("SHA512", (byte) 6, false);
        TINK_ID7 = new KeyVariant("TINK", (byte) 7, false);
        CRUNCHY_ID7 = new KeyVariant("CRUNCHY", (byte) 7, false);
        NO_PREFIX_ID7 = new KeyVariant("NO_PREFIX", (byte) 7, false);
        TINK_ID8 = new KeyVariant("TINK", (byte) 8, false);
        NO_PREFIX_ID8 = new KeyVariant("NO_PREFIX", (byte) 8, false);
        TINK_ID9 = new KeyVariant("TINK", (byte) 9, false);
        CRUNCHY_ID9 = new KeyVariant("CRUNCHY", (byte) 9, false);
        NO_PREFIX_ID9 = new KeyVariant("NO_PREFIX", (byte) 9, false);
        lock = new Object();
    }

    /**
     * Maps an HMAC algorithm name to its HPKE KDF id. The switch on hashCode only narrows the
     * choice, and equals confirms it, since different strings can share a hash. Any other name
     * reports an error and returns null, and a null name throws NullPointerException.
     */
    public final byte[] getKdfId() {
        String s = name;
        final int hashCode = s.hashCode();
        if (hashCode != 984523022) {
            if (hashCode != 984524074) {
                if (hashCode == 984525777 && s.equals("HmacSha512")) {
                    return HpkeKdfIds.SHA512;
                }
            }
            else if (s.equals("HmacSha384")) {
                return HpkeKdfIds.SHA384;
            }
        }
        else if (s.equals("HmacSha256")) {
            return HpkeKdfIds.SHA256;
        }
        ErrorReporter.report("Could not determine HPKE KDF ID");
        return null;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        final GmsClientBase client = (AuthClient) o;
        final int i = AuthClientConfig.flags;
        final AuthResultCallback callback = new AuthResultCallback(taskCompletionSource);
        final BinderProxyBase service = (AuthService) client.getService();
        final Parcel parcel = service.obtainParcel();
        // Writes the callback binder before the name, then transacts with code 5. The receiving
        // side reads parcel fields in this order, so swapping the writes would misalign them.
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(this.name);
        service.transact(parcel, 5);
    }

    /**
     * Expands key and info into outputLength bytes. Each round MACs the previous block, the info
     * and a one-byte counter starting at 1, and the blocks are joined in order.
     */
    public final byte[] hkdfExpand(final int outputLength, final byte[] key, final byte[] info) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        final List emptyList = Collections.EMPTY_LIST;
        final Mac mac = (Mac) CryptoProviderFactory.MAC.getInstance(this.name);
        // The counter is written as one byte, so at most 255 blocks exist; a larger request
        // reports an error and returns null.
        if (outputLength > mac.getMacLength() * 255) {
            ErrorReporter.report("size too large");
            return null;
        }
        final byte[] output = new byte[outputLength];
        mac.init(new SecretKeySpec(key, this.name));
        byte[] block = new byte[0];
        int offset = 0;
        int counter = 1;
        while (true) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            final int length = block.length;
            final int end = offset + length;
            // Example with a 32-byte MAC and outputLength 40: round 1 ends at 32, below 40, so all
            // 32 bytes are copied. Round 2 ends at 64, so the loop stops and the final copy takes
            // the remaining 8 bytes.
            if (end >= outputLength) {
                break;
            }
            System.arraycopy(block, 0, output, offset, length);
            ++counter;
            offset = end;
        }
        System.arraycopy(block, 0, output, offset, outputLength - offset);
        return output;
    }

    @Override
    public final boolean handleMatch(final CharSequence charSequence, final int n, final int n2, final GlyphEntry glyphEntry) {
        // Compares the span from n to n2 with the name. On a match it keeps the low two bits of
        // state, sets the 4 bit and returns false, so state 9 becomes 5; otherwise it returns
        // true.
        if (TextUtils.equals(charSequence.subSequence(n, n2), this.name)) {
            glyphEntry.state = (glyphEntry.state & 3) | 4;
            return false;
        }
        return true;
    }

    public final byte[] hmac(byte[] data, final byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        final List emptyList = Collections.EMPTY_LIST;
        final Mac mac = (Mac) CryptoProviderFactory.MAC.getInstance(name);
        // A null or empty key is replaced by zero-filled bytes as long as the MAC output, since
        // SecretKeySpec rejects an empty or null key.
        if (key != null && key.length != 0) {
            mac.init(new SecretKeySpec(key, name));
        }
        else {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], this.name));
        }
        data = mac.doFinal(data);
        return data;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final String toString() {
        String name;
        // Ids 0 to 9, the static constants, print their name; any other id falls back to
        // Object.toString.
        switch (variantId) {
            default: {
                name = super.toString();
                break;
            }
            case 9:
            case 8:
            case 7:
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0: {
                name = this.name;
                break;
            }
        }
        return name;
    }

    @Override
    public final String toJson() throws JSONException {
        // Produces a one-field object such as {"idToken":"abc"}; a null name removes the mapping
        // and yields {}.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("idToken", this.name);
        return jsonObject.toString();
    }
}
