/*
 * Continue action for the welcome page. It moves the onboarding pager to the get-started page at
 * index 1 with a smooth scroll.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// go to the get started page
final class OnBoardingGoToPageOneAction extends Lambda implements Function0 {
    final /* synthetic */ OnBoardingFragment fragment;

    OnBoardingGoToPageOneAction(OnBoardingFragment onBoardingFragment) {
        super(0);
        this.fragment = onBoardingFragment;
    }

    public final void perform() {
        OnBoardingFragment.getViewPager(this.fragment).setCurrentItem(1, true);
    }

    @Override
    public Object invoke() {
        // Returns Unit, the result a no-argument Kotlin function type expects.
        perform();
        return Unit.INSTANCE;
    }
}
