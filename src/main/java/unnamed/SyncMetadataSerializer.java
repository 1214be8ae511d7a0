/*
 * Serializer for sync metadata with eight elements: the user, a sync-required flag, a data
 * version, a last-synced time, three error fields and a list of unconfirmed records. deserialize
 * collects the values read by index and tracks which arrived in an eight-bit mask. It then builds
 * a SyncStatus2 in which each element that did not arrive takes its default. serialize skips any
 * element equal to that same default unless writer.f(desc) asks for every element, so a written
 * object reads back with the same values.
 */
package unnamed;

import java.util.List;

public final class SyncMetadataSerializer implements i03 {
    public static final SyncMetadataSerializer INSTANCE;
    private static final kq6 descriptor;

    static {
        SyncMetadataSerializer instance = new SyncMetadataSerializer();
        INSTANCE = instance;
        // The count of 8 must match the eight j() calls, and every element is registered with
        // true.
        np5 builder = new np5("com.example.dreamcatcher.model.data.system.SyncMetadata", instance, 8);
        builder.j("loggedInUser", true);
        builder.j("isSyncRequired", true);
        builder.j("syncDataVersion", true);
        builder.j("lastSyncedTimestamp", true);
        builder.j("errorType", true);
        builder.j("errorMessage", true);
        builder.j("errorTimestamp", true);
        builder.j("unconfirmedNewRecords", true);
        descriptor = builder;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        p54[] serializers = SyncStatus2.CHILD_SERIALIZERS;
        // Nullable elements wrap their serializer with BitUtils.I. isSyncRequired and the two
        // plain long elements use bare serializers, and the list serializer comes from
        // CHILD_SERIALIZERS[7].
        return new CodecSpec[]{BitUtils.I(StringKinds.a), BooleanKinds.a, LongKinds.a, LongKinds.a, BitUtils.I(StringKinds.a), BitUtils.I(StringKinds.a), BitUtils.I(LongKinds.a), (CodecSpec) serializers[7].getValue()};
    }

