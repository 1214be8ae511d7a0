package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The limited-time Pro discount: a window of some hours from when it was started, kept in the
 * preferences as its start time and length. The offer screens and cards count down to its expiry.
 */
class OfferManager(val prefs: AppStorage, val onOffer: () -> Unit) {
    private val expiryState = MutableStateFlow(expiry())

    /** The expiry of the open window, null while none is open. */
    val state: StateFlow<Long?> = expiryState.asStateFlow()

    /** Active while the clock is before the start time plus the hours; never started means none. */
    private fun expiry(): Long? {
        val triggeredAt = prefs.prefs.getLong("pref_offer_triggered_at", 0L)
        if (triggeredAt == 0L) return null
        val expiry = triggeredAt + TimeUnit.HOURS.toMillis(prefs.prefs.getInt("pref_offer_hours", 0).toLong())
        return if (System.currentTimeMillis() < expiry) expiry else null
    }

    /** Opens a window of [hours] from now unless one is open, which keeps its running countdown. */
    fun start(hours: Int = 12) {
        if (expiry() != null) return
        prefs.prefs.edit().putLong("pref_offer_triggered_at", System.currentTimeMillis()).putInt("pref_offer_hours", hours).apply()
        expiryState.value = expiry()
        onOffer()
    }

    fun stop() {
        prefs.prefs.edit().remove("pref_offer_triggered_at").remove("pref_offer_hours").apply()
        expiryState.value = null
    }

    /** The offer is for users who are not Pro. */
    fun allowsOffer(isPro: Boolean): Boolean = !isPro
}
