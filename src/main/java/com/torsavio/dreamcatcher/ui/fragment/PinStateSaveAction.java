/*
 * Change handler for the fingerprint switch. It stores the new biometrics flag on the PinLockData
 * captured when the list was built, saves it, and reloads the settings list.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import com.torsavio.dreamcatcher.model.data.system.PinLockData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// save the biometrics switch state, only enabled when biometrics are available
final class PinStateSaveAction extends Lambda implements Function1 {
    /**
     * Captured when the list was built. The same object is changed and saved, so its other fields
     * keep their build-time values.
     */
    final /* synthetic */ PinLockData pinLockData;
    final /* synthetic */ boolean biometricsAvailable;
    final /* synthetic */ PassCodeSettingsFragment fragment;

    PinStateSaveAction(PinLockData pinLockData, boolean available, PassCodeSettingsFragment passCodeSettingsFragment) {
        super(1);
        this.pinLockData = pinLockData;
        this.biometricsAvailable = available;
        this.fragment = passCodeSettingsFragment;
    }

    public final void onResult(boolean checked) {
        // Example: the switch is checked but biometrics were unavailable, so false is stored.
        // Storing true needs both the checked state and availability.
        this.pinLockData.setBiometricsEnabled(checked && this.biometricsAvailable);
        this.fragment.getSettings().setPinLockData(this.pinLockData);
        PassCodeSettingsFragment.refreshDataStatic(this.fragment);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean; any other type throws a ClassCastException, and
        // null throws a NullPointerException.
        onResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
