/*
 * Gathers unrelated top-level helpers: arithmetic on GF(2^255 - 19) elements held in ten limbs
 * that alternate 26 and 25 bits, a reader and writer for baseline dex profiles and their metadata,
 * Compose remember and effect helpers, an EditorInfo surrounding-text fallback, content-type
 * parsing, WebSocket close helpers and reflection descriptors. fieldMultiply and fieldSquare pass
 * 19 partial products to reduceSize, which folds them and carries them through reduceCoefficients.
 * expand and contract convert to and from 32 bytes using the shared limb tables. Profile readers
 * build DexProfile lines that readMeta later fills in by dex name, and writeProfile serializes
 * those lines for a chosen version.
 */
@file:JvmMultifileClass
@file:JvmName("ActionRunner2")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject
import io.ktor.http.BadContentTypeFormatException

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.time.LocalDate
import java.time.ZoneId
import java.util.Arrays
import java.util.BitSet
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException

/**
 * Mutable and nullable global, so any reader has to handle the null it starts with.
 */
@JvmField
var primaryHolder: SharedHolder? = null

@JvmField
var secondaryHolder: SharedHolder? = null

@JvmField
val shape: ShapeToken = ShapeToken.CornerSmall

@JvmField
val disabledColor: ColorToken = ColorToken.OnSurface

/**
 * Used as the alpha for disabledColor and holds the same value as disabledLabelAlpha.
 */
@JvmField
val disabledAlpha: Float = 0.38f

@JvmField
val iconSpacing: Float = 8.0f

/**
 * Disabled icons reuse disabledColor, so changing that token changes icons as well.
 */
@JvmField
val disabledIconColor: ColorToken = disabledColor

@JvmField
val labelTextStyle: TypographyToken = TypographyToken.LabelLarge

/**
 * Resolves through disabledIconColor to disabledColor, so all three disabled colors end up as one
 * token.
 */
@JvmField
val disabledLabelColor: ColorToken = disabledIconColor

@JvmField
val disabledLabelAlpha: Float = 0.38f

@JvmField
val labelColor: ColorToken = ColorToken.Primary

/**
 * Each content slot pairs its own fixed integer key with a different SingletonLambda variant byte,
 * running 4 through 9 in declaration order.
 */
@JvmField
val titleContent = ComposableLambda(-793871273, false, SingletonLambda(4.toByte()))

@JvmField
val iconContent = ComposableLambda(1577845593, false, SingletonLambda(5.toByte()))

@JvmField
val labelContent = ComposableLambda(-1487772013, false, SingletonLambda(6.toByte()))

@JvmField
val leadingContent = ComposableLambda(-1359716626, false, SingletonLambda(7.toByte()))

@JvmField
val trailingContent = ComposableLambda(-861159824, false, SingletonLambda(8.toByte()))

@JvmField
val supportingContent = ComposableLambda(-1262114774, false, SingletonLambda(9.toByte()))

// Byte offset of each limb inside the 32-byte little-endian field element encoding.
@JvmField
val expandStart = intArrayOf(0, 3, 6, 9, 12, 16, 19, 22, 25, 28)

// Bit shift of each limb inside its starting byte.
@JvmField
val expandShift = intArrayOf(0, 2, 3, 5, 6, 0, 1, 3, 4, 6)

// Limbs alternate between 26 and 25 bits.
@JvmField
val limbMask = intArrayOf(67108863, 33554431)

/**
 * Carry width per limb parity, looked up with index and 1: even limbs carry at 26 bits and odd
 * limbs at 25.
 */
@JvmField
val limbShift = intArrayOf(26, 25)

@JvmField
val lock = Any()

@JvmField
val profileMagic = byteArrayOf(112, 114, 111, 0)

@JvmField
val metadataMagic = byteArrayOf(112, 114, 109, 0)

@JvmField
val sharedHandler = TaggedHandler(20.toByte())

/**
 * The serializer entries map the params and key classes to functions, and the parser entries map
 * the KMS AEAD type URL back to them. The URL string in parametersParser and keyParser must stay
 * identical for both directions to meet.
 */
@JvmField
val parametersSerializer = ParamsSerializer(KmsAeadParams::class.java, ParamsSerializeFn(0.toByte()))

@JvmField
val parametersParser = ParamsParser("type.googleapis.com/google.crypto.tink.KmsAeadKey", ParamsParseFn(1.toByte()))

@JvmField
val keySerializer = KeySerializerEntry(KmsAeadKeyData::class.java, KeySerializeFn(1.toByte()))

@JvmField
val keyParser = KeyParserEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", KeyParseFn(1.toByte()))

/**
 * Reads every member from kClass.data.value and keeps only ReflectFunction instances, in encounter
 * order. A class with no function members gives an empty list.
 */
fun declaredFunctions(kClass: ReflectClass): ArrayList<Any?> {
    val members = (kClass.data.value as ReflectClassData).allMembers() as Iterable<*>
    val list = ArrayList<Any?>()
    for (member in members) {
        if (member is ReflectFunction) {
            list.add(member)
        }
    }
    return list
}

/**
 * Builds a descriptor named <init> whose parameter types are each mapped by
 * DescriptorTransforms.constructorParameter and joined with no separator, followed by the void
 * return V. If the transform yields standard type descriptors, an (int, String) constructor gives
 * <init>(ILjava/lang/String;)V.
 */
fun constructorDescriptor(constructor: Constructor<*>): String {
    return ArrayJoins.joinToString(constructor.parameterTypes, "", "<init>(", ")V", DescriptorTransforms.constructorParameter, 24)
}

/**
 * The name comes from JvmNames.getterName applied to the field name. The descriptor has an empty
 * parameter list and the field's type as its return, shaped as getterName()Type.
 */
fun getterDescriptor(field: Field): String {
    val getterName = JvmNames.getterName(field.name)
    val builder = StringBuilder(getterName).append("()")
    return builder.append(TypeDescriptors.descriptorOf(field.type)).toString()
}

/**
 * Unlike constructorDescriptor, this keeps the method's real name and ends with its return type
 * descriptor instead of V.
 */
fun methodDescriptor(method: Method): String {
    val name = method.name
    val parameters = ArrayJoins.joinToString(method.parameterTypes, "", "(", ")", DescriptorTransforms.methodParameter, 24)
    return name + parameters + TypeDescriptors.descriptorOf(method.returnType)
}

/**
 * The setter runs only while the composer is inserting new nodes. On recomposition of existing
 * nodes the stored hash is left as it was.
 */
fun setCompositeKeyHash(composer: Composer, hash: Int?) {
    val setter = UiNodeSetters.setCompositeKeyHash
    if (composer.inserting) {
        composer.apply(hash, setter)
    }
}

/**
 * A class counts as a subclass of itself. Otherwise the search starts from kClass alone, expands
 * through supertypes, and succeeds as soon as any visited class equals base.
 */
fun isSubclassOf(kClass: ReflectKClass, base: ReflectKClass): Boolean {
    if (kClass != base) {
        val start = CollectionHelpers.listOfOne(kClass) as Collection<*>
        if (!GraphSearch.ifAny(start, SupertypesLambda(12.toByte()), EqualsLambda(base, 18.toByte()))) {
            return false
        }
    }
    return true
}

fun isActive(job: JobHandle): Boolean {
    return job.isActive()
}

/**
 * Color, offset and blur radius are each interpolated with the same fraction. The offset is
 * unpacked into its two floats, interpolated per axis and then repacked.
 */
fun lerpShadow(start: TextShadow, stop: TextShadow, fraction: Float): TextShadow {
    val color = ColorMath.lerp(start.color, stop.color, fraction)
    val startOffset = start.offset
    val stopOffset = stop.offset
    // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    val x = Lerps.lerp(Float.fromBits((startOffset shr 32).toInt()), Float.fromBits((stopOffset shr 32).toInt()), fraction)
    val y = Lerps.lerp(
        Float.fromBits((startOffset and 0xffffffffL).toInt()),
        Float.fromBits((stopOffset and 0xffffffffL).toInt()),
        fraction
    )
    // y is masked to 32 bits before the OR, so the sign extension of a negative raw int cannot
    // overwrite x. For example, y = -1f has raw bits 0xBF800000, which would otherwise fill the
    // upper word with ones.
    val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    val blurRadius = Lerps.lerp(start.blurRadius, stop.blurRadius, fraction)
    return TextShadow(color, offset, blurRadius)
}

