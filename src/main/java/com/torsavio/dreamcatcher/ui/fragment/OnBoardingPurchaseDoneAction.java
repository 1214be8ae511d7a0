/*
 * Finish action for the purchase page. It marks onboarding completed through the onboarding
 * fragment, which saves the flag, logs the completion and calls w2.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// after purchase flow went through
// set onboarding as completed
final class OnBoardingPurchaseDoneAction extends Lambda implements Function0 {
    final /* synthetic */ OnBoardingFragment fragment;

    OnBoardingPurchaseDoneAction(OnBoardingFragment onBoardingFragment) {
        super(0);
        this.fragment = onBoardingFragment;
    }

    public final void perform() {
        // Goes through the static accessor because completeOnboarding is private.
        OnBoardingFragment.completeOnboardingStatic(this.fragment);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
