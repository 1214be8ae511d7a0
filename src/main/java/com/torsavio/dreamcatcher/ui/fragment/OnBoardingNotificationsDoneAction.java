/*
 * Continue action for the notifications page. It hands control to the onboarding fragment, which
 * shows the purchase page or completes onboarding depending on billing availability and pro
 * status.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// after the notifications step
// go to pro purchase or complete onboarding
final class OnBoardingNotificationsDoneAction extends Lambda implements Function0 {
    final /* synthetic */ OnBoardingFragment fragment;

    OnBoardingNotificationsDoneAction(OnBoardingFragment onBoardingFragment) {
        super(0);
        this.fragment = onBoardingFragment;
    }

    public final void perform() {
        // Goes through the static accessor because goToNextOrComplete is private.
        OnBoardingFragment.goToNextOrCompleteStatic(this.fragment);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