// Multiplies two field elements of GF(2^255 - 19) held in 10 limbs.
fun fieldMultiply(output: LongArray, x: LongArray, y: LongArray) {
    // Each limb is loaded once. Limb i weighs 2 to the power ceil(25.5 * i), so the weights run 0,
    // 26, 51, 77 and so on up to 230.
    val x0 = x[0]
    val y0 = y[0]
    val y1 = y[1]
    val x1 = x[1]
    val y2 = y[2]
    val x2 = x[2]
    val y3 = y[3]
    val x3 = x[3]
    val y4 = y[4]
    val x4 = x[4]
    val y5 = y[5]
    val x5 = x[5]
    val y6 = y[6]
    val x6 = x[6]
    val y7 = y[7]
    val x7 = x[7]
    val y8 = y[8]
    val x8 = x[8]
    val y9 = y[9]
    val x9 = x[9]
    // Each product x_i * y_j lands at index i + j. When i and j are both odd, their combined
    // weight is one bit above the weight of limb i + j, so those terms are doubled, which is why
    // the odd-odd pairs carry shl 1. The 19 sums are then handed to reduceSize to fold and carry.
    reduceSize(
        longArrayOf(
            x0 * y0,
            x1 * y0 + x0 * y1,
            x2 * y0 + (x0 * y2 + (x1 shl 1) * y1),
            x3 * y0 + (x0 * y3 + (x2 * y1 + x1 * y2)),
            x4 * y0 + (x0 * y4 + (x2 * y2 + ((x3 * y1 + x1 * y3) shl 1))),
            x5 * y0 + (x0 * y5 + (x4 * y1 + (x1 * y4 + (x3 * y2 + x2 * y3)))),
            x6 * y0 + (x0 * y6 + (x4 * y2 + (x2 * y4 + ((x5 * y1 + (x1 * y5 + x3 * y3)) shl 1)))),
            x7 * y0 + (x0 * y7 + (x6 * y1 + (x1 * y6 + (x5 * y2 + (x2 * y5 + (x4 * y3 + x3 * y4)))))),
            x8 * y0 + (x0 * y8 + (x6 * y2 + (x2 * y6 + (x4 * y4 + ((x7 * y1 + (x1 * y7 + (x5 * y3 + x3 * y5))) shl 1))))),
            y0 * x9 + (x0 * y9 + (x8 * y1 + (x1 * y8 + (x7 * y2 + (x2 * y7 + (x6 * y3 + (x3 * y6 + (x5 * y4 + x4 * y5)))))))),
            x8 * y2 + (x2 * y8 + (x6 * y4 + (x4 * y6 + ((y1 * x9 + (x1 * y9 + (x7 * y3 + (x3 * y7 + x5 * y5)))) shl 1)))),
            y2 * x9 + (x2 * y9 + (x8 * y3 + (x3 * y8 + (x7 * y4 + (x4 * y7 + (x6 * y5 + x5 * y6)))))),
            x8 * y4 + (x4 * y8 + (x6 * y6 + ((y3 * x9 + (x3 * y9 + (x7 * y5 + x5 * y7))) shl 1))),
            y4 * x9 + (x4 * y9 + (x8 * y5 + (x5 * y8 + (x7 * y6 + x6 * y7)))),
            x8 * y6 + (x6 * y8 + ((y5 * x9 + (x5 * y9 + x7 * y7)) shl 1)),
            y6 * x9 + (x6 * y9 + (x8 * y7 + x7 * y8)),
            x8 * y8 + ((y7 * x9 + x7 * y9) shl 1),
            y8 * x9 + x8 * y9,
            (x9 shl 1) * y9
        ),
        output
    )
}

/**
 * Only when a connection exists and no hint is set, this climbs view.parent while each parent is a
 * View, and stops at the first ancestor that is not a View.
 */
