package unnamed

import com.torsavio.dreamcatcher.app.navigation.Offer
import com.torsavio.dreamcatcher.app.navigation.Onboarding
import com.torsavio.dreamcatcher.app.navigation.Paywall
import com.torsavio.dreamcatcher.app.navigation.PaywallMode
import com.torsavio.dreamcatcher.app.navigation.RealityChecks

/**
 * What the debug screen's rows act on (DebugOverridesPanel's viewModel, ProToggleHandler's
 * UiMessageHost): the shell's back stack and the message its dialog shows (null: no dialog).
 */
class DebugViewModel(@JvmField val navigator: NavigationStack, @JvmField val message: MutableState) {
    companion object {
        /** The standard data row's confirmation (ClickHandler kind 12); its OK seeds the journal. */
        const val STANDARD_DATA = "Load standard test data?"
    }
}

/** The debug rows that open a screen: the paywall (0), the onboarding (1), the reality checks (2). */
class PaywallClickHandler(private val viewModel: DebugViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigate(
            when (kind.toInt()) {
                0 -> Paywall(PaywallMode.Onboarding)
                1 -> Onboarding
                else -> RealityChecks
            }
        )
    }
}

/** The limited-time offer's debug rows: 0 opens a window (unless one is open) and the offer screen, 1 closes it. */
class OfferClickHandler(private val component: AppComponent, private val viewModel: DebugViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 closes the offer window.
        if (kind.toInt() == 0) {
            // The window is started before navigating, so the offer screen opens with it running.
            component.offerManager().start()
            viewModel.navigator.navigate(Offer)
        } else {
            component.offerManager().stop()
        }
    }
}
