/*
 * Lets the user pick how many past days of data apply: 7, 30, 90, 180 or 365 days, or all time.
 * PeriodOptions builds matching label and day lists, and buildItems turns the labels into
 * selectable rows with the stored setting marked. A click saves the chosen day count to settings,
 * logs it, rebuilds the list and calls the optional periodListener.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import analytics.DataPeriodEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;

import items.SelectableItem;
import items.SpaceItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import resources.Plurals;
import resources.Strings;

import util.Spacing;

import n8.r_2;

import recycler.ItemDecorationType;
import recycler.RecyclerViewHost;

public final class DataPeriodSelectFragment extends BaseRecyclerViewFragment {
    /**
     * Set from outside through setPeriodListener and called with no arguments after each
     * selection; it may be null.
     */
    private m8.a_2 periodListener;
    private final String tag = "DataPeriodSelectFragment";

    /**
     * labels and days are parallel lists filled together in one order, so the same index gives a
     * row's text and its day count.
     */
    public static final class PeriodOptions {
        public static final Companion Companion = new Companion(null);
        private final List labels;
        private final List days;

        public PeriodOptions(Context context) {
            r_2.e(context, "context");
            this.labels = new ArrayList();
            this.days = new ArrayList();
            addPeriod(context, 7);
            addPeriod(context, 30);
            addPeriod(context, 90);
            addPeriod(context, 180);
            addPeriod(context, 365);
            addPeriod(context, -1);
        }

        // -1 stands for the whole period.
        private final void addPeriod(Context context, int periodDays) {
            if (periodDays == -1) {
                List list = this.labels;
                String string = context.getString(Strings.all_time);
                r_2.d(string, "getString(...)");
                list.add(string);
                this.days.add(-1);
                return;
            }
            // The day count both selects the Plurals.days form and fills its format argument.
            List list2 = this.labels;
            String quantityString = context.getResources().getQuantityString(Plurals.days, periodDays, Integer.valueOf(periodDays));
            r_2.d(quantityString, "getQuantityString(...)");
            list2.add(quantityString);
            this.days.add(Integer.valueOf(periodDays));
        }

        public final List getDays() {
            return this.days;
        }

        public final List getLabels() {
            return this.labels;
        }

        /**
         * Returns the position of the first matching day count; for example, 90 gives 2 and -1
         * gives 5. A value not in the list, such as 14, gives 1, so the 30-day row shows as
         * selected.
         */
        public final int indexOf(int periodDays) {
            Iterator it = this.days.iterator();
            int index = 0;
            while (it.hasNext()) {
                if (((Number) it.next()).intValue() == periodDays) {
                    return index;
                }
                index++;
            }
            return 1;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(n8.j_2 marker) {
                this();
            }
        }
    }

    private static final void onPeriodClick(DataPeriodSelectFragment fragment, PeriodOptions periodOptions, int index, View view) {
        r_2.e(fragment, "this$0");
        r_2.e(periodOptions, "$dataPeriodHandler");
        // index is the row position captured when the rows were built, and rows follow the order
        // of labels, so it maps straight into days. The event logs the value read back from
        // settings, not the local one.
        fragment.getSettings().setDataPeriodDays(((Number) periodOptions.getDays().get(index)).intValue());
        fragment.getMainActivity().logEvent(new DataPeriodEvent(fragment.getSettings().getDataPeriodDays()));
        // Rebuilding moves the selection mark to the new row before the listener is told.
        RecyclerViewHost.RecyclerViewHostDefaults.refresh$default(fragment, null, false, null, 7, null);
        m8.a_2 listener = fragment.periodListener;
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        r_2.e(layoutInflater, "inflater");
        return createRootView(layoutInflater, viewGroup, createRecyclerView());
    }

    public final void setPeriodListener(m8.a_2 listener) {
        this.periodListener = listener;
    }

    @Override
    public void g1() {
        super.g1();
        BaseFragment.setToolbarTitle$default(this, Strings.data_period_title, 0, 2, null);
        // Unlike a mask of 7, mask 5 leaves the second argument explicit, so true is passed while
        // the first and third use their defaults.
        RecyclerViewHost.RecyclerViewHostDefaults.refresh$default(this, null, true, null, 5, null);
    }

    @Override
    public List buildItems(ItemDecorationType itemDecorationType, List list) {
        r_2.e(itemDecorationType, "adapter");
        r_2.e(list, "data");
        Context context = requireContext();
        r_2.d(context, "requireContext(...)");
        // A fresh PeriodOptions is built on every rebuild, so the labels follow the current
        // context's resources.
        PeriodOptions periodOptions = new PeriodOptions(context);
        int selectedIndex = periodOptions.indexOf(getSettings().getDataPeriodDays());
        list.add(new SpaceItem(getSpacing(Spacing.M), 0, 2, null));
        int index = 0;
        for (Object label : periodOptions.getLabels()) {
            // A final copy of the loop counter is needed because the listener runs later, after
            // index has moved on.
            final int position = index;
            list.add(new SelectableItem((String) label, index == selectedIndex, getSpacing(Spacing.DIALOG_SIDE), getSpacing(Spacing.M)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DataPeriodSelectFragment.onPeriodClick(DataPeriodSelectFragment.this, periodOptions, position, view);
                }
            }));
            index++;
        }
        list.add(new SpaceItem(getSpacing(Spacing.L), 0, 2, null));
        return list;
    }
}
