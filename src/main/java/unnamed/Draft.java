/*
 * Holds every editable property of one dream entry as final values and turns them into a
 * DreamResult. Values arrive by three routes: the serializer's constructor, which fills absent
 * properties with defaults according to a presence bit mask; the bit-mask constructor, which does
 * the same for callers; and copy, which builds a changed draft from an existing one. The companion
 * and childSerializers give kotlinx.serialization the class serializer and the tag list
 * serializer. equals, hashCode and toString cover all fifteen properties in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Immutable editor draft of a dream entry; toModel turns it into a DreamResult, and the moved
 * flags decide whether the slider values or the stored ones are sent.
 */
@Serializable(with = DraftSerializer.class)
public final class Draft {
    /**
     * Singleton companion whose serializer() hands out DraftSerializer.INSTANCE.
     */
    public static final DraftCompanion Companion = new DraftCompanion();
    /**
     * One lazily built serializer slot per property, indexed like the field declarations; null
     * means the property needs no separate child serializer.
     */
    public static final Lazy[] childSerializers;
    public final String id;
    public final long createdAt;
    public final String title;
    public final String desc;
    public final List tags;
    public final Integer emoLevel;
    public final boolean nightmare;
    public final boolean recurring;
    public final boolean falseAwakening;
    public final Integer storedClarity;
    public final Integer storedLucidity;
    public final int clarity;
    public final int lucidity;
    public final boolean clarityMoved;
    public final boolean lucidityMoved;