fun walkParentsForHint(info: EditorInfo, connection: InputConnection?, view: TextView) {
    if (connection != null && info.hintText == null) {
        var parent = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * Blank input means any type. Otherwise the header must contain exactly one value, enforced by
 * ListHelpers.single. The part before '/' is the type and the part after it is the subtype, both
 * trimmed, and parameters pass through unchanged.
 */
fun parseContentType(value: String): ContentTypeValue {
    if (TextExt.isBlank(value)) {
        return ContentTypeValue.ANY
    }
    val header = ListHelpers.single(GraphSearch.parseHeaderValues(value)) as HeaderValueItem
    val type = header.value
    val params = header.params
    val slash = TextExt.indexOf(type, '/', 0, 6)
    // Without a slash, only a lone '*' is accepted and maps to ANY; input such as 'text' throws.
    if (slash == -1) {
        if (TextExt.trim(type).toString() != "*") {
            throw BadContentTypeFormatException(value)
        }
        return ContentTypeValue.ANY
    }
    // For 'text/plain', the type is 'text' and the subtype is 'plain'.
    val contentType = TextExt.trim(TextExt.prefix(slash, type)).toString()
    if (contentType.length == 0) {
        throw BadContentTypeFormatException(value)
    }
    val subtype = TextExt.trim(type.substring(slash + 1)).toString()
    // Trimming removes only outer spaces, so 'text /plain' passes while 'te xt/plain' throws.
    if (TextExt.contains(contentType, ' ') || TextExt.contains(subtype, ' ')) {
        throw BadContentTypeFormatException(value)
    }
    // An empty subtype, as in 'text/', and a second slash, as in 'a/b/c', both throw.
    if (subtype.length == 0 || TextExt.contains(subtype, '/')) {
        throw BadContentTypeFormatException(value)
    }
    return ContentTypeValue(contentType, subtype, params)
}

// Reads delta-encoded 16-bit indices.
@Throws(IOException::class)
fun readClassIndices(stream: ByteArrayInputStream, count: Int): IntArray {
    // Each stored value is the gap from the previous index, so stored values 3, 2, 5 yield 3, 5,
    // 10. A count of 0 returns an empty array, and each step adds at most 65535.
    val indices = IntArray(count)
    var last = 0
    for (index in 0 until count) {
        last += ProfileEncoding.readUInt(stream, 2).toInt()
        indices[index] = last
    }
    return indices
}

@Throws(IOException::class)
fun readMeta(
    stream: FileInputStream,
    metadataVersion: ByteArray,
    desiredProfileVersion: ByteArray,
    profile: Array<DexProfile>
): Array<DexProfile>? {
    // V001 metadata uses a one-byte dex count and is refused when the target profile version is
    // V015_S. V002 uses a two-byte count. Both need a profile array that has already been read,
    // because they fill its entries rather than create new ones.
    val metadataV001 = ProfileVersions.METADATA_V001_N
    if (Arrays.equals(metadataVersion, metadataV001)) {
        if (!Arrays.equals(ProfileVersions.V015_S, desiredProfileVersion)) {
            if (Arrays.equals(metadataVersion, metadataV001)) {
                // Header fields come in this order: dex count, uncompressed size, compressed size,
                // then the compressed bytes.
                val dexFileCount = ProfileEncoding.readUInt(stream, 1).toInt()
                val uncompressedSize = ProfileEncoding.readUInt(stream, 4)
                val data = ProfileEncoding.readCompressed(stream, ProfileEncoding.readUInt(stream, 4).toInt(), uncompressedSize.toInt())
                // read() returns -1 at end of stream, so any further positive byte counts as
                // trailing content. A single trailing zero byte also passes, because the test is
                // <= 0.
                if (stream.read() <= 0) {
                    return ByteArrayInputStream(data).use { body -> readMetadataV001(body, dexFileCount, profile) }
                }
                Failures.illegalState("Content found after the end of file")
                return null
            }
            Failures.illegalState("Unsupported meta version")
            return null
        }
        Failures.illegalState("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher")
        return null
    }
    if (Arrays.equals(metadataVersion, ProfileVersions.METADATA_V002)) {
        val dexFileCount = ProfileEncoding.readUInt(stream, 2).toInt()
        val uncompressedSize = ProfileEncoding.readUInt(stream, 4)
        val data = ProfileEncoding.readCompressed(stream, ProfileEncoding.readUInt(stream, 4).toInt(), uncompressedSize.toInt())
        if (stream.read() <= 0) {
            return ByteArrayInputStream(data).use { body -> readMetadataV002(body, desiredProfileVersion, dexFileCount, profile) }
        }
        Failures.illegalState("Content found after the end of file")
        return null
    }
    Failures.illegalState("Unsupported meta version")
    return null
}

@Throws(IOException::class)
fun readMetadataV001(stream: ByteArrayInputStream, dexFileCount: Int, profile: Array<DexProfile>): Array<DexProfile>? {
    // An empty body returns an empty array, not the profile passed in.
    if (stream.available() == 0) {
        return emptyArray()
    }
    if (dexFileCount == profile.size) {
        // All names and set sizes are read before any class data, because every record header
        // precedes the class index blocks in this layout.
        val names = arrayOfNulls<String>(dexFileCount)
        val classSetSizes = IntArray(dexFileCount)
        for (index in 0 until dexFileCount) {
            val nameSize = ProfileEncoding.readUInt(stream, 2).toInt()
            classSetSizes[index] = ProfileEncoding.readUInt(stream, 2).toInt()
            names[index] = String(ProfileEncoding.readBytes(stream, nameSize), StandardCharsets.UTF_8)
        }
        for (index in 0 until dexFileCount) {
            val line = profile[index]
            // Matching is by position: entry i must carry the i-th name, and any mismatch aborts
            // with null.
            if (line.dexName != names[index]) {
                Failures.illegalState("Order of dexfiles in metadata did not match baseline")
                return null
            }
            line.classSetSize = classSetSizes[index]
            line.classes = readClassIndices(stream, line.classSetSize)
        }
        return profile
    }
    Failures.illegalState("Mismatched number of dex files found in metadata")
    return null
}

@Throws(IOException::class)
fun readMetadataV002(
    stream: ByteArrayInputStream,
    desiredProfileVersion: ByteArray,
    dexFileCount: Int,
    profile: Array<DexProfile>
): Array<DexProfile>? {
    if (stream.available() == 0) {
        return emptyArray()
    }
    // Unlike V001, each record is matched to a profile entry by dex name, so the order of records
    // does not matter.
    if (dexFileCount == profile.size) {
        for (index in 0 until dexFileCount) {
            // This two-byte field is read only to keep the stream aligned and is then discarded.
            ProfileEncoding.readUInt(stream, 2)
            val keySize = ProfileEncoding.readUInt(stream, 2).toInt()
            val profileKey = String(ProfileEncoding.readBytes(stream, keySize), StandardCharsets.UTF_8)
            val typeIdCount = ProfileEncoding.readUInt(stream, 4)
            val classIdSetSize = ProfileEncoding.readUInt(stream, 2).toInt()
            var match: DexProfile? = null
            if (profile.size > 0) {
                // The key may carry an apk prefix separated by "!" or ":".
                var separator = profileKey.indexOf("!")
                if (separator < 0) {
                    separator = profileKey.indexOf(":")
                }
                // The key 'base.apk!classes2.dex' gives 'classes2.dex'. A key with no separator,
                // or with one at index 0, is compared whole.
                val dexName = if (separator > 0) profileKey.substring(separator + 1) else profileKey
                for (candidate in profile) {
                    if (candidate.dexName == dexName) {
                        match = candidate
                        break
                    }
                }
            }
            if (match == null) {
                Failures.illegalState("Missing profile key: $profileKey")
                return null
            }
            // typeIdCount is stored on the matched entry whatever the target version.
            match.typeIdCount = typeIdCount
            // Class indices are always read so the stream advances, but they are stored only when
            // the target version is V009_O_MR1.
            val classes = readClassIndices(stream, classIdSetSize)
            if (Arrays.equals(desiredProfileVersion, ProfileVersions.V009_O_MR1)) {
                match.classSetSize = classIdSetSize
                match.classes = classes
            }
        }
        return profile
    }
    Failures.illegalState("Mismatched number of dex files found in metadata")
    return null
}

@Throws(IOException::class)
fun readProfile(stream: FileInputStream, version: ByteArray, apkName: String): Array<DexProfile>? {
    // Only the V010_P layout is accepted. Its header is a one-byte dex count, a four-byte
    // uncompressed size and a four-byte compressed size, and the compressed body must end the
    // file.
    if (Arrays.equals(version, ProfileVersions.V010_P)) {
        val dexFileCount = ProfileEncoding.readUInt(stream, 1).toInt()
        val uncompressedSize = ProfileEncoding.readUInt(stream, 4)
        val data = ProfileEncoding.readCompressed(stream, ProfileEncoding.readUInt(stream, 4).toInt(), uncompressedSize.toInt())
        if (stream.read() <= 0) {
            return ByteArrayInputStream(data).use { body -> readUncompressedBody(body, apkName, dexFileCount) }
        }
        Failures.illegalState("Content found after the end of file")
        return null
    }
    Failures.illegalState("Unsupported version")
    return null
}

@Throws(IOException::class)
fun readUncompressedBody(stream: ByteArrayInputStream, apkName: String, dexFileCount: Int): Array<DexProfile>? {
    // Every line header is parsed first, then each line's data in the same order: hot methods,
    // class indices and a method flag bitmap. Per method index the map collects flag 1 for hot, 2
    // from the first bitmap half and 4 from the second.
    if (stream.available() == 0) {
        return emptyArray()
    }
    // Header layout per line is name size, class set size, hot region size, checksum and method id
    // count, followed by the name bytes.
    val lines = Array(dexFileCount) {
        val nameSize = ProfileEncoding.readUInt(stream, 2).toInt()
        val classSetSize = ProfileEncoding.readUInt(stream, 2).toInt()
        val hotMethodRegionSize = ProfileEncoding.readUInt(stream, 4)
        val dexChecksum = ProfileEncoding.readUInt(stream, 4)
        val numMethodIds = ProfileEncoding.readUInt(stream, 4)
        DexProfile(
            apkName,
            String(ProfileEncoding.readBytes(stream, nameSize), StandardCharsets.UTF_8),
            dexChecksum,
            classSetSize,
            hotMethodRegionSize.toInt(),
            numMethodIds.toInt(),
            IntArray(classSetSize),
            TreeMap()
        )
    }
    for (line in lines) {
        val available = stream.available()
        val numMethodIds = line.numMethodIds
        val methods = line.methods
        // The hot region is measured by bytes remaining: reading stops once available drops to
        // regionEnd. With 500 bytes available and a region size of 40, regionEnd is 460.
        val regionEnd = available - line.hotMethodRegionSize
        var methodIndex = 0
        while (stream.available() > regionEnd) {
            // Method indices are delta-coded in the same way as class indices.
            methodIndex += ProfileEncoding.readUInt(stream, 2).toInt()
            methods.put(methodIndex, 1)
            // Inline cache data is skipped.
            var inlineCacheSize = ProfileEncoding.readUInt(stream, 2).toInt()
            while (inlineCacheSize > 0) {
                ProfileEncoding.readUInt(stream, 2)
                var dexPcMapSize = ProfileEncoding.readUInt(stream, 1).toInt()
                // For map size values 6 and 7 no entries follow. Any other value is used as an
                // entry count, and each entry is a one-byte field, a one-byte class count, then
                // that many two-byte class indices.
                if (dexPcMapSize != 6 && dexPcMapSize != 7) {
                    while (dexPcMapSize > 0) {
                        ProfileEncoding.readUInt(stream, 1)
                        var classCount = ProfileEncoding.readUInt(stream, 1).toInt()
                        while (classCount > 0) {
                            ProfileEncoding.readUInt(stream, 2)
                            classCount--
                        }
                        dexPcMapSize--
                    }
                }
                inlineCacheSize--
            }
        }
        // If reading ran past regionEnd, the inline cache data did not fit the declared region,
        // and the whole parse returns null.
        if (stream.available() != regionEnd) {
            Failures.illegalState("Read too much data during profile line parse")
            return null
        }
        line.classes = readClassIndices(stream, line.classSetSize)
        // The bitmap holds 2 * numMethodIds bits rounded up to whole bytes. For 10 methods that is
        // 20 bits, (20 + 7) and ~7 = 24, and 24 / 8 = 3 bytes.
        val bits = BitSet.valueOf(ProfileEncoding.readBytes(stream, (((numMethodIds shl 1) + 7) and 7.inv()) / 8))
        for (method in 0 until numMethodIds) {
            // Bit m gives flag 2 and bit m + numMethodIds gives flag 4. A method with neither bit
            // keeps only its hot flag, or stays absent from the map.
            var flags = if (bits.get(method)) 2 else 0
            if (bits.get(method + numMethodIds)) {
                flags = flags or 4
            }
            if (flags != 0) {
                // The flags are ORed into any existing value, so a hot method (1) that is also
                // marked in the first half ends up as 3.
                val existing = methods.get(method) ?: 0
                methods.put(method, existing or flags)
            }
        }
    }
    return lines
}

/**
 * Maps a mutable list class to the list class, a mutable set to the set and a mutable dictionary
 * to the dictionary. The three dynamic object classes map to BaseObjectType, and any other class
 * is returned unchanged.
 */
fun mutableTypeFor(kClass: ReflectKClass): ReflectKClass {
    val factory = ReflectionHolder.factory
    if (kClass == factory.classOf(MutableRealmListType::class.java)) {
        return factory.classOf(RealmListType::class.java)
    }
    if (kClass == factory.classOf(MutableRealmSetType::class.java)) {
        return factory.classOf(RealmSetType::class.java)
    }
    if (kClass != factory.classOf(DynamicObjectType::class.java) &&
        kClass != factory.classOf(DynamicMutableObjectType::class.java) &&
        kClass != factory.classOf(DynamicMutableRealmObject::class.java)
    ) {
        return if (kClass == factory.classOf(MutableDictionaryType::class.java)) factory.classOf(DictionaryType::class.java) else kClass
    }
    return factory.classOf(BaseObjectType::class.java)
}

fun applyInit(composer: Composer) {
    composer.apply(Unit, UnitLambda(12.toByte()))
}

/**
 * Takes up to 19 product coefficients and folds limbs 10 to 18 into limbs 0 to 8. It then
 * normalizes through reduceCoefficients and copies the first 10 limbs into output. Shorter input
 * is zero-padded in a copy, while a 19-element input is modified in place.
 */
fun reduceSize(input: LongArray, output: LongArray) {
    var buffer = input
    if (buffer.size != 19) {
        val resized = LongArray(19)
        System.arraycopy(buffer, 0, resized, 0, buffer.size)
        buffer = resized
    }
    // Fold the upper limbs back using 2^255 = 19 (mod p).
    for (index in 8 downTo 0) {
        // Limb i + 10 weighs exactly 2^255 times limb i, so each high limb is added to limb i
        // multiplied by 19, computed as 16 + 2 + 1 through shifts.
        val high = buffer[index + 10]
        buffer[index] = buffer[index] + (high shl 4)
        buffer[index] = buffer[index] + (high shl 1)
        buffer[index] = buffer[index] + high
    }
    reduceCoefficients(buffer)
    System.arraycopy(buffer, 0, output, 0, 10)
}

/**
 * Carries each limb into the next so even limbs fit 26 bits and odd limbs 25. The carry out of
 * limb 9 goes into limb 10 and is folded into limb 0 times 19. Division truncates toward zero, so
 * a negative limb keeps a negative remainder rather than being made nonnegative.
 */
fun reduceCoefficients(limbs: LongArray) {
    // Limb 10 is reset so that only the carry out of limb 9 collects there.
    limbs[10] = 0L
    var index = 0
    while (index < 10) {
        val value = limbs[index]
        val carry = value / 67108864L
        limbs[index] = value - (carry shl 26)
        val next = index + 1
        val nextValue = limbs[next] + carry
        limbs[next] = nextValue
        val nextCarry = nextValue / 33554432L
        limbs[next] = nextValue - (nextCarry shl 25)
        index += 2
        // Each iteration carries an even limb at 2^26 and then an odd limb at 2^25. Advancing by 2
        // means the last iteration carries limb 9 into limb 10.
        limbs[index] += nextCarry
    }
    val high = limbs[10]
    var first = limbs[0] + (high shl 4)
    first += high shl 1
    first += high
    limbs[0] = first
    limbs[10] = 0L
    // One more carry out of limb 0 is needed after the fold. For example, high = 1 adds 19, which
    // can push limb 0 past 2^26.
    val carry = first / 67108864L
    limbs[0] = first - (carry shl 26)
    limbs[1] += carry
}

fun rememberAccessibilityState(changedFlags: Int, defaultFlags: Int, composer: Composer): AccessibilityState {
    // The bit with value 4 in defaultFlags decides whether switch access is listened to.
    val listenToSwitchAccess = (defaultFlags and 4) != 0
    val manager = (composer.consume(AndroidLocals.context) as Context).getSystemService("accessibility") as AccessibilityManager
    // Each of the bit groups masked by 0xe, 0x70 and 0x380 counts as changed when it equals 4, 32
    // or 256 respectively. Patterns above the threshold instead defer to composer.changed. Any
    // changed group forces a fresh AccessibilityState.
    val invalid = (if ((((changedFlags and 0xe) xor 6) > 4 && composer.changed(true)) || (changedFlags and 6) == 4) 1 else 0) or
        (if ((((changedFlags and 0x70) xor 0x30) > 32 && composer.changed(true)) || (changedFlags and 0x30) == 32) 1 else 0) or
        (if ((((changedFlags and 0x380) xor 0x180) > 256 && composer.changed(listenToSwitchAccess)) || (changedFlags and 0x180) == 256) 1 else 0)
    // Remembered slots are read in a fixed order (state, listener, dispose). Reordering these
    // reads would hand values to the wrong slot on recomposition.
    var remembered = composer.rememberedValue()
    val empty = ComposerDefaults.EMPTY
    if (invalid != 0 || remembered === empty) {
        remembered = AccessibilityState(true, true, listenToSwitchAccess)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as AccessibilityState
    val owner = composer.consume(LifecycleLocals.owner) as LifecycleOwnerRef
    // The Boolean or does not short-circuit, so changed and changedInstance are both recorded on
    // every pass. The listener and disposer are rebuilt only when the state or manager instance
    // differs.
    val listenerChanged = composer.changed(state) or composer.changedInstance(manager)
    var listener = composer.rememberedValue()
    if (listenerChanged || listener === empty) {
        listener = PairLambda(state, manager, 1.toByte())
        composer.updateRememberedValue(listener)
    }
    val onEvent = listener as Function1<*, *>
    val disposeChanged = composer.changed(state) or composer.changedInstance(manager)
    var dispose = composer.rememberedValue()
    if (disposeChanged || dispose === empty) {
        dispose = DisposeLambda(state, manager, 0.toByte())
        composer.updateRememberedValue(dispose)
    }
    // The remembered listener and disposer are handed to LifecycleObserverEffect with a changed
    // value of 0.
    LifecycleObserverEffect(owner, onEvent, dispose as Function0<*>, composer, 0)
    return state
}

/**
 * Builds a remembered ScrollBehavior from a saveable bar state, a canScroll provider and two
 * animation specs. A launched effect then keeps it in sync with listState, restarting whenever
 * listState or the behavior instance changes.
 */
fun rememberScrollBehavior(listState: ListState, composer: Composer): ScrollBehavior {
    val inputs = arrayOf<Any?>()
    val saver = TopBarState.SAVER
    // The init lambda is keyed only on constant values, so after the first composition it is
    // reused.
    val initChanged = composer.changed(-3.4028235E38f) or composer.changed(0.0f) or composer.changed(0.0f)
    var init = composer.rememberedValue()
    val empty = ComposerDefaults.EMPTY
    if (initChanged || init === empty) {
        init = StateInitLambda(20.toByte())
        composer.updateRememberedValue(init)
    }
    val barState = SaveableState.rememberSaveableWith(inputs, saver, init as Function0<*>, composer, 0) as TopBarState
    var canScroll = composer.rememberedValue()
    // canScroll has no change keys and is created only on the first composition.
    if (canScroll === empty) {
        canScroll = ProviderLambda(11.toByte())
        composer.updateRememberedValue(canScroll)
    }
    val canScrollFn = canScroll as Function0<*>
    val snapSpec = MotionSchemes.animationSpec(MotionToken.DefaultEffects, composer)
    val decaySpec = DecaySpecs.rememberDecay(composer)
    val behaviorChanged = composer.changed(barState) or composer.changed(canScrollFn) or composer.changed(snapSpec) or composer.changed(decaySpec)
    var remembered = composer.rememberedValue()
    if (behaviorChanged || remembered === empty) {
        remembered = ScrollBehavior(barState, snapSpec, decaySpec, canScrollFn)
        composer.updateRememberedValue(remembered)
    }
    val behavior = remembered as ScrollBehavior
    val effectChanged = composer.changed(listState) or composer.changed(behavior)
    var effect = composer.rememberedValue()
    if (effectChanged || effect === empty) {
        effect = ScrollSyncLambda(listState, behavior, null, 9.toByte())
        composer.updateRememberedValue(effect)
    }
    Effects.launchedEffect(listState, behavior, effect as Function2<*, *, *>, composer)
    return behavior
}

/**
 * Replaces unset span and paragraph fields with defaults. The layout direction is used only to
 * resolve text direction, and platform styles and lineHeightStyle pass through as given.
 */
fun resolveDefaults(style: TextStyleData, direction: LayoutDir): TextStyleData {
    val span = style.spanStyle
    val spanForeground = span.foreground
    val foreground = if (spanForeground == UnspecifiedForeground.INSTANCE) SpanDefaults.FOREGROUND else spanForeground
    val spanFontSize = span.fontSize
    // A value with zero in bits 32 to 39 is treated as unspecified, so the default font size
    // applies. letterSpacing and lineHeight follow the same test.
    val fontSize = if ((spanFontSize and 0xff00000000L) == 0L) SpanDefaults.FONT_SIZE else spanFontSize
    val fontWeight = span.fontWeight ?: FontWeightValue.NORMAL
    val fontStyle = FontStyleValue(span.fontStyle?.value ?: 0)
    val fontSynthesis = FontSynthesisValue(span.fontSynthesis?.value ?: 65535)
    val fontFamily = span.fontFamily ?: FontFamilyValue.DEFAULT
    val featureSettings = span.fontFeatureSettings ?: ""
    val spanLetterSpacing = span.letterSpacing
    val letterSpacing = if ((spanLetterSpacing and 0xff00000000L) == 0L) SpanDefaults.LETTER_SPACING else spanLetterSpacing
    val shift = span.baselineShift?.multiplier ?: 0.0f
    // A NaN multiplier also falls back to 0.
    val baselineShift = BaselineShiftValue(if (!shift.isNaN()) shift else 0.0f)
    val geometricTransform = span.geometricTransform ?: GeometricTransform.NONE
    var localeList = span.localeList
    if (localeList == null) {
        localeList = LocaleLists.platform.current()
    }
    val spanBackground = span.background
    // A background value of 16 is treated as unset and replaced.
    val background = if (spanBackground == 16L) SpanDefaults.BACKGROUND else spanBackground
    val decoration = span.textDecoration ?: TextDecorationValue.NONE
    val shadow = span.shadow ?: TextShadow.NONE
    val platformSpanStyle = span.platformStyle
    val drawStyle = span.drawStyle ?: DrawStyles.FILL
    val resolvedSpan = SpanStyleData(
        foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing,
        baselineShift, geometricTransform, localeList, background, decoration, shadow, platformSpanStyle, drawStyle
    )
    val paragraph = style.paragraphStyle
    var textAlign = paragraph.textAlign
    if (textAlign == 0) {
        textAlign = 5
    }
    var textDirection = paragraph.textDirection
    // textDirection 3 becomes 4 or 5, and 0 becomes 1 or 2, depending on whether direction has
    // ordinal 0 or 1; other values are kept. For example, 0 with ordinal 1 gives 2.
    if (textDirection == 3) {
        textDirection = when (direction.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (textDirection == 0) {
        textDirection = when (direction.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val paragraphLineHeight = paragraph.lineHeight
    val lineHeight = if ((paragraphLineHeight and 0xff00000000L) == 0L) ParagraphDefaults.LINE_HEIGHT else paragraphLineHeight
    val textIndent = paragraph.textIndent ?: TextIndentValue.NONE
    // Zero means unset for lineBreak and hyphens, as it does for textAlign above.
    val lineBreak = if (paragraph.lineBreak == 0) LineBreakValue.DEFAULT else paragraph.lineBreak
    val hyphens = if (paragraph.hyphens == 0) 1 else paragraph.hyphens
    val textMotion = paragraph.textMotion ?: TextMotionValue.STATIC
    val resolvedParagraph = ParagraphStyleData(
        textAlign, textDirection, lineHeight, textIndent, paragraph.platformStyle, paragraph.lineHeightStyle,
        lineBreak, hyphens, textMotion
    )
    return TextStyleData(resolvedSpan, resolvedParagraph, style.platformStyle)
}

/**
 * While the composer is inserting, the block always runs. Otherwise it runs only when value
 * differs by equals from the remembered value, which is replaced first.
 */
fun updateIfChanged(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    composer.updateRememberedValue(value)
    composer.apply(value, block)
}


// Fallback for EditorInfo.setInitialSurroundingText before API 30.
fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
    // Before API 30, the text is stored in extras instead, trimmed to at most 2048 characters
    // around the selection.
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 30) {
        EditorInfoApi30.setInitialSurroundingText(info, text)
        return
    }
    if (sdk >= 30) {
        EditorInfoApi30.setInitialSurroundingText(info, text)
        return
    }
    // After the swap, selStart is never greater than selEnd, whatever order the initial selection
    // had.
    var selEnd = info.initialSelStart
    var selStart = info.initialSelEnd
    if (selEnd <= selStart) {
        val swap = selStart
        selStart = selEnd
        selEnd = swap
    }
    val length = text.length
    // A selection outside the text, including a negative start, stores null text with offsets 0
    // and 0.
    if (selStart >= 0 && selEnd <= length) {
        val variation = info.inputType and 0xfff
        // Password inputs never expose their text.
        if (variation != 129 && variation != 225 && variation != 18) {
            // Text of 2048 characters or fewer is passed whole with its original selection
            // offsets.
            if (length <= 2048) {
                setSurroundingText(info, text, selStart, selEnd)
                return
            }
            val selLength = selEnd - selStart
            // A selection longer than 1024 characters is left out of the kept text, so the budget
            // goes to context.
            val keptSelection = if (selLength > 1024) 0 else selLength
            val textAfter = text.length - selEnd
            val budget = 2048 - keptSelection
            // Text before the selection may take up to 80% of the budget, and text after takes the
            // rest. With the cursor at 3000 and 3000 characters after it, the budget is 2048 and
            // before is capped at 1638. After is then min(3000, 2048 - 1638) = 410, and before is
            // min(3000, 2048 - 410) = 1638.
            var afterLength = Math.min(textAfter, budget - Math.min(selStart, (budget * 0.8).toInt()))
            var beforeLength = Math.min(selStart, budget - afterLength)
            var from = selStart - beforeLength
            // The cut edges avoid splitting a surrogate pair: a leading low surrogate or a
            // trailing high surrogate is dropped.
            if (Character.isLowSurrogate(text[from])) {
                from++
                beforeLength--
            }
            if (Character.isHighSurrogate(text[selEnd + afterLength - 1])) {
                afterLength--
            }
            // Offsets are relative to the cut text, so the selection starts at beforeLength.
            val selectionHead = beforeLength + keptSelection
            val total = selectionHead + afterLength
            // When the selection was dropped, the context before and after is concatenated without
            // it, and head and end are both beforeLength.
            setSurroundingText(
                info,
                if (keptSelection != selLength)
                    TextUtils.concat(text.subSequence(from, from + beforeLength), text.subSequence(selEnd, afterLength + selEnd))
                else
                    text.subSequence(from, total + from),
                beforeLength,
                selectionHead
            )
            return
        }
        setSurroundingText(info, null, 0, 0)
        return
    }
    setSurroundingText(info, null, 0, 0)
}

fun navigateTo(navigator: Navigator, route: String) {
    NavActions.navigate(navigator.navController, route, null, null, 62)
}

/**
 * The same three keys are written every time, so a null text still overwrites any earlier
 * surrounding text.
 */
fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
    if (info.extras == null) {
        info.extras = Bundle()
    }
    val builder = if (text != null) SpannableStringBuilder(text) else null
    info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
}

fun wrapAsModifier(spec: NodeSpec): ModifierChain {
    return NodeSpecModifier(spec)
}

// Squares a field element of GF(2^255 - 19) held in 10 limbs.
fun fieldSquare(output: LongArray, input: LongArray) {
    val c0 = input[0]
    val c1 = input[1]
    val c2 = input[2]
    val c3 = input[3]
    val c4 = input[4]
    val c5 = input[5]
    val c6 = input[6]
    val c7 = input[7]
    val c8 = input[8]
    val c9 = input[9]
    // Same layout as fieldMultiply with x equal to y. Each cross term appears once and is doubled,
    // and odd-odd pairs are doubled again, hence shl 2 on c1 * c3 and c7 * c9.
    reduceSize(
        longArrayOf(
            c0 * c0,
            (c0 shl 1) * c1,
            (c0 * c2 + c1 * c1) shl 1,
            (c0 * c3 + c1 * c2) shl 1,
            (c0 shl 1) * c4 + ((c1 shl 2) * c3 + c2 * c2),
            (c0 * c5 + (c1 * c4 + c2 * c3)) shl 1,
            ((c1 shl 1) * c5 + (c0 * c6 + (c2 * c4 + c3 * c3))) shl 1,
            (c0 * c7 + (c1 * c6 + (c2 * c5 + c3 * c4))) shl 1,
            c4 * c4 + ((c0 * c8 + c2 * c6 + ((c3 * c5 + c1 * c7) shl 1)) shl 1),
            (c0 * c9 + (c1 * c8 + (c2 * c7 + (c3 * c6 + c4 * c5)))) shl 1,
            (c2 * c8 + (c4 * c6 + c5 * c5) + ((c1 * c9 + c3 * c7) shl 1)) shl 1,
            (c2 * c9 + (c3 * c8 + (c4 * c7 + c5 * c6))) shl 1,
            c6 * c6 + ((c4 * c8 + ((c3 * c9 + c5 * c7) shl 1)) shl 1),
            (c4 * c9 + (c5 * c8 + c6 * c7)) shl 1,
            ((c5 shl 1) * c9 + (c6 * c8 + c7 * c7)) shl 1,
            (c6 * c9 + c7 * c8) shl 1,
            (c7 shl 2) * c9 + c8 * c8,
            (c8 shl 1) * c9,
            (c9 shl 1) * c9
        ),
        output
    )
}

/**
 * Limb-wise difference with no carrying. Limbs may become negative and are left unreduced.
 */
fun fieldSubtract(output: LongArray, x: LongArray, y: LongArray) {
    for (index in 0 until 10) {
        output[index] = x[index] - y[index]
    }
}

/**
 * Limb-wise and unreduced. Output may alias x or y, since each index is read before it is written.
 */
fun fieldSum(output: LongArray, x: LongArray, y: LongArray) {
    for (index in 0 until 10) {
        output[index] = x[index] + y[index]
    }
}

/**
 * A restartable composable that runs a disposable effect keyed on owner. The effect body is
 * recreated when owner, onEvent or onDispose changes, and a restart block is registered with the
 * same arguments.
 */
fun LifecycleObserverEffect(owner: LifecycleOwnerRef, onEvent: Function1<*, *>, onDispose: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1868327245)
    // Each argument gets a marker: 4, 32 or 256 when its instance changed, and 2, 16 or 128
    // otherwise. These are merged with the caller's changed bits.
    val dirty = (if (composer.changedInstance(owner)) 4 else 2) or changed or
        (if (composer.changedInstance(onEvent)) 32 else 16) or (if (composer.changedInstance(onDispose)) 256 else 128)
    // The body is skipped only when bit 1 is clear, all three markers read unchanged (masked with
    // 0x93 they equal 146 = 2 + 16 + 128), and the composer permits skipping.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(owner) or ((dirty and 0x380) == 256)
        var effect = composer.rememberedValue()
        if (invalid || effect === ComposerDefaults.EMPTY) {
            effect = ObserverEffect(owner, onEvent, onDispose, 0.toByte())
            composer.updateRememberedValue(effect)
        }
        Effects.disposableEffect(owner, effect as Function1<*, *>, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block re-invokes this function with the original changed value, not the
        // computed dirty bits.
        scope.block = ObserverEffectRestart(0.toByte(), changed, owner, onEvent, onDispose)
    }
}

// Writes the profile in the layout of the given version; returns false for unknown versions.
fun writeProfile(stream: ByteArrayOutputStream, version: ByteArray, lines: Array<DexProfile>): Boolean {
    val versionOMr1 = ProfileVersions.V009_O_MR1
    val versionO = ProfileVersions.V005_O
    val versionS = ProfileVersions.V015_S
    if (Arrays.equals(version, versionS)) {
        // V015_S layout is a section table followed by section contents. The dex, class and method
        // sections are built in memory first so that their sizes are known before the table is
        // written.
        val sections = ArrayList<WritableSection>(3)
        val contents = ArrayList<ByteArray>(3)
        val dexSection = ByteArrayOutputStream().use { out ->
            ProfileEncoding.writeUInt16(out, lines.size)
            // expected starts at 2 for the line count and grows by 14 per line (three 4-byte
            // fields plus the 2-byte key length) plus the key bytes. Any mismatch throws.
            var expected = 2
            for (line in lines) {
                ProfileEncoding.writeUInt(out, line.dexChecksum, 4)
                ProfileEncoding.writeUInt(out, line.typeIdCount, 4)
                ProfileEncoding.writeUInt(out, line.numMethodIds.toLong(), 4)
                val key = profileKey(versionS, line.apkName, line.dexName)
                expected += 14
                val length = key.toByteArray(StandardCharsets.UTF_8).size
                ProfileEncoding.writeUInt16(out, length)
                expected += length
                out.write(key.toByteArray(StandardCharsets.UTF_8))
            }
            val bytes = out.toByteArray()
            if (expected != bytes.size) {
                throw IllegalStateException("Expected size $expected, does not match actual size ${bytes.size}")
            }
            // The dex section (type 1) stays uncompressed, while the class (3) and method (4)
            // sections are marked for compression.
            WritableSection(1, bytes, false)
        }
        sections.add(dexSection)
        val classSection = ByteArrayOutputStream().use { out ->
            var expected = 0
            for (index in lines.indices) {
                val line = lines[index]
                // Per line: a 2-byte index, a 2-byte count, then delta-coded class indices.
                // classes must hold exactly classSetSize entries, or the size check throws.
                ProfileEncoding.writeUInt16(out, index)
                expected += 4
                ProfileEncoding.writeUInt16(out, line.classSetSize)
                expected += line.classSetSize shl 1
                var last = 0
                for (classIndex in line.classes) {
                    ProfileEncoding.writeUInt16(out, classIndex - last)
                    last = classIndex
                }
            }
            val bytes = out.toByteArray()
            if (expected != bytes.size) {
                throw IllegalStateException("Expected size $expected, does not match actual size ${bytes.size}")
            }
            WritableSection(3, bytes, true)
        }
        sections.add(classSection)
        val methodSection = ByteArrayOutputStream().use { out ->
            var expected = 0
            for (index in lines.indices) {
                val line = lines[index]
                var flags = 0
                // The union of all method flags in a line decides which bitmap lanes exist for it.
                for (entry in line.methods.entries) {
                    flags = flags or entry.value
                }
                val bitmap = ByteArrayOutputStream().use { buffer ->
                    writeMethodBitmap(buffer, flags, line)
                    buffer.toByteArray()
                }
                val hotMethods = ByteArrayOutputStream().use { buffer ->
                    writeHotMethods(buffer, line)
                    buffer.toByteArray()
                }
                ProfileEncoding.writeUInt16(out, index)
                // size covers the 2-byte flags field plus the bitmap and hot data, and the extra 6
                // bytes are the index and size fields. A 3-byte bitmap with 8 bytes of hot data
                // gives a size of 13 and adds 19 to expected.
                val size = bitmap.size + 2 + hotMethods.size
                expected += 6
                ProfileEncoding.writeUInt(out, size.toLong(), 4)
                ProfileEncoding.writeUInt16(out, flags)
                out.write(bitmap)
                out.write(hotMethods)
                expected += size
            }
            val bytes = out.toByteArray()
            if (expected != bytes.size) {
                throw IllegalStateException("Expected size $expected, does not match actual size ${bytes.size}")
            }
            WritableSection(4, bytes, true)
        }
        sections.add(methodSection)
        // The first content offset is 12 plus 16 bytes per table entry, which is 60 for three
        // sections. Each entry is four 4-byte fields.
        var offset = 12L + (sections.size shl 4)
        ProfileEncoding.writeUInt(stream, sections.size.toLong(), 4)
        for (section in sections) {
            // Section type codes 1 to 5 are written as 0 to 4.
            val typeId = when (section.type) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                else -> throw NullPointerException()
            }
            ProfileEncoding.writeUInt(stream, typeId.toLong(), 4)
            ProfileEncoding.writeUInt(stream, offset, 4)
            val length: Int
            // Compressed entries store the compressed size and then the raw size. Uncompressed
            // entries store their size and 0.
            if (section.needsCompression) {
                val rawSize = section.contents.size.toLong()
                val compressed = ProfileEncoding.compress(section.contents)
                contents.add(compressed)
                ProfileEncoding.writeUInt(stream, compressed.size.toLong(), 4)
                ProfileEncoding.writeUInt(stream, rawSize, 4)
                length = compressed.size
            } else {
                contents.add(section.contents)
                ProfileEncoding.writeUInt(stream, section.contents.size.toLong(), 4)
                ProfileEncoding.writeUInt(stream, 0L, 4)
                length = section.contents.size
            }
            offset += length.toLong()
        }
        // Contents follow the whole table, in table order, which matches the running offsets
        // written above.
        for (content in contents) {
            stream.write(content)
        }
    } else {
        val versionP = ProfileVersions.V010_P
        if (Arrays.equals(version, versionP)) {
            // The P and N layouts wrap createCompressibleBody with a one-byte line count, the
            // uncompressed size and the compressed size. This is the header that readProfile reads
            // for P.
            val body = createCompressibleBody(lines, versionP)
            ProfileEncoding.writeUInt(stream, lines.size.toLong(), 1)
            ProfileEncoding.writeUInt(stream, body.size.toLong(), 4)
            val compressed = ProfileEncoding.compress(body)
            ProfileEncoding.writeUInt(stream, compressed.size.toLong(), 4)
            stream.write(compressed)
            return true
        }
        if (Arrays.equals(version, versionO)) {
            ProfileEncoding.writeUInt(stream, lines.size.toLong(), 1)
            for (line in lines) {
                // The O layout spends 4 bytes per method (the index, then a zero), so the method
                // region is methods.size times 4.
                val methodBytes = line.methods.size shl 2
                val key = profileKey(versionO, line.apkName, line.dexName)
                ProfileEncoding.writeUInt16(stream, key.toByteArray(StandardCharsets.UTF_8).size)
                ProfileEncoding.writeUInt16(stream, line.classes.size)
                ProfileEncoding.writeUInt(stream, methodBytes.toLong(), 4)
                ProfileEncoding.writeUInt(stream, line.dexChecksum, 4)
                stream.write(key.toByteArray(StandardCharsets.UTF_8))
                for (methodIndex in line.methods.keys) {
                    ProfileEncoding.writeUInt16(stream, methodIndex)
                    ProfileEncoding.writeUInt16(stream, 0)
                }
                for (classIndex in line.classes) {
                    ProfileEncoding.writeUInt16(stream, classIndex)
                }
            }
        } else {
            val versionN = ProfileVersions.V001_N
            if (Arrays.equals(version, versionN)) {
                val body = createCompressibleBody(lines, versionN)
                ProfileEncoding.writeUInt(stream, lines.size.toLong(), 1)
                ProfileEncoding.writeUInt(stream, body.size.toLong(), 4)
                val compressed = ProfileEncoding.compress(body)
                ProfileEncoding.writeUInt(stream, compressed.size.toLong(), 4)
                stream.write(compressed)
                return true
            }
            // Any version other than S, P, O, N or O_MR1 returns false without writing anything.
            if (!Arrays.equals(version, versionOMr1)) {
                return false
            }
            // O_MR1 uses a two-byte line count and lists method indices without the zero padding.
            ProfileEncoding.writeUInt16(stream, lines.size)
            for (line in lines) {
                val methods = line.methods
                val key = profileKey(versionOMr1, line.apkName, line.dexName)
                ProfileEncoding.writeUInt16(stream, key.toByteArray(StandardCharsets.UTF_8).size)
                ProfileEncoding.writeUInt16(stream, methods.size)
                ProfileEncoding.writeUInt16(stream, line.classes.size)
                ProfileEncoding.writeUInt(stream, line.dexChecksum, 4)
                stream.write(key.toByteArray(StandardCharsets.UTF_8))
                for (methodIndex in methods.keys) {
                    ProfileEncoding.writeUInt16(stream, methodIndex)
                }
                for (classIndex in line.classes) {
                    ProfileEncoding.writeUInt16(stream, classIndex)
                }
            }
        }
    }
    return true
}

@Throws(IOException::class)
fun writeLineData(stream: ByteArrayOutputStream, line: DexProfile) {
    // Writes one line's body after its header: hot methods, delta-coded classes, then the two-half
    // bitmap that readUncompressedBody parses back.
    writeHotMethods(stream, line)
    val numMethodIds = line.numMethodIds
    var last = 0
    for (classIndex in line.classes) {
        ProfileEncoding.writeUInt16(stream, classIndex - last)
        last = classIndex
    }
    // Two bits per method: startup (flag 2) in the first half, post-startup (flag 4) in the second.
    val bitmap = ByteArray((((numMethodIds shl 1) + 7) and 7.inv()) / 8)
    for (entry in line.methods.entries) {
        val methodIndex = entry.key
        val flags = entry.value
        if ((flags and 2) != 0) {
            // For example, method 10 with flag 2 sets bit 2 of byte 1. With 20 method ids, flag 4
            // sets bit 30, which is bit 6 of byte 3.
            bitmap[methodIndex / 8] = (bitmap[methodIndex / 8].toInt() or (1 shl (methodIndex % 8))).toByte()
        }
        if ((flags and 4) != 0) {
            val bit = methodIndex + numMethodIds
            bitmap[bit / 8] = (bitmap[bit / 8].toInt() or (1 shl (bit % 8))).toByte()
        }
    }
    stream.write(bitmap)
}

@Throws(IOException::class)
fun writeLineHeader(stream: ByteArrayOutputStream, line: DexProfile, key: String) {
    // Field order mirrors the header read in readUncompressedBody, with 16 fixed bytes before the
    // key, which is the 16 that createCompressibleBody counts.
    ProfileEncoding.writeUInt16(stream, key.toByteArray(StandardCharsets.UTF_8).size)
    ProfileEncoding.writeUInt16(stream, line.classSetSize)
    ProfileEncoding.writeUInt(stream, line.hotMethodRegionSize.toLong(), 4)
    ProfileEncoding.writeUInt(stream, line.dexChecksum, 4)
    ProfileEncoding.writeUInt(stream, line.numMethodIds.toLong(), 4)
    stream.write(key.toByteArray(StandardCharsets.UTF_8))
}

@Throws(IOException::class)
fun writeMethodBitmap(stream: ByteArrayOutputStream, flags: Int, line: DexProfile) {
    val numMethodIds = line.numMethodIds
    // There is one lane of numMethodIds bits for each flag other than 1 present in flags. Flags 7
    // give bitCount(6) = 2 lanes, and flags 5 give a single lane for flag 4, numbered 0.
    val bitmap = ByteArray(((Integer.bitCount(flags and 1.inv()) * numMethodIds + 7) and 7.inv()) / 8)
    for (entry in line.methods.entries) {
        val methodIndex = entry.key
        val methodFlags = entry.value
        var lane = 0
        var flag = 1
        while (flag <= 4) {
            // The hot flag (1) is stored separately; each other present flag gets its own lane.
            if (flag != 1 && (flag and flags) != 0) {
                if ((flag and methodFlags) == flag) {
                    val bit = lane * numMethodIds + methodIndex
                    bitmap[bit / 8] = (bitmap[bit / 8].toInt() or (1 shl (bit % 8))).toByte()
                }
                lane++
            }
            flag = flag shl 1
        }
    }
    stream.write(bitmap)
}

@Throws(IOException::class)
fun writeHotMethods(stream: ByteArrayOutputStream, line: DexProfile) {
    // Only methods with flag 1 are written, each as the delta from the previous hot method
    // followed by a zero field, so 4 bytes each. hotMethodRegionSize must match this for the size
    // checks elsewhere. The delta coding needs keys in ascending order, as a TreeMap gives.
    var last = 0
    for (entry in line.methods.entries) {
        val methodIndex = entry.key
        if ((entry.value and 1) != 0) {
            ProfileEncoding.writeUInt16(stream, methodIndex - last)
            ProfileEncoding.writeUInt16(stream, 0)
            last = methodIndex
        }
    }
}

@Throws(GeneralSecurityException::class)
fun toOutputPrefix(variant: KmsVariant): OutputPrefix {
    // TINK maps to TINK and NO_PREFIX maps to RAW. Any other variant throws.
    if (variant != KmsVariant.TINK) {
        if (variant != KmsVariant.NO_PREFIX) {
            throw GeneralSecurityException("Unable to serialize variant: " + variant.label)
        }
        return OutputPrefix.RAW
    }
    return OutputPrefix.TINK
}

fun appendAll(target: ValuesBuilder, source: ValuesBuilder) {
    // Makes one target.appendAll call per source name, passing that name's whole value list.
    for (entry in source.entries() as Set<Map.Entry<*, *>>) {
        target.appendAll(entry.key as String, entry.value as List<*>)
    }
}

fun asJsonDecoder(decoder: SerialDecoder): JsonDecoderApi? {
    // When the decoder does not implement JsonDecoderApi, Failures.illegalState receives a message
    // that ends with the decoder's class name.
    val json = decoder as? JsonDecoderApi
    if (json != null) {
        return json
    }
    val builder = StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
    Failures.illegalState(TextJoin.appendClassName(ReflectionHolder.factory, decoder.javaClass, builder))
    return null
}

fun asJsonEncoder(encoder: SerialEncoder) {
    if ((encoder as? JsonEncoderApi) != null) {
        return
    }
    val builder = StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
    Failures.illegalState(TextJoin.appendClassName(ReflectionHolder.factory, encoder.javaClass, builder))
}

fun checkScrollableConstraints(constraints: Long, orientation: ScrollOrientation) {
    // Only the axis that matches orientation is checked. Int.MAX_VALUE on that axis raises, while
    // the other axis may be unbounded.
    if (orientation == ScrollOrientation.Vertical) {
        if (ConstraintsOps.maxHeight(constraints) == Int.MAX_VALUE) {
            StateErrors.raise("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    } else if (ConstraintsOps.maxWidth(constraints) == Int.MAX_VALUE) {
        StateErrors.raise("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
    }
}

// Sends a close frame and flushes; any failure is ignored.
suspend fun closeSession(session: WebSocketSessionLike, reason: CloseReason) {
    try {
        session.send(CloseFrame(reason))
        session.flush()
    } catch (e: Throwable) {
    }
}

suspend fun closeNormally(session: WebSocketSessionLike) {
    // 1000 is the normal-closure code in the WebSocket standard, and no reason text is sent.
    closeSession(session, CloseReason(1000.toShort(), ""))
}

suspend fun closeExceptionally(session: WebSocketSessionLike, cause: Throwable) {
    val reason: CloseReason
    // Cancellation closes normally. Any other cause closes with 1011, the standard internal-error
    // code, and the cause's text cut to fit.
    if (cause !is CancellationException) {
        val text = cause.toString()
        var index = 0
        var byteCount = 0
        // Close reasons are limited to 123 UTF-8 bytes.
        while (index < text.length) {
            // A surrogate pair counts as one 4-byte step and advances two chars, so the cut never
            // splits a pair. For 120 ASCII chars followed by an emoji, 120 + 4 = 124 > 123, so the
            // message keeps 120 chars.
            val size = Utf8Sizes.sizeAt(index, text)
            byteCount += size
            if (byteCount > 123) {
                break
            }
            index += if (size == 4) 2 else 1
        }
        val message = if (index != text.length) text.substring(0, index) else text
        reason = CloseReason(1011.toShort(), message)
    } else {
        reason = CloseReason(1000.toShort(), "")
    }
    closeSession(session, reason)
}

// Fully reduces a field element and serializes it as 32 little-endian bytes.
fun contract(input: LongArray): ByteArray {
    // Works on a copy, so the input limbs are left unchanged.
    val limbs = Arrays.copyOf(input, 10)
    // Two passes bring negative limbs up to nonnegative values. A negative limb borrows enough
    // multiples of 2^26 or 2^25 from the next limb, and limb 9 borrows from limb 0 at weight 19.
    for (pass in 0 until 2) {
        for (index in 0 until 9) {
            val value = limbs[index]
            val shift = limbShift[index and 1]
            val borrow = -(((value shr 31) and value) shr shift).toInt()
            limbs[index] = value + (borrow shl shift)
            limbs[index + 1] -= borrow.toLong()
        }
        val last = limbs[9]
        val borrow = -(((last shr 31) and last) shr 25).toInt()
        limbs[9] = last + (borrow shl 25)
        limbs[0] -= borrow * 19L
    }
    val first = limbs[0]
    // One more borrow on limb 0 covers what the borrow from limb 9 may have made negative.
    val borrow = -(((first shr 31) and first) shr 26).toInt()
    limbs[0] = first + (borrow shl 26)
    limbs[1] -= borrow.toLong()
    // With every limb nonnegative, two carry passes bring each limb within its 26 or 25 bits. The
    // carry out of the top wraps into limb 0 times 19.
    for (pass in 0 until 2) {
        for (index in 0 until 9) {
            val value = limbs[index]
            val parity = index and 1
            val shift = limbShift[parity]
            limbs[index] = value and limbMask[parity].toLong()
            limbs[index + 1] += (value shr shift).toInt().toLong()
        }
    }
    val top = limbs[9]
    limbs[9] = top and 0x1ffffffL
    limbs[0] = (top shr 25).toInt() * 19L + limbs[0]
    // Constant-time check whether the value is at least p.
    var mask = ((limbs[0].toInt() - 67108845) shr 31).inv()
    for (index in 1 until 10) {
        // The shift-and-AND chain folds all 32 bits into bit 31, giving -1 only when the limb
        // matches its mask exactly.
        var equal = (limbs[index].toInt() xor limbMask[index and 1]).inv()
        equal = equal and (equal shl 16)
        equal = equal and (equal shl 8)
        equal = equal and (equal shl 4)
        equal = equal and (equal shl 2)
        mask = mask and ((equal and (equal shl 1)) shr 31)
    }
    limbs[0] -= (0x3ffffed and mask).toLong()
    val oddMask = (0x1ffffff and mask).toLong()
    limbs[1] = limbs[1] - oddMask
    var index = 2
    while (index < 10) {
        limbs[index] -= (0x3ffffff and mask).toLong()
        limbs[index + 1] -= oddMask
        index += 2
    }
    for (limb in 0 until 10) {
        // Shifting aligns each limb with its starting bit, so limbs that share a byte can be ORed
        // together. Together with expandStart this reverses expand.
        limbs[limb] = limbs[limb] shl expandShift[limb]
    }
    val output = ByteArray(32)
    for (limb in 0 until 10) {
        val start = expandStart[limb]
        val value = limbs[limb]
        // Each limb spreads over four bytes, and bytes shared with a neighbouring limb are merged
        // with OR.
        output[start] = (output[start].toLong() or (value and 0xffL)).toInt().toByte()
        output[start + 1] = (output[start + 1].toLong() or ((value shr 8) and 0xffL)).toInt().toByte()
        output[start + 2] = (output[start + 2].toLong() or ((value shr 16) and 0xffL)).toInt().toByte()
        output[start + 3] = (output[start + 3].toLong() or ((value shr 24) and 0xffL)).toInt().toByte()
    }
    return output
}

@Throws(IOException::class)
fun createCompressibleBody(lines: Array<DexProfile>, version: ByteArray): ByteArray {
    // Precomputes the exact body size and throws if the bytes written differ. Per line it counts
    // key bytes, 16 header bytes, 2 per class, the hot region bytes, and a bitmap of 2 *
    // numMethodIds bits rounded up to bytes. For example, a 12-byte key, 5 classes, an 8-byte hot
    // region and 10 methods give 12 + 16 + 10 + 8 + 3 = 49.
    var expected = 0
    for (line in lines) {
        val lineSize = profileKey(version, line.apkName, line.dexName).toByteArray(StandardCharsets.UTF_8).size + 16 +
            (line.classSetSize shl 1) + line.hotMethodRegionSize
        expected += (((line.numMethodIds shl 1) + 7) and 7.inv()) / 8 + lineSize
    }
    val stream = ByteArrayOutputStream(expected)
    // N interleaves header and data per line. Other versions write all headers first and then all
    // data, which is the order readUncompressedBody expects.
    if (Arrays.equals(version, ProfileVersions.V001_N)) {
        for (line in lines) {
            writeLineHeader(stream, line, profileKey(version, line.apkName, line.dexName))
            writeLineData(stream, line)
        }
    } else {
        for (line in lines) {
            writeLineHeader(stream, line, profileKey(version, line.apkName, line.dexName))
        }
        for (line in lines) {
            writeLineData(stream, line)
        }
    }
    if (stream.size() != expected) {
        throw IllegalStateException("The bytes saved do not match expectation. actual=${stream.size()} expected=$expected")
    }
    return stream.toByteArray()
}

fun defaultTypeOf(kClass: ReflectKClass): ReflectType {
    // Builds the class type with each of its type parameters as an invariant argument pointing at
    // that parameter. A class with no parameters gets an empty argument list.
    val parameters = PatternsUi.typeParameters(kClass) as Iterable<*>
    val arguments = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(parameters, 10))
    for (parameter in parameters) {
        arguments.add(TypeArgument(SharedUi.createType(parameter as TypeParam, null, false, 7), VarianceKind.INVARIANT))
    }
    return SharedUi.createType(kClass, arguments, false, 6)
}

fun deserializeErrorMessage(value: String, decoder: SerialDecoder): String {
    val decoderClass = decoder.javaClass
    return "Cannot deserialize " + value + " with '" + ReflectionHolder.factory.classOf(decoderClass).simpleName() +
        "'. This serializer can only be used with SavedStateDecoder. Use 'decodeFromSavedState' instead."
}

fun serializeErrorMessage(value: String, encoder: SerialEncoder): String {
    val encoderClass = encoder.javaClass
    return "Cannot serialize " + value + " with '" + ReflectionHolder.factory.classOf(encoderClass).simpleName() +
        "'. This serializer can only be used with SavedStateEncoder. Use 'encodeToSavedState' instead."
}

// Unpacks 32 little-endian bytes into 10 limbs.
fun expand(input: ByteArray): LongArray {
    val output = LongArray(10)
    for (index in 0 until 10) {
        val start = expandStart[index]
        // Reads four bytes from expandStart, shifts right by expandShift and masks to 26 or 25
        // bits. Limb 1 starts at byte 3 with shift 2, covering input bits 26 through 50. Bit 255
        // falls outside limb 9 and is dropped.
        output[index] = (((input[start].toInt() and 0xff).toLong() or
            ((input[start + 1].toInt() and 0xff).toLong() shl 8) or
            ((input[start + 2].toInt() and 0xff).toLong() shl 16) or
            ((input[start + 3].toInt() and 0xff).toLong() shl 24)) shr expandShift[index]) and limbMask[index and 1].toLong()
    }
    return output
}

// Builds the profile key; O versions separate apk and dex names with ":", the others with "!".
fun profileKey(version: ByteArray, apkName: String, dexName: String): String {
    val versionO = ProfileVersions.V005_O
    val versionOMr1 = ProfileVersions.V009_O_MR1
    val usesColon = Arrays.equals(version, versionOMr1)
    val bang = "!"
    val separator = if (!usesColon && !Arrays.equals(version, versionO)) "!" else ":"
    // With no apk name, only the separator inside dexName is normalized. For O,
    // 'a.apk!classes2.dex' becomes 'a.apk:classes2.dex'.
    if (apkName.length <= 0) {
        if ("!" == separator) {
            return dexName.replace(":", "!")
        }
        if (":" == separator) {
            return dexName.replace("!", ":")
        }
    } else {
        // A dex named classes.dex is keyed by the apk name alone.
        if (dexName == "classes.dex") {
            return apkName
        }
        if (!dexName.contains("!") && !dexName.contains(":")) {
            if (!dexName.endsWith(".apk")) {
                // A plain dex name is joined as apkName, separator, dexName. For S, 'base.apk' and
                // 'classes2.dex' give 'base.apk!classes2.dex'.
                return TextJoin.concat(
                    StringBuilder(apkName),
                    if (Arrays.equals(version, versionOMr1) || Arrays.equals(version, versionO)) ":" else bang,
                    dexName
                )
            }
        } else {
            // A dex name that already contains a separator keeps its own prefix, and only the
            // separator is swapped to the one this version uses.
            if ("!" == separator) {
                return dexName.replace(":", "!")
            }
            if (":" == separator) {
                return dexName.replace("!", ":")
            }
        }
    }
    // Reached for a plain name ending in .apk, which is returned unchanged.
    return dexName
}
