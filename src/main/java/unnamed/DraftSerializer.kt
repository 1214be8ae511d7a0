/*
 * Converts a Draft to and from a structured encoding by element index. The descriptor fixes
 * indexes 0 to 14 with their names and kinds, and serialize writes all fifteen in that order.
 * Deserialize reads whichever indexes the decoder reports into a slot array and sets a mask bit
 * for each one. The array and the mask then go to Draft's constructor in a single call.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of [Draft], as the serialization plugin would generate it: the fields in
 * declaration order, id and createdAt required; an absent field gets the default of Draft's
 * deserialization constructor, which is given the mask of the fields read.
 */
@Suppress("UNCHECKED_CAST")
object DraftSerializer : KSerializer<Draft> {
    /**
     * This is a getter, so childSerializers is read on every use; slot 4 must stay the tags list.
     */
    private val tags get() = Draft.childSerializers[4].value as KSerializer<List<DraftTag>>
    private val int = Int.serializer().nullable

    /**
     * The indexes set here must match the numbers used in serialize and deserialize, so reordering
     * elements shifts every one of them.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.torsavio.dreamcatcher.screens.editor.Draft") {
            element("id", String.serializer().descriptor)
            element("createdAt", Long.serializer().descriptor)
            element("title", String.serializer().descriptor, isOptional = true)
            element("desc", String.serializer().descriptor, isOptional = true)
            element("tags", ListSerializer(DraftTag.serializer()).descriptor, isOptional = true)
            element("emoLevel", int.descriptor, isOptional = true)
            // These three take indexes 6, 7 and 8, in list order.
            for (name in listOf("nightmare", "recurring", "falseAwakening")) {
                element(name, Boolean.serializer().descriptor, isOptional = true)
            }
            element("storedClarity", int.descriptor, isOptional = true)
            element("storedLucidity", int.descriptor, isOptional = true)
            // Unlike the stored ratings above, these two are non-null Ints.
            element("clarity", Int.serializer().descriptor, isOptional = true)
            element("lucidity", Int.serializer().descriptor, isOptional = true)
            element("clarityMoved", Boolean.serializer().descriptor, isOptional = true)
            element("lucidityMoved", Boolean.serializer().descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: Draft) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeLongElement(descriptor, 1, value.createdAt)
        encodeStringElement(descriptor, 2, value.title)
        encodeStringElement(descriptor, 3, value.desc)
        encodeSerializableElement(descriptor, 4, tags, value.tags as List<DraftTag>)
        // Int.serializer() is the element serializer here; the nullable encode call writes a null
        // value itself.
        encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.emoLevel)
        encodeBooleanElement(descriptor, 6, value.nightmare)
        encodeBooleanElement(descriptor, 7, value.recurring)
        encodeBooleanElement(descriptor, 8, value.falseAwakening)
        encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.storedClarity)
        encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.storedLucidity)
        encodeIntElement(descriptor, 11, value.clarity)
        encodeIntElement(descriptor, 12, value.lucidity)
        encodeBooleanElement(descriptor, 13, value.clarityMoved)
        encodeBooleanElement(descriptor, 14, value.lucidityMoved)
    }

    override fun deserialize(decoder: Decoder): Draft = decoder.decodeStructure(descriptor) {
        // Bit i is set when element i is read, so a draft holding only id and createdAt gives seen
        // = 0b11 = 3.
        var seen = 0
        val v = arrayOfNulls<Any>(15)
        while (true) {
            // Indexes come in the order the format reports them, which need not be 0 to 14.
            val i = decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            // Each branch must decode the kind that the descriptor declares for its index; else
            // takes the Boolean indexes 6, 7, 8, 13 and 14.
            v[i] = when (i) {
                0, 2, 3 -> decodeStringElement(descriptor, i)
                1 -> decodeLongElement(descriptor, i)
                4 -> decodeSerializableElement(descriptor, i, tags)
                5, 9, 10 -> decodeNullableSerializableElement(descriptor, i, Int.serializer())
                11, 12 -> decodeIntElement(descriptor, i)
                else -> decodeBooleanElement(descriptor, i)
            }
            // The highest bit, 1 shl 14, fits easily in an Int.
            seen = seen or (1 shl i)
        }
        // An absent element reaches the constructor as null, false or 0, and only the seen mask
        // tells it which values were really read.
        Draft(
            seen, v[0] as String?, (v[1] as Long?) ?: 0L, v[2] as String?, v[3] as String?, v[4] as List<*>?,
            v[5] as Int?, v[6] == true, v[7] == true, v[8] == true, v[9] as Int?, v[10] as Int?,
            (v[11] as Int?) ?: 0, (v[12] as Int?) ?: 0, v[13] == true, v[14] == true,
        )
    }
}
