/*
 * Holds one snapshot of inspector state as an immutable value, with each property tagged by
 * JsonKey for the key it is written under; several keys differ from the property names, such as
 * userStorage under "userDisk", cldData under "cld" and adSlotData under "adSlots". Five more
 * properties are set in the class body when the object is built rather than passed in.
 * Hand-written equals, hashCode and toString cover the constructor properties plus plugin, so two
 * snapshots built from equal inputs compare and hash alike.
 */
package unnamed

import android.os.Build

class InspectorData(
    @JsonKey("appInfo")
    val appInfo: AdResponse,
    @JsonKey("sdkVersion")
    val sdkVersion: String,
    @JsonKey("gesture")
    val gesture: String,
    @JsonKey("isGamRegisteredTestDevice")
    val isGamRegisteredTestDevice: Boolean,
    @JsonKey("isSimulator")
    val isSimulator: Boolean,
    @JsonKey("adapters")
    val adapters: AdapterData,
    @JsonKey("networkExtras")
    val networkExtras: String,
    @JsonKey("serverData")
    val serverData: AdResponse,
    @JsonKey("cld")
    val cldData: AdResponse?,
    @JsonKey("uiStorage")
    val uiStorage: AdResponse?,
    @JsonKey("userDisk")
    val userStorage: AdResponse,
    @JsonKey("openAction")
    val openAction: String,
    @JsonKey("adSlots")
    val adSlotData: AdResponse,
    @JsonKey("applicationVolume")
    val applicationVolume: Float,
    @JsonKey("applicationMuted")
    val applicationMuted: Boolean,
    @JsonKey("maxAdContentRating")
    val maxAdContentRating: String?,
    @JsonKey("publisherFirstPartyIdEnabled")
    val publisherFirstPartyIdEnabled: Int,
    @JsonKey("privacy")
    val privacy: AdResponse,
) {
    @JsonKey("plugin")
    val plugin: String = ""

    /**
     * This and decagonVersion are both copied from sdkVersion at construction, so they always
     * match the constructor argument.
     */
    @JsonKey("internalSdkVersion")
    val internalSdkVersion: String = sdkVersion

    @JsonKey("decagonVersion")
    val decagonVersion: String = sdkVersion

    @JsonKey("platform")
    val platform: String = "ANDROID"

    /**
     * Read from the device once, when the object is built, so two objects built from the same
     * arguments on different devices can carry different values here.
     */
    @JsonKey("osVersion")
    val osVersion: String = Build.VERSION.RELEASE

    /**
     * Compares property by property and stops at the first difference; internalSdkVersion,
     * decagonVersion, platform and osVersion are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectorData) return false

        if (appInfo != other.appInfo) return false
        if (sdkVersion != other.sdkVersion) return false
        if (gesture != other.gesture) return false
        if (isGamRegisteredTestDevice != other.isGamRegisteredTestDevice) return false
        if (isSimulator != other.isSimulator) return false
        if (adapters != other.adapters) return false
        if (networkExtras != other.networkExtras) return false
        if (serverData != other.serverData) return false
        if (cldData != other.cldData) return false
        if (uiStorage != other.uiStorage) return false
        if (userStorage != other.userStorage) return false
        if (openAction != other.openAction) return false
        if (adSlotData != other.adSlotData) return false
        // compareTo rather than == treats NaN as equal to NaN and tells 0.0f from -0.0f, as
        // Float.equals does.
        if (applicationVolume.compareTo(other.applicationVolume) != 0) return false
        if (applicationMuted != other.applicationMuted) return false
        if (maxAdContentRating != other.maxAdContentRating) return false
        if (publisherFirstPartyIdEnabled != other.publisherFirstPartyIdEnabled) return false
        if (privacy != other.privacy) return false
        if (plugin != other.plugin) return false

        return true
    }

    /**
     * Folds each compared property into a running value in the same order as equals, using helper
     * calls for the object and string properties and plain multiplication by 31 around the boolean
     * steps.
     */
    override fun hashCode(): Int {
        val initial = ContextProvider.combine(
            ContextProvider.combine(appInfo.data.hashCode() * 31, sdkVersion),
            gesture
        )

        // Each boolean adds 1 or 0 before the multiply: with initial 10 and a registered test
        // device this gives (10 + 1) * 31 = 341, otherwise 10 * 31 = 310.
        val afterTestDevice = (initial + (if (isGamRegisteredTestDevice) 1 else 0)) * 31

        val afterSimulator = (afterTestDevice + (if (isSimulator) 1 else 0)) * 31

        val afterExtras = ContextProvider.combine((adapters.data.hashCode() + afterSimulator) * 31, networkExtras)

        val afterServer = HashUtils.combine(serverData, afterExtras)

        val afterCld = HashUtils.combine(cldData, afterServer)

        val afterUiStorage = HashUtils.combine(uiStorage, afterCld)

        val afterUserStorage = HashUtils.combine(userStorage, afterUiStorage)

        val afterOpenAction = ContextProvider.combine(afterUserStorage, openAction)

        val afterAdSlot = HashUtils.combine(adSlotData, afterOpenAction)

        val afterVolume = StringFormat.combineFloat(applicationVolume, afterAdSlot, 31)

        // No multiply here; the next step multiplies afterMuted by 31 before folding in
        // maxAdContentRating.
        val afterMuted = afterVolume + (if (applicationMuted) 1 else 0)

        val afterRating = ContextProvider.combine(afterMuted * 31, maxAdContentRating)

        val afterPubId = AndroidNetworkUtils.combineHash(publisherFirstPartyIdEnabled, afterRating)

        val afterPrivacy = HashUtils.combine(privacy, afterPubId)

        // plugin is added last with no further multiply.
        return afterPrivacy + plugin.hashCode()
    }

    override fun toString() = buildString {
        append("InspectorData(")
        append("appInfo=$appInfo, ")
        append("sdkVersion=$sdkVersion, ")
        append("gesture=$gesture, ")
        append("isGamRegisteredTestDevice=$isGamRegisteredTestDevice, ")
        append("isSimulator=$isSimulator, ")
        // The label here is adapterData, unlike the property name adapters and the JSON key
        // "adapters".
        append("adapterData=$adapters, ")
        append("networkExtras=$networkExtras, ")
        append("serverData=$serverData, ")
        append("cldData=$cldData, ")
        append("uiStorage=$uiStorage, ")
        append("userStorage=$userStorage, ")
        append("openAction=$openAction, ")
        append("adSlotData=$adSlotData, ")
        append("applicationVolume=$applicationVolume, ")
        append("applicationMuted=$applicationMuted, ")
        append("maxAdContentRating=$maxAdContentRating, ")
        append("publisherFirstPartyIdEnabled=$publisherFirstPartyIdEnabled, ")
        append("privacy=$privacy, ")
        append("plugin=$plugin")
        append(")")
    }
}
