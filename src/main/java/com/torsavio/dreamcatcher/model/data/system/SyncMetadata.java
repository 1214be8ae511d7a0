/*
 * Holds sync bookkeeping as mutable fields: the signed-in user, a sync-needed flag, a data
 * version, the last sync time and the last error's type, message and time. The nested serializer
 * converts it to and from a serialized form. Encoding runs serialize then write, which emits each
 * field by a fixed index from 0 to 6. Decoding in b reads fields by the same indices, records
 * which ones arrived in a bitmask and passes both to the mask constructor. The field order in the
 * descriptor, write, c and b must stay identical, because the indices are the only link between
 * them.
 */
package com.torsavio.dreamcatcher.model.data.system;

import i9.b_2;

import java.text.ParseException;

import k9.e_2;

import kotlinx.serialization.UnknownFieldException;

import l9.c_2;
import l9.d_2;

import m9.b1_2;
import m9.f1;
import m9.f_2;
import m9.i0_2;
import m9.s0_2;
import m9.x_2;

import n8.j_2;
import n8.r_2;

public final class SyncMetadata {
    /**
     * Gives callers serializer(), which returns the shared SyncMetadataSerializer instance.
     */
    public static final Companion Companion = new Companion(null);
    private String loggedInUser;
    private boolean isSyncRequired;
    private long syncDataVersion;
    private long lastSyncedTimestamp;
    private String errorType;
    private String errorMessage;
    /**
     * Boxed so that a missing error time is null rather than 0, unlike lastSyncedTimestamp, which
     * uses 0 as its empty value.
     */
    private Long errorTimestamp;

    /**
     * Leaves every field at its Java default (null, false or 0). These are the same values the
     * mask constructor gives absent fields, so a decoded object with no fields equals a freshly
     * built one.
     */
    public SyncMetadata() {
    }

