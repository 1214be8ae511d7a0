/*
 * Result callback for the set-pin screen opened by the pass-code switch. It reloads the settings
 * list so the rows reflect whatever was stored.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// refresh the list once the pin has been set up
final class PinToggleRefreshAction extends Lambda implements Function1 {
    final /* synthetic */ PassCodeSettingsFragment fragment;

    PinToggleRefreshAction(PassCodeSettingsFragment passCodeSettingsFragment) {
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
