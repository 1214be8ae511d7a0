/*
 * Result callback for the change-pin screen. It reloads the pass-code settings list so the rows
 * reflect the stored data.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// refresh the list once the pin has been changed
final class PinVerifyRefreshAction extends Lambda implements Function1 {
    final /* synthetic */ PassCodeSettingsFragment fragment;

    PinVerifyRefreshAction(PassCodeSettingsFragment passCodeSettingsFragment) {
        super(1);
        this.fragment = passCodeSettingsFragment;
    }

    public final void onResult(boolean result) {
        // The result is not read; the list reloads whatever the outcome.
        PassCodeSettingsFragment.refreshDataStatic(this.fragment);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast or unboxing throws.
        onResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