    static {
        // Only slot 4, the tags list, gets a serializer, a list of DraftTag values; in PUBLICATION
        // mode racing threads may each build one, but all of them use the first value stored.
        childSerializers = new Lazy[]{null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(DraftTag.Companion.serializer())), null, null, null, null, null, null, null,
                null, null, null};
    }

    /**
     * Deserialization constructor: bits set in {@code seenMask} mark the fields that were present,
     * id and createdAt (the two lowest bits) are required.
     */
    public Draft(int seenMask, String id, long createdAt, String title, String desc, List tags, Integer emoLevel,
            boolean nightmare, boolean recurring, boolean falseAwakening, Integer storedClarity,
            Integer storedLucidity, int clarity, int lucidity, boolean clarityMoved, boolean lucidityMoved) {
        // Bit n of seenMask stands for property n in declaration order, so 3 covers id and
        // createdAt; a mask of 0x7FFF passes, while 0x7FFD, which lacks createdAt, raises
        // kotlinx.serialization's missing-field error.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DraftSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.createdAt = createdAt;
        // Each optional property from here on gets the same default the bit-mask constructor uses
        // when its bit is clear: empty text, an empty list, null, false or 0.
        if ((seenMask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 8) == 0) {
            this.desc = "";
        } else {
            this.desc = desc;
        }
        if ((seenMask & 0x10) == 0) {
            this.tags = CollectionsKt.emptyList();
        } else {
            this.tags = tags;
        }
        if ((seenMask & 0x20) == 0) {
            this.emoLevel = null;
        } else {
            this.emoLevel = emoLevel;
        }
        if ((seenMask & 0x40) == 0) {
            this.nightmare = false;
        } else {
            this.nightmare = nightmare;
        }
        if ((seenMask & 0x80) == 0) {
            this.recurring = false;
        } else {
            this.recurring = recurring;
        }
        if ((seenMask & 0x100) == 0) {
            this.falseAwakening = false;
        } else {
            this.falseAwakening = falseAwakening;
        }
        if ((seenMask & 0x200) == 0) {
            this.storedClarity = null;
        } else {
            this.storedClarity = storedClarity;
        }
        if ((seenMask & 0x400) == 0) {
            this.storedLucidity = null;
        } else {
            this.storedLucidity = storedLucidity;
        }
        if ((seenMask & 0x800) == 0) {
            this.clarity = 0;
        } else {
            this.clarity = clarity;
        }
        if ((seenMask & 0x1000) == 0) {
            this.lucidity = 0;
        } else {
            this.lucidity = lucidity;
        }
        if ((seenMask & 0x2000) == 0) {
            this.clarityMoved = false;
        } else {
            this.clarityMoved = clarityMoved;
        }
        if ((seenMask & 0x4000) == 0) {
            // The last property returns early, so the assignment below runs only when its bit is
            // set.
            this.lucidityMoved = false;
            return;
        }
        this.lucidityMoved = lucidityMoved;
    }

    /**
     * Copies {@code source}; bits set in {@code mask} keep the source's value for that field,
     * the moved flags are set to true unless their bit is set.
     */
    public static Draft copy(Draft source, long createdAt, String title, String desc, ArrayList tags,
            Integer emoLevel, boolean nightmare, boolean recurring, boolean falseAwakening, int clarity,
            int lucidity, int mask) {
        // The id always comes from the source, because copy has no id parameter, so a draft keeps
        // its identity across edits.
        String id = source.id;
        // Bit 0x1 is never consulted; bit 0x2 keeps createdAt, and the rest follow the same
        // one-bit-per-property layout as the serializer mask.
        long newCreatedAt = (mask & 2) != 0 ? source.createdAt : createdAt;
        String newTitle = (mask & 4) != 0 ? source.title : title;
        String newDesc = (mask & 8) != 0 ? source.desc : desc;
        List newTags = (mask & 0x10) != 0 ? source.tags : tags;
        Integer newEmoLevel = (mask & 0x20) != 0 ? source.emoLevel : emoLevel;
        boolean newNightmare = (mask & 0x40) != 0 ? source.nightmare : nightmare;
        boolean newRecurring = (mask & 0x80) != 0 ? source.recurring : recurring;
        boolean newFalseAwakening = (mask & 0x100) != 0 ? source.falseAwakening : falseAwakening;
        // The stored values always come from the source, whatever the mask, since copy takes no
        // arguments for them.
        Integer storedClarity = source.storedClarity;
        Integer storedLucidity = source.storedLucidity;
        int newClarity = (mask & 0x800) != 0 ? source.clarity : clarity;
        int newLucidity = (mask & 0x1000) != 0 ? source.lucidity : lucidity;
        // A cleared bit marks the slider as touched instead of copying a value: with 0x2000 set
        // and 0x4000 clear, clarityMoved stays as in the source while lucidityMoved becomes true.
        boolean newClarityMoved = (mask & 0x2000) != 0 ? source.clarityMoved : true;
        boolean newLucidityMoved = (mask & 0x4000) != 0 ? source.lucidityMoved : true;
        return new Draft(id, newCreatedAt, newTitle, newDesc, newTags, newEmoLevel, newNightmare, newRecurring,
                newFalseAwakening, storedClarity, storedLucidity, newClarity, newLucidity, newClarityMoved,
                newLucidityMoved);
    }

    /**
     * Stamps the result with the current time and converts the draft's own tags, since no tag
     * models are passed.
     */
    public static DreamResult toModelNow(Draft draft) {
        return draft.toModel(new Date(), null);
    }

    /**
     * Converts this draft to a {@link DreamResult}. Blank title and description become null.
     * @param now Used as the creation time of the resulting entry.
     * @param tagModels Tags to use as they are; if null, the tags of this draft are converted.
     */
    public final DreamResult toModel(Date now, List tagModels) {
        // createdAt is read as epoch milliseconds and passed as the second result argument, while
        // now goes third.
        Date recordedAt = new Date(createdAt);
        // Trimming before the blank check maps "  " to null and turns " Fly " into "Fly".
        String trimmedTitle = StringsKt.trim((CharSequence) title).toString();
        if (StringsKt.isBlank(trimmedTitle)) {
            trimmedTitle = null;
        }
        String trimmedDesc = StringsKt.trim((CharSequence) desc).toString();
        String description = StringsKt.isBlank(trimmedDesc) ? null : trimmedDesc;
        List resultTags;
        if (tagModels == null) {
            Iterable tagItems = (Iterable) this.tags;
            // Presized to the tag count when tags is a collection, otherwise to 10.
            ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagItems, 10));
            for (DraftTag item : (Iterable<DraftTag>) tagItems) {
                // New tag entries carry only name and ignored flag; they get a fresh id and now as
                // their times.
                converted.add(new RemoteItem(UUID.randomUUID().toString(), item.getName(), item.getIgnored(), now, now, 0, null, null, false));
            }
            resultTags = converted;
        } else {
            // Supplied models are passed on by reference, so no new ids are generated.
            resultTags = tagModels;
        }
        // A slider value counts only once it has moved: with clarityMoved false and storedClarity
        // 7 the result carries 7 even if clarity is 3, and with storedClarity null it carries
        // null; with clarityMoved true it carries 3.
        Integer clarityValue = clarityMoved ? Integer.valueOf(clarity) : storedClarity;
        Integer lucidityValue = lucidityMoved ? Integer.valueOf(lucidity) : this.storedLucidity;
        // The last three result arguments are always null, null and false.
        return new DreamResult(id, recordedAt, now, trimmedTitle, description, resultTags, emoLevel, nightmare,
                recurring, falseAwakening, clarityValue, lucidityValue, null, null, false);
    }

    /**
     * Compares all fifteen properties, the list by its own equals and the nullable integers with
     * null-safe equality, and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Draft)) {
            return false;
        }
        Draft other = (Draft) obj;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, other.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(emoLevel, other.emoLevel)) {
            return false;
        }
        if (nightmare != other.nightmare) {
            return false;
        }
        if (recurring != other.recurring) {
            return false;
        }
        if (falseAwakening != other.falseAwakening) {
            return false;
        }
        if (!Intrinsics.areEqual(storedClarity, other.storedClarity)) {
            return false;
        }
        if (!Intrinsics.areEqual(storedLucidity, other.storedLucidity)) {
            return false;
        }
        if (clarity != other.clarity) {
            return false;
        }
        if (lucidity != other.lucidity) {
            return false;
        }
        if (clarityMoved != other.clarityMoved) {
            return false;
        }
        return this.lucidityMoved == other.lucidityMoved;
    }

    /**
     * Folds the properties in the same order equals checks them, using the mixers with factor 31
     * and counting null integers as 0; a new property must be added here and to equals together so
     * that equal drafts keep hashing alike.
     */
    @Override
    public final int hashCode() {
        int base = HashMixer.mixString(HashMixer.mixString(DataClassSupport.mixLong(id.hashCode() * 31, createdAt, 31),
                31, title), 31, desc);
        int withTags = DataClassSupport.mixList(tags, base, 31);
        Integer emoLevel = this.emoLevel;
        int withFlags = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(
                (withTags + (emoLevel == null ? 0 : emoLevel.hashCode())) * 31, 31, nightmare), 31, recurring), 31,
                this.falseAwakening);
        Integer storedClarity = this.storedClarity;
        int withStoredClarity = (withFlags + (storedClarity == null ? 0 : storedClarity.hashCode())) * 31;
        Integer storedLucidity = this.storedLucidity;
        int withStoredLucidity = (withStoredClarity + (storedLucidity != null ? storedLucidity.hashCode() : 0)) * 31;
        int withClarity = HashMixer.mixInt(clarity, withStoredLucidity, 31);
        int withLucidity = HashMixer.mixBoolean(HashMixer.mixInt(lucidity, withClarity, 31), 31, clarityMoved);
        return Boolean.hashCode(lucidityMoved) + withLucidity;
    }

    /**
     * Lists every property as name=value in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Draft(id=");
        builder.append(id);
        builder.append(", createdAt=");
        builder.append(createdAt);
        DataClassSupport.appendFields(builder, ", title=", title, ", desc=", desc);
        return builder.append(", tags=").append(tags).append(", emoLevel=").append(emoLevel).append(", nightmare=")
                .append(nightmare).append(", recurring=").append(recurring).append(", falseAwakening=")
                .append(falseAwakening).append(", storedClarity=").append(storedClarity).append(", storedLucidity=")
                .append(storedLucidity).append(", clarity=").append(clarity).append(", lucidity=").append(lucidity)
                .append(", clarityMoved=").append(clarityMoved).append(", lucidityMoved=").append(lucidityMoved)
                .append(")").toString();
    }

    /**
     * Stores each argument as given, with no checks; the tags list is kept by reference, not
     * copied.
     */
    public Draft(String id, long createdAt, String title, String desc, List tags, Integer emoLevel,
            boolean nightmare, boolean recurring, boolean falseAwakening, Integer storedClarity,
            Integer storedLucidity, int clarity, int lucidity, boolean clarityMoved, boolean lucidityMoved) {
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
        this.desc = desc;
        this.tags = tags;
        this.emoLevel = emoLevel;
        this.nightmare = nightmare;
        this.recurring = recurring;
        this.falseAwakening = falseAwakening;
        this.storedClarity = storedClarity;
        this.storedLucidity = storedLucidity;
        this.clarity = clarity;
        this.lucidity = lucidity;
        this.clarityMoved = clarityMoved;
        this.lucidityMoved = lucidityMoved;
    }

    /** Bits set in {@code mask} replace the matching argument with its default; the moved flags are false. */
    public Draft(String id, long createdAt, String title, String desc, ArrayList tags, Integer emoLevel,
            boolean nightmare, boolean recurring, boolean falseAwakening, Integer storedClarity,
            Integer storedLucidity, int clarity, int lucidity, int mask) {
        this(id, createdAt, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : desc,
                (mask & 0x10) != 0 ? CollectionsKt.emptyList() : tags, (mask & 0x20) != 0 ? null : emoLevel,
                (mask & 0x40) != 0 ? false : nightmare, (mask & 0x80) != 0 ? false : recurring,
                (mask & 0x100) != 0 ? false : falseAwakening, (mask & 0x200) != 0 ? null : storedClarity,
                (mask & 0x400) != 0 ? null : storedLucidity, (mask & 0x800) != 0 ? 0 : clarity,
                (mask & 0x1000) != 0 ? 0 : lucidity, false, false);
    }

    /** The class's serializer, as the serialization plugin's companion gives it. */
    public static final class DraftCompanion {
        public final KSerializer<Draft> serializer() {
            return DraftSerializer.INSTANCE;
        }
    }
}
