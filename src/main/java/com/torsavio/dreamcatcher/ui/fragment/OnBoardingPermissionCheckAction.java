/*
 * Continue action for the get-started page. If notifications are already allowed, it skips the
 * notifications page and goes on to purchase or completion. Otherwise it shows that page at index
 * 2.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import notifications.NotificationsHelper;

// skip the notifications page when notifications are already allowed
final class OnBoardingPermissionCheckAction extends Lambda implements Function0 {
    final /* synthetic */ OnBoardingFragment fragment;

    OnBoardingPermissionCheckAction(OnBoardingFragment onBoardingFragment) {
        super(0);
        this.fragment = onBoardingFragment;
    }

    public final void perform() {
        // requireNonNull throws a NullPointerException if o2 returns null, before the permission
        // check runs.
        if (NotificationsHelper.INSTANCE.areNotificationsAllowed(Objects.requireNonNull(this.fragment.o2()))) {
            OnBoardingFragment.goToNextOrCompleteStatic(this.fragment);
        } else {
            OnBoardingFragment.getViewPager(this.fragment).setCurrentItem(2, true);
        }
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
