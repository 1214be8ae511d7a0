/*
 * Packs many small one-argument functions into a single Function1 type: the opcode fixed at
 * construction selects which branch invoke runs on its argument. Branches wrap values, read entry
 * fields, set option markers and feature flags, convert a pair of floats to and from one packed
 * long, look up codecs for a class type, and run SQL against a tags table, mapping rows into
 * CacheItem-based results. Opcodes 0 to 28 have branches; any other value returns
 * DefaultResult.value, and every Throwable raised in a branch leaves through rethrow unchanged.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Uses the raw Function1, so invoke takes and returns Object; a caller must pass the type the
 * chosen branch casts to, or the cast throws ClassCastException.
 */
public final class FunctionDispatcher implements Function1 {
    /**
     * Set once in the constructor, so a given instance always runs the same branch.
     */
    public final byte opcode;

    public FunctionDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch, so any Throwable, checked or not, goes to rethrow and
        // reaches the caller unwrapped.
        try {
            switch (this.opcode) {
                case 0:
                    return new IntHolder((Integer) obj);
                case 1:
                    return ((ValueEntry) obj).value;
                case 2:
                    return ((ValueEntry) obj).source.current();
                case 3:
                    return new DragState((Integer) obj);
                case 4:
                    Options.setMode((OptionsBuilder) obj, 3);
                    return Unit.INSTANCE;
                case 5:
                    OptionsBuilder options = (OptionsBuilder) obj;
                    PropertyKey[] propertyKeyArr = Options.propertyKeys;
                    // Cases 5 and 14 differ only in the key: primaryMarker here, secondaryMarker
                    // in case 14.
                    SettingsKey settingsKey = SettingsKeys.primaryMarker;
                    Unit unit = Unit.INSTANCE;
                    options.set(settingsKey, unit);
                    return unit;
                case 6:
                    LongKey key = (LongKey) obj;
                    // The mask clears the sign bit of each 32-bit half, so the sentinel test
                    // ignores the sign of either float.
                    long packed = key.packed;
                    // Both halves holding this NaN pattern mark an unspecified value.
                    return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L
                            ? new FloatPair(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (key.packed & 0xffffffffL))) : ArrayUtils.unspecified;
                case 7:
                    FloatPair pair = (FloatPair) obj;
                    float first = pair.first;
                    float second = pair.second;
                    // The second float's bits are masked to 32 bits so a negative int's sign
                    // extension cannot overwrite the first float's half; for example 1.0f and 2.0f
                    // pack to 0x3F80000040000000, and case 6 reads the high half back as the first
                    // float and the low half as the second.
                    long packedPair = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new LongKey(packedPair);
                case 8:
                    ItemSequence sequence = (ItemSequence) obj;
                    return sequence.iterator();
                case 9:
                    return obj;
                case 10:
                    return Boolean.valueOf(obj == null);
                case 11:
                    TypeRef typeRef = (TypeRef) obj;
                    OwnerRef owner = typeRef.getOwner();
                    // Prefers the owner's class name when the owner is a KClassRef; otherwise the
                    // reference's own string form is quoted.
                    if (owner instanceof KClassRef) {
                        return "'" + ((KClassRef) owner).getName() + "'";
                    }
                    return "'" + typeRef + "'";
                case 12:
                    KClassRef type = (KClassRef) obj;
                    // An InterfaceCodec is built only when no codec is found and the type's Java
                    // class is an interface; a non-interface class without a codec yields null.
                    CodecSpec codec = CodecLookup.find(type);
                    if (codec == null) {
                        if (ModelClassKotlin.toJavaClass(type).isInterface()) {
                            codec = new InterfaceCodec(type);
                        }
                    }
                    return codec;
                case 13:
                    KClassRef type2 = (KClassRef) obj;
                    CodecSpec codec2 = CodecLookup.find(type2);
                    if (codec2 == null) {
                        if (ModelClassKotlin.toJavaClass(type2).isInterface()) {
                            codec2 = new InterfaceCodec(type2);
                        }
                    }
                    // Unlike case 12, a found codec is passed through BitUtils.wrap, while a
                    // missing one is returned as null rather than wrapped.
                    if (codec2 != null) {
                        return BitUtils.wrap(codec2);
                    }
                    return null;
                case 14:
                    OptionsBuilder options2 = (OptionsBuilder) obj;
                    PropertyKey[] propertyKeyArr2 = Options.propertyKeys;
                    SettingsKey settingsKey2 = SettingsKeys.secondaryMarker;
                    Unit unit2 = Unit.INSTANCE;
                    options2.set(settingsKey2, unit2);
                    return unit2;
                case 15:
                    return Unit.INSTANCE;
                case 16:
                    return Unit.INSTANCE;
                case 17:
                    Options.apply((OptionsBuilder) obj);
                    return Unit.INSTANCE;
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    FeatureFlags flags = (FeatureFlags) obj;
                    flags.secondaryEnabled = true;
                    flags.tertiaryEnabled = true;
                    flags.primaryEnabled = true;
                    return Unit.INSTANCE;
                case 20:
                    FeatureFlags flags2 = (FeatureFlags) obj;
                    flags2.secondaryEnabled = true;
                    flags2.tertiaryEnabled = true;
                    flags2.primaryEnabled = true;
                    return Unit.INSTANCE;
                case 21:
                    FeatureFlags flags3 = (FeatureFlags) obj;
                    // Unlike cases 19 and 20, primaryEnabled is left as it was.
                    flags3.secondaryEnabled = true;
                    flags3.tertiaryEnabled = true;
                    return Unit.INSTANCE;
                case 22:
                    return Boolean.TRUE;
                case 23: {
                    DbConnection connection = (DbConnection) obj;
                    // Picks tags never given a remote id or flagged for a pending remote update.
                    th6 statement = connection.prepare("SELECT * FROM tags WHERE remoteObjectId IS NULL OR remoteUpdatePending = 1");
                    ArrayList arrayList;
                    try {
                        // Column indexes are resolved by name once, before the row loop, so rows
                        // are read correctly whatever order SELECT * returns the columns in.
                        int idIndex = BitUtils.columnIndex(statement, "id");
                        int nameIndex = BitUtils.columnIndex(statement, "name");
                        int ignoredIndex = BitUtils.columnIndex(statement, "ignored");
                        int createdAtIndex = BitUtils.columnIndex(statement, "createdAt");
                        int updatedAtIndex = BitUtils.columnIndex(statement, "updatedAt");
                        int remoteObjectIdIndex = BitUtils.columnIndex(statement, "remoteObjectId");
                        int remoteVersionIndex = BitUtils.columnIndex(statement, "remoteVersion");
                        int remoteUpdatePendingIndex = BitUtils.columnIndex(statement, "remoteUpdatePending");
                        arrayList = new ArrayList<>();
                        // The loop runs while T() reports another row; with no matching rows the
                        // result is an empty list.
                        while (statement.T()) {
                            String id = statement.H(idIndex);
                            String name = statement.H(nameIndex);
                            // The flag is stored as an integer; any value that is nonzero after
                            // narrowing to int reads as true.
                            boolean ignored = ((int) statement.getLong(ignoredIndex)) != 0;
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // isNull is checked before reading so a NULL column becomes a null
                            // Integer; set values are narrowed from long to int.
                            Integer remoteObjectId = statement.isNull(remoteObjectIdIndex) ? null : Integer.valueOf((int) statement.getLong(remoteObjectIdIndex));
                            Integer remoteVersion = statement.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) statement.getLong(remoteVersionIndex));
                            boolean remoteUpdatePending = ((int) statement.getLong(remoteUpdatePendingIndex)) != 0;
                            arrayList.add(new CacheItem(id, name, ignored, createdAt, updatedAt, remoteObjectId, remoteVersion, remoteUpdatePending));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a read or row
                        // mapping throws.
                        statement.close();
                    }
                    return arrayList;
                }
                case 24: {
                    DbConnection connection = (DbConnection) obj;
                    th6 statement = connection.prepare("SELECT id FROM tags");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList<>();
                        while (statement.T()) {
                            // Column 0 is the only column the query selects.
                            arrayList.add(statement.H(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 25: {
                    DbConnection connection = (DbConnection) obj;
                    // Resets sync state on every row; afterwards the case 23 query matches all
                    // tags, since each remoteObjectId is NULL.
                    th6 statement = connection.prepare("UPDATE tags SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0");
                    try {
                        // One T() call executes the UPDATE; there are no rows to step through.
                        statement.T();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    DbConnection connection = (DbConnection) obj;
                    // The LEFT JOIN keeps tags with no cross-reference rows, and
                    // COUNT(dtc.dreamId) skips the NULL ids such a join yields, so those tags get
                    // dreamCount 0 rather than 1.
                    th6 statement = connection.prepare("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId GROUP BY t.id");
                    ArrayList arrayList;
                    try {
                        int idIndex = BitUtils.columnIndex(statement, "id");
                        int nameIndex = BitUtils.columnIndex(statement, "name");
                        int ignoredIndex = BitUtils.columnIndex(statement, "ignored");
                        int createdAtIndex = BitUtils.columnIndex(statement, "createdAt");
                        int updatedAtIndex = BitUtils.columnIndex(statement, "updatedAt");
                        int remoteObjectIdIndex = BitUtils.columnIndex(statement, "remoteObjectId");
                        int remoteVersionIndex = BitUtils.columnIndex(statement, "remoteVersion");
                        int remoteUpdatePendingIndex = BitUtils.columnIndex(statement, "remoteUpdatePending");
                        int dreamCountIndex = BitUtils.columnIndex(statement, "dreamCount");
                        arrayList = new ArrayList<>();
                        while (statement.T()) {
                            int dreamCount = (int) statement.getLong(dreamCountIndex);
                            String id = statement.H(idIndex);
                            String name = statement.H(nameIndex);
                            boolean ignored = ((int) statement.getLong(ignoredIndex)) != 0;
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            Integer remoteObjectId = statement.isNull(remoteObjectIdIndex) ? null : Integer.valueOf((int) statement.getLong(remoteObjectIdIndex));
                            Integer remoteVersion = statement.isNull(remoteVersionIndex) ? null : Integer.valueOf((int) statement.getLong(remoteVersionIndex));
                            boolean remoteUpdatePending = ((int) statement.getLong(remoteUpdatePendingIndex)) != 0;
                            // Each row becomes the same CacheItem as in case 23, paired with its
                            // dream count.
                            arrayList.add(new TagWithCount(new CacheItem(id, name, ignored, createdAt, updatedAt, remoteObjectId, remoteVersion, remoteUpdatePending), dreamCount));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 27: {
                    DbConnection connection = (DbConnection) obj;
                    // The WHERE clause excludes NULL ids, so every value read from column 0 is a
                    // set remote id.
                    th6 statement = connection.prepare("SELECT remoteObjectId FROM tags WHERE remoteObjectId IS NOT NULL");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList<>();
                        while (statement.T()) {
                            arrayList.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 28:
                    return Unit.INSTANCE;
                default:
                    // Opcodes with no branch give DefaultResult.value instead of throwing.
                    return DefaultResult.value;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs; its declared RuntimeException
            // return lets the line be written as a throw so the method needs no return after the
            // catch.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and the original
        // Throwable propagates as it was.
        throw (T) thrown;
    }
}
