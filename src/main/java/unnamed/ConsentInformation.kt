package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's consent gate for ads: it keeps the consent state the ads follow, shows the consent
 * form, and enables the interstitial loader once consent is gathered and allows ad requests.
 */
class ConsentInformation(private val context: Context, @JvmField val adLoader: AdLoader) {
    /**
     * Guards consentGathered, which execute writes and canRequestAds reads.
     */
    @JvmField val lock = Any()
    @JvmField var consentGathered = false

    /** The latest consent state; the SDK's initialiser and the ad controller read it. */
    val status = MutableStateFlow(StatusSnapshot.of(ConsentStatus.forContext(context)))

    /** Whether the about screen offers the privacy choices. */
    val showPrivacyChoices: Boolean get() = status.value.privacyOptionsRequired

    /**
     * This is true only once execute has run and the current consent state allows ad requests. The
     * state is read fresh, not taken from status.
     */
    fun canRequestAds(): Boolean =
        synchronized(lock) { consentGathered } && ConsentStatus.forContext(context).canRequestAds()

    /** Marks consent gathered, then enables the loader and asks for an ad if ads may be requested. */
    fun execute() {
        // The consent flag is set under the lock before canRequestAds is asked, so that check sees
        // the new value.
        synchronized(lock) { consentGathered = true }
        if (canRequestAds()) {
            adLoader.setEnabled(true)
            adLoader.load()
        }
    }

    /** Shows the consent form over [activity]; with no form to show, the result comes at once. */
    fun showConsentForm(activity: Activity) {
        val form = ConsentFormLoader.forContext(activity).currentForm.get()
        // With no loaded form, the result is still posted to the UI thread rather than run on the
        // caller's thread.
        if (form == null) activity.runOnUiThread { onConsentResult(false) } else form.show(activity, ::onConsentResult)
    }

    /** After the form ([completed] or not), the consent state is read again and the ads go on as it allows. */
    fun onConsentResult(completed: Boolean) {
        // The state is read again before execute, so status and the ad check both reflect the
        // answer just given.
        status.value = StatusSnapshot.of(ConsentStatus.forContext(context))
        execute()
    }
}
