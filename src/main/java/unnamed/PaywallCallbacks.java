package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What the shell hands its screens to act with: whether the offer was shown, the paywall log, navigate. */
public final class PaywallCallbacks {
    /**
     * The fields are final; every screen gets the same callback references.
     */
    public final Function0 offerShown;
    public final Function1 logPaywallOpened;
    public final Function1 navigate;

    public PaywallCallbacks(Function0 offerShown, Function1 logPaywallOpened, Function1 navigate) {
        this.offerShown = offerShown;
        this.logPaywallOpened = logPaywallOpened;
        this.navigate = navigate;
    }
}