    @Override
    public final Object deserialize(ap1 decoder) {
        decoder.getClass();
        kq6 desc = descriptor;
        DataReader reader = decoder.c(desc);
        p54[] serializers = SyncStatus2.CHILD_SERIALIZERS;
        // The locals start at the same defaults later given to absent elements, apart from the
        // list, which starts as null and is replaced by gf2.a.
        List unconfirmedNewRecords = null;
        Long errorTimestamp = null;
        String errorType = null;
        String errorMessage = null;
        boolean reading = true;
        int mask = 0;
        String loggedInUser = null;
        boolean syncRequired = false;
        long syncDataVersion = 0L;
        long lastSyncedTimestamp = 0L;
        while (reading) {
            // reader.i returns the next element index, or -1 once the structure has no more
            // elements.
            int index = reader.i(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Nullable elements are read with v, which is given the value held so far. The
                    // boolean uses z, and the two long elements use E.
                    loggedInUser = (String) reader.v(desc, 0, StringKinds.a, loggedInUser);
                    mask |= 1;
                    break;
                case 1:
                    syncRequired = reader.z(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    syncDataVersion = reader.E(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    lastSyncedTimestamp = reader.E(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    errorType = (String) reader.v(desc, 4, StringKinds.a, errorType);
                    mask |= 16;
                    break;
                case 5:
                    errorMessage = (String) reader.v(desc, 5, StringKinds.a, errorMessage);
                    mask |= 32;
                    break;
                case 6:
                    errorTimestamp = (Long) reader.v(desc, 6, LongKinds.a, errorTimestamp);
                    mask |= 64;
                    break;
                case 7:
                    // The list is read with q and the non-nullable serializer, which matches its
                    // unwrapped entry in childSerializers.
                    unconfirmedNewRecords = (List) reader.q(desc, 7, (nx1) serializers[7].getValue(), unconfirmedNewRecords);
                    mask |= 128;
                    break;
                default:
                    // An unknown index goes to i61.d, and null is returned only if that call comes
                    // back, without reaching reader.b.
                    i61.d(index);
                    return null;
            }
        }
        // The structure is closed only after the reader reports -1.
        reader.b(desc);
        // Fields missing from the input fall back to their defaults.
        SyncStatus2 syncMetadata = new SyncStatus2();
        // For example, input holding only syncDataVersion = 7 gives mask 4. The result has version
        // 7, isSyncRequired false, both timestamps 0, null strings and errorTimestamp, and gf2.a
        // as the list.
        if ((mask & 1) == 0) {
            syncMetadata.loggedInUser = null;
        } else {
            syncMetadata.loggedInUser = loggedInUser;
        }
        // An isSyncRequired that was not read stays false, the same value serialize leaves out.
        if ((mask & 2) == 0) {
            syncMetadata.isSyncRequired = false;
        } else {
            syncMetadata.isSyncRequired = syncRequired;
        }
        if ((mask & 4) == 0) {
            syncMetadata.syncDataVersion = 0L;
        } else {
            syncMetadata.syncDataVersion = syncDataVersion;
        }
        if ((mask & 8) == 0) {
            syncMetadata.lastSyncedTimestamp = 0L;
        } else {
            syncMetadata.lastSyncedTimestamp = lastSyncedTimestamp;
        }
        if ((mask & 16) == 0) {
            syncMetadata.errorType = null;
        } else {
            syncMetadata.errorType = errorType;
        }
        if ((mask & 32) == 0) {
            syncMetadata.errorMessage = null;
        } else {
            syncMetadata.errorMessage = errorMessage;
        }
        if ((mask & 64) == 0) {
            syncMetadata.errorTimestamp = null;
        } else {
            syncMetadata.errorTimestamp = errorTimestamp;
        }
        if ((mask & 128) == 0) {
            // An absent list becomes gf2.a, the same value that serialize compares against before
            // writing the list.
            syncMetadata.unconfirmedNewRecords = gf2.a;
            return syncMetadata;
        }
        syncMetadata.unconfirmedNewRecords = unconfirmedNewRecords;
        return syncMetadata;
    }

    @Override
    public final kq6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(uf2 encoder, Object obj) {
        SyncStatus2 syncMetadata = (SyncStatus2) obj;
        encoder.getClass();
        syncMetadata.getClass();
        kq6 desc = descriptor;
        DataWriter writer = encoder.c(desc);
        p54[] serializers = SyncStatus2.CHILD_SERIALIZERS;
        // An element is written when writer.f(desc) is true or when it differs from its
        // deserialize default, so a null user is left out.
        if (writer.f(desc) || syncMetadata.loggedInUser != null) {
            writer.A(desc, 0, StringKinds.a, syncMetadata.loggedInUser);
        }
        // A false flag is written only when writer.f(desc) forces it.
        if (writer.f(desc) || syncMetadata.isSyncRequired) {
            writer.n(desc, 1, syncMetadata.isSyncRequired);
        }
        // The long elements are written with j and are left out at 0, their default.
        if (writer.f(desc) || syncMetadata.syncDataVersion != 0) {
            writer.j(desc, 2, syncMetadata.syncDataVersion);
        }
        if (writer.f(desc) || syncMetadata.lastSyncedTimestamp != 0) {
            writer.j(desc, 3, syncMetadata.lastSyncedTimestamp);
        }
        if (writer.f(desc) || syncMetadata.errorType != null) {
            writer.A(desc, 4, StringKinds.a, syncMetadata.errorType);
        }
        if (writer.f(desc) || syncMetadata.errorMessage != null) {
            writer.A(desc, 5, StringKinds.a, syncMetadata.errorMessage);
        }
        // errorTimestamp is a boxed Long, so it is left out when null and written through the
        // nullable LongKinds serializer otherwise.
        if (writer.f(desc) || syncMetadata.errorTimestamp != null) {
            writer.A(desc, 6, LongKinds.a, syncMetadata.errorTimestamp);
        }
        // The list is written only if ContinuationUtils.k reports that it does not match gf2.a, or
        // if writer.f(desc) forces it. It is written with o rather than A, since its serializer is
        // not nullable.
        if (writer.f(desc) || !ContinuationUtils.k(syncMetadata.unconfirmedNewRecords, gf2.a)) {
            writer.o(desc, 7, (CodecSpec) serializers[7].getValue(), syncMetadata.unconfirmedNewRecords);
        }
        writer.b(desc);
    }
}
