/*
 * A no-argument function object that the period picker calls as its selection listener; it holds
 * both the picker and the statistics fragment so that one call can act on each.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import recycler.RecyclerViewHost;

// Closes the period picker and reloads the tag statistics for the new period.
final class PeriodSelectCallback extends Lambda implements Function0 {
    final DataPeriodSelectFragment periodFragment;
    final TagPatternsFragment tagPatternsFragment;

    PeriodSelectCallback(DataPeriodSelectFragment periodFragment, TagPatternsFragment tagPatternsFragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.periodFragment = periodFragment;
        this.tagPatternsFragment = tagPatternsFragment;
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
        this.periodFragment.j2();
        // Mask 7 makes reload$default use the defaults for all three leading parameters, so the
        // null, false and null passed here are ignored.
        RecyclerViewHost.Defaults.reload$default(this.tagPatternsFragment, null, false, null, 7, null);
    }
}