    /**
     * Used by the decoder: bit i of presentFields tells whether the field at index i arrived, and
     * only then is the matching argument taken; otherwise the field gets its default. For example,
     * presentFields 5 (binary 101) keeps loggedInUser and syncDataVersion and defaults the other
     * five fields. The trailing marker argument is never read.
     */
    public SyncMetadata(int presentFields, String loggedInUser, boolean isSyncRequired, long syncDataVersion, long lastSyncedTimestamp, String errorType, String errorMessage, Long errorTimestamp, b1_2 marker) {
        if ((presentFields & 1) == 0) {
            this.loggedInUser = null;
        } else {
            this.loggedInUser = loggedInUser;
        }
        if ((presentFields & 2) == 0) {
            this.isSyncRequired = false;
        } else {
            this.isSyncRequired = isSyncRequired;
        }
        if ((presentFields & 4) == 0) {
            this.syncDataVersion = 0;
        } else {
            this.syncDataVersion = syncDataVersion;
        }
        if ((presentFields & 8) == 0) {
            this.lastSyncedTimestamp = 0;
        } else {
            this.lastSyncedTimestamp = lastSyncedTimestamp;
        }
        if ((presentFields & 16) == 0) {
            this.errorType = null;
        } else {
            this.errorType = errorType;
        }
        if ((presentFields & 32) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((presentFields & 64) == 0) {
            this.errorTimestamp = null;
        } else {
            this.errorTimestamp = errorTimestamp;
        }
    }

    /**
     * Writes a field only when output.C returns true for its index or the value differs from its
     * default. A field left out this way comes back as the same default through the mask
     * constructor. The strings and errorTimestamp are written with a per-type serializer passed
     * alongside; the boolean and the two longs are written directly.
     */
    public static final void write(SyncMetadata metadata, d_2 output, e_2 serialDescriptor) {
        if (output.C(serialDescriptor, 0) || metadata.loggedInUser != null) {
            output.B(serialDescriptor, 0, f1.a, metadata.loggedInUser);
        }
        if (output.C(serialDescriptor, 1) || metadata.isSyncRequired) {
            output.j(serialDescriptor, 1, metadata.isSyncRequired);
        }
        if (output.C(serialDescriptor, 2) || metadata.syncDataVersion != 0) {
            output.m(serialDescriptor, 2, metadata.syncDataVersion);
        }
        if (output.C(serialDescriptor, 3) || metadata.lastSyncedTimestamp != 0) {
            output.m(serialDescriptor, 3, metadata.lastSyncedTimestamp);
        }
        if (output.C(serialDescriptor, 4) || metadata.errorType != null) {
            output.B(serialDescriptor, 4, f1.a, metadata.errorType);
        }
        if (output.C(serialDescriptor, 5) || metadata.errorMessage != null) {
            output.B(serialDescriptor, 5, f1.a, metadata.errorMessage);
        }
        if (output.C(serialDescriptor, 6) || metadata.errorTimestamp != null) {
            output.B(serialDescriptor, 6, i0_2.a, metadata.errorTimestamp);
        }
    }

    public final long getLastSyncedTimestamp() {
        return this.lastSyncedTimestamp;
    }

    public final String getLoggedInUser() {
        return this.loggedInUser;
    }

    public final long getSyncDataVersion() {
        return this.syncDataVersion;
    }

    public final boolean isSyncRequired() {
        return this.isSyncRequired;
    }

    /**
     * Clears the user and the data version and sets the sync-required flag, but keeps
     * lastSyncedTimestamp and the three error fields as they were.
     */
    public final void reset() {
        this.loggedInUser = null;
        this.syncDataVersion = 0L;
        this.isSyncRequired = true;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setErrorTimestamp(Long errorTimestamp) {
        this.errorTimestamp = errorTimestamp;
    }

    public final void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public final void setLastSyncedTimestamp(long lastSyncedTimestamp) {
        this.lastSyncedTimestamp = lastSyncedTimestamp;
    }

    public final void setLoggedInUser(String loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    public final void setSyncDataVersion(long syncDataVersion) {
        this.syncDataVersion = syncDataVersion;
    }

    public final void setSyncRequired(boolean isSyncRequired) {
        this.isSyncRequired = isSyncRequired;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 marker) {
            this();
        }

        public final b_2 serializer() {
            return SyncMetadataSerializer.INSTANCE;
        }
    }

    public static final class SyncMetadataSerializer implements x_2 {
        public static final SyncMetadataSerializer INSTANCE;
        private static final s0_2 descriptor;

        static {
            SyncMetadataSerializer serializer = new SyncMetadataSerializer();
            INSTANCE = serializer;
            // Registers the seven property names in index order, each with true as the second
            // argument. This order defines the indices 0 to 6 used everywhere else in the class.
            s0_2 pluginDescriptor = new s0_2("com.torsavio.dreamcatcher.model.data.system.SyncMetadata", serializer, 7);
            pluginDescriptor.n("loggedInUser", true);
            pluginDescriptor.n("isSyncRequired", true);
            pluginDescriptor.n("syncDataVersion", true);
            pluginDescriptor.n("lastSyncedTimestamp", true);
            pluginDescriptor.n("errorType", true);
            pluginDescriptor.n("errorMessage", true);
            pluginDescriptor.n("errorTimestamp", true);
            descriptor = pluginDescriptor;
        }

        private SyncMetadataSerializer() {
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] c() {
            // One entry per index, in descriptor order. The nullable fields at 0, 4, 5 and 6 pass
            // their base serializer through j9.a_2.p. The boolean at 1 and the longs at 2 and 3
            // use the plain serializers, and indices 2 and 3 share one long serializer object.
            b_2[] serializers = new b_2[7];
            f1 stringSerializer = f1.a;
            serializers[0] = j9.a_2.p(stringSerializer);
            serializers[1] = f_2.a;
            i0_2 longSerializer = i0_2.a;
            serializers[2] = longSerializer;
            serializers[3] = longSerializer;
            serializers[4] = j9.a_2.p(stringSerializer);
            serializers[5] = j9.a_2.p(stringSerializer);
            serializers[6] = j9.a_2.p(longSerializer);
            return serializers;
        }

        @Override
        public b_2[] e() {
            return x_2.a_2.a(this);
        }

        /**
         * Reads a SyncMetadata in one of two ways, chosen by composite.q(): either all seven
         * fields in index order, or a loop over whatever indices the input yields. Both paths call
         * composite.a with the same descriptor before building the object.
         */
        @Override
        public SyncMetadata b(l9.e_2 decoder) {
            String loggedInUser;
            String errorMessage;
            String errorType;
            long syncDataVersion;
            long lastSyncedTimestamp;
            boolean isSyncRequired;
            int presentFields;
            Long errorTimestamp;
            r_2.e(decoder, "decoder");
            e_2 serialDescriptor = a();
            c_2 composite = decoder.b(serialDescriptor);
            // Sequential branch: each index is read exactly once, so the mask is 127, with bits 0
            // to 6 all set, and every value counts as present.
            if (composite.q()) {
                loggedInUser = (String) composite.j(serialDescriptor, 0, f1.a, null);
                isSyncRequired = composite.D(serialDescriptor, 1);
                syncDataVersion = composite.i(serialDescriptor, 2);
                lastSyncedTimestamp = composite.i(serialDescriptor, 3);
                errorType = (String) composite.j(serialDescriptor, 4, f1.a, null);
                errorMessage = (String) composite.j(serialDescriptor, 5, f1.a, null);
                errorTimestamp = (Long) composite.j(serialDescriptor, 6, i0_2.a, null);
                presentFields = 127;
            } else {
                // Starts from the same defaults the mask constructor would apply, so a field that
                // never appears ends up with its default either way.
                errorTimestamp = null;
                errorMessage = null;
                errorType = null;
                syncDataVersion = 0;
                lastSyncedTimestamp = 0;
                isSyncRequired = false;
                loggedInUser = null;
                presentFields = 0;
                boolean reading = true;
                while (reading) {
                    // Each returned index reads one field and sets its bit, so input carrying only
                    // indices 1 and 3 ends with a mask of 2 | 8 = 10. -1 ends the loop, and any
                    // index above 6 aborts with UnknownFieldException.
                    int index = composite.g(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // A repeated index overwrites the earlier value; its bit is already
                            // set.
                            loggedInUser = (String) composite.j(serialDescriptor, 0, f1.a, loggedInUser);
                            presentFields |= 1;
                            break;
                        case 1:
                            isSyncRequired = composite.D(serialDescriptor, 1);
                            presentFields |= 2;
                            break;
                        case 2:
                            syncDataVersion = composite.i(serialDescriptor, 2);
                            presentFields |= 4;
                            break;
                        case 3:
                            lastSyncedTimestamp = composite.i(serialDescriptor, 3);
                            presentFields |= 8;
                            break;
                        case 4:
                            errorType = (String) composite.j(serialDescriptor, 4, f1.a, errorType);
                            presentFields |= 16;
                            break;
                        case 5:
                            errorMessage = (String) composite.j(serialDescriptor, 5, f1.a, errorMessage);
                            presentFields |= 32;
                            break;
                        case 6:
                            errorTimestamp = (Long) composite.j(serialDescriptor, 6, i0_2.a, errorTimestamp);
                            presentFields |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.a(serialDescriptor);
            return new SyncMetadata(presentFields, loggedInUser, isSyncRequired, syncDataVersion, lastSyncedTimestamp, errorType, errorMessage, errorTimestamp, null);
        }

        @Override
        public void d(l9.f_2 encoder, Object value) {
            serialize(encoder, (SyncMetadata) value);
        }

        public void serialize(l9.f_2 encoder, SyncMetadata value) {
            r_2.e(encoder, "encoder");
            r_2.e(value, "value");
            e_2 serialDescriptor = a();
            // write emits the fields between opening the output here and the closing call to a
            // after it, so this order must be kept.
            d_2 output = encoder.b(serialDescriptor);
            SyncMetadata.write(value, output, serialDescriptor);
            output.a(serialDescriptor);
        }
    }
}
