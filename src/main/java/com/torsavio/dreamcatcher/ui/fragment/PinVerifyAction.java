/*
 * Action attached to the pin switch. It opens the change-pin screen only while the captured lock
 * data is enabled, and that screen's result callback reloads the settings list.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import com.torsavio.dreamcatcher.model.data.system.PinLockData;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// change pin button
// open the pin change screen when pin lock is enabled
final class PinVerifyAction extends Lambda implements Function0 {
    final /* synthetic */ PinLockData pinLockData;
    final /* synthetic */ PassCodeSettingsFragment fragment;

    PinVerifyAction(PinLockData pinLockData, PassCodeSettingsFragment passCodeSettingsFragment) {
        super(0);
        this.pinLockData = pinLockData;
        this.fragment = passCodeSettingsFragment;
    }

    public final void perform() {
        // This checks the data captured when the list was built, not freshly read settings. While
        // that data is disabled, nothing happens.
        if (this.pinLockData.isEnabled()) {
            // PinVerifyRefreshAction reloads the list once the change-pin screen reports back.
            BaseSingleFragment.y2(this.fragment,
                    PinLockFragment.Companion.newChangePinInstance(new PinVerifyRefreshAction(this.fragment)),
                    false, false, 6, null);
        }
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
