package unnamed


/**
 * The paywall as the onboarding's last page, in the offer's or the onboarding's mode. The paywall's
 * screens (PaywallViewModel and the screens it drives) are not in the build yet; until they are,
 * the page has nothing to show and closes at once through [onClose], so the onboarding ends.
 */
object OfferScreens {
    @JvmStatic
    fun show(mode: OnboardingDestination, onClose: () -> Any?, composer: Composer, changed: Int) {
        Effects.launchedEffect(composer, mode) { onClose() }
    }
}
