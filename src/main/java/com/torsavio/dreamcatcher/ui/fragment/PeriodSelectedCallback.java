/*
 * Runs when a period is picked in DataPeriodSelectFragment. It calls j2() on that picker and then
 * reloads the PatternsFragment, whose buildItems reads the newly selected period.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import recycler.RecyclerViewHost;

final class PeriodSelectedCallback extends Lambda implements Function0 {
    final DataPeriodSelectFragment fragment;
    final PatternsFragment patternsFragment;

    PeriodSelectedCallback(DataPeriodSelectFragment fragment, PatternsFragment patternsFragment) {
        super(0);
        this.fragment = fragment;
        this.patternsFragment = patternsFragment;
    }

    @Override
    public Object invoke() {
        this.onSelected();
        return Unit.INSTANCE;
    }

    /**
     * The call to the picker comes first, and the reload of the patterns list second.
     */
    public final void onSelected() {
        this.fragment.j2();
        RecyclerViewHost.RecyclerViewHostDefaults.reload$default(this.patternsFragment, null, false, null, 7, null);
    }
}
