/*
 * Serves several small roles from one class, chosen by the kind byte passed to its constructor.
 * The shared constants differ only in kind, and readFlagValue and toString switch on it to decide
 * what to return. The other methods ignore kind: resolve delegates to AnalyticsConnectorRegistrar,
 * sliceBytes and byteAt work on da4 values, getKeyPairGenerator wraps
 * KeyPairGenerator.getInstance, and logSkippedEvent only writes a debug log.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

public final class FlagValueSource
        implements ComponentFactory, KeyPairGeneratorFactory, EventSink, ByteSlicer, FlagSupplier, Resolver, ValueReader {
    /**
     * Each constant is the same class with a different kind; kinds 18 and 29 have no branch in
     * readFlagValue and fall to its default.
     */
    public static final FlagValueSource KIND_18 = new FlagValueSource((byte) 18);
    public static final FlagValueSource KIND_19 = new FlagValueSource((byte) 19);
    public static final FlagValueSource KIND_20 = new FlagValueSource((byte) 20);
    public static final FlagValueSource KIND_21 = new FlagValueSource((byte) 21);
    public static final FlagValueSource KIND_23 = new FlagValueSource((byte) 23);
    public static final FlagValueSource KIND_24 = new FlagValueSource((byte) 24);
    public static final FlagValueSource KIND_25 = new FlagValueSource((byte) 25);
    public static final FlagValueSource KIND_26 = new FlagValueSource((byte) 26);
    public static final FlagValueSource KIND_27 = new FlagValueSource((byte) 27);
    public static final FlagValueSource KIND_29 = new FlagValueSource((byte) 29);

    public static FlagValueSource cachedInstance;

    public final byte kind;

    public FlagValueSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object resolve(ComponentLookup del) {
        return AnalyticsConnectorRegistrar.zza(del);
    }

    @Override
    public ads_mobile_sdk.da4 sliceBytes(ads_mobile_sdk.da4 reg, int i, int j) {
        // Accepts 0 <= i <= j <= length and otherwise throws IndexOutOfBoundsException. The result
        // holds bytes i through j-1, so i=2, j=5 copies three bytes, and i equal to j gives an
        // empty array.
        if (i >= 0 && i <= j) {
            byte[] data = reg.a;
            if (j <= data.length) {
                if (i > j || j > data.length) {
                    throw new IndexOutOfBoundsException();
                }
                int length = j - i;
                byte[] slice;
                if (length == 0) {
                    slice = new byte[0];
                } else {
                    slice = new byte[length];
                    System.arraycopy(data, i, slice, 0, length);
                }
                return new ads_mobile_sdk.da4(slice);
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getKeyPairGenerator(String algo, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's provider search; otherwise only the given provider
        // is asked. Either path throws NoSuchAlgorithmException for an unavailable algorithm.
        return provider == null ? KeyPairGenerator.getInstance(algo) :
                KeyPairGenerator.getInstance(algo, provider);
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 4 prints the hash code in base 16, so a hash of 255 gives CreationExtras.Key@ff
            // followed by the display name of String in angle brackets; no constant here uses kind
            // 4.
            case 4: {
                int temp = hashCode();

                AppHelpersKt.checkRadix(16);
                String string = Integer.toString(temp, 16);
                string.getClass();
                return CommonUtils.concat5("CreationExtras.Key@", string, "<",
                        ClassRefs.INSTANCE.kotlinClass(String.class).displayName(), ">");
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void logSkippedEvent(Bundle param) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag; the bundle is ignored.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no " +
                    "Firebase Analytics", null);
        }
    }

    @Override
    public Object readFlagValue() {
        switch (kind) {
            // Kinds 19 and 25 read a static FLAG directly, while kinds 20 to 27 build a named flag
            // with a default and read it; each of these branches returns a Boolean.
            case 19: {
                PrimaryFlags flags = (PrimaryFlags) PrimaryFlagHolder.INSTANCE.supplier.value;
                boolean value = (Boolean) PrimaryFlags.FLAG.get();
                return new Boolean(value);
            }
            case 20: {
                ExperimentFlagHolder.INSTANCE.get();
                boolean value = (Boolean) ExperimentFlags.FACTORY.createBooleanFlag("45770418", true, 15).get();
                return new Boolean(value);
            }
            case 21: {
                ExperimentFlagHolder.INSTANCE.get();
                boolean value = (Boolean) ExperimentFlags.FACTORY.createBooleanFlag("45817380", false, 5).get();
                return new Boolean(value);
            }
            case 23: {
                ExperimentFlagHolder.INSTANCE.get();
                boolean value = (Boolean) ExperimentFlags.FACTORY.createBooleanFlag("45770413", true, 16).get();
                return new Boolean(value);
            }
            case 24: {
                ExperimentFlagHolder.INSTANCE.get();
                boolean value = (Boolean) ExperimentFlags.FACTORY.createBooleanFlag("45770416", true, 19).get();
                return new Boolean(value);
            }
            case 25: {
                SecondaryFlags flags = (SecondaryFlags) SecondaryFlagHolder.INSTANCE.supplier.value;
                boolean value = (Boolean) SecondaryFlags.FLAG.get();
                return new Boolean(value);
            }
            case 26: {
                List values = SharedLists.VALUES;
                AttributionFlagHolder.INSTANCE.get();
                return (Boolean) AttributionFlags.FACTORY.createBooleanFlag("measurement.rb.attribution.uuid_generation", true, 6).get();
            }
            case 27: {
                List values = SharedLists.VALUES;
                AttributionFlagHolder.INSTANCE.get();
                return (Boolean) AttributionFlags.FACTORY.createBooleanFlag("measurement.rb.attribution.service.trigger_uris_high_priority", true, 1).get();
            }
            default: {
                // Kinds without their own branch read the realtime upload limit.
                List values = SharedLists.VALUES;
                UploadFlagHolder.INSTANCE.get();
                // The long flag, default 10, is cast to int and boxed, so this branch returns an
                // Integer rather than a Boolean, and callers must handle both.
                return (int) ((Long) UploadFlags.FACTORY.createLongFlag("measurement.upload.max_realtime_events_per_day", 10L, 79).get())
                        .longValue();
            }
        }
    }

    @Override
    public byte byteAt(ads_mobile_sdk.da4 reg, int i) {
        return reg.a(i);
    }

    @Override
    public ByteSlicer createKind12() {
        // Each call creates a new instance with kind 12; nothing is cached or shared.
        return new FlagValueSource((byte) 12);
    }
}
