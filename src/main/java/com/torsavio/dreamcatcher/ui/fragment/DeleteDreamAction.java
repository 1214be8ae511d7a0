/*
 * Holds the delete step for the dream shown in a DreamOverviewFragment. DreamOverviewFragment
 * passes it as the positive-button action of its delete confirmation, and a() runs deleteDream and
 * then returns d0_2.a.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import a8.d0_2;

import m8.a_2;

import n8.s_2;

import repository.DreamRepository;

final class DeleteDreamAction extends s_2 implements a_2 {
    final DreamOverviewFragment fragment;

    DeleteDreamAction(DreamOverviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        deleteDream();
        return d0_2.a;
    }

    public final void deleteDream() {
        // Only a dream stored in the database gets deleted
        if (DreamOverviewFragment.getDream(fragment).R()) {

            DreamRepository dreams = fragment.getRepositories().getDreamRepository();

            // The current time from the preferences' time provider is passed along with the
            // dream's id.
            long timestamp = fragment.getPreferences().getTimeProvider().now();

            // Delete the dream by id
            dreams.deleteDream(timestamp, DreamOverviewFragment.getDream(fragment).getId());
        }

        // fragment.i2() is called whether or not a delete happened.
        fragment.i2();
    }
}
