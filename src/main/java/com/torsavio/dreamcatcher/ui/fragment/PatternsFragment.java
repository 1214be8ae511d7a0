/*
 * Builds the Patterns screen as a list of recycler items for the selected dream period. The list
 * has an optional pro-offer banner, then either an empty state or a tag cloud, averages, a chart,
 * statistics and a footer naming the period. buildItems reads dreams and entries from the data
 * manager's repositories and folds the included dreams into averages and a word count before it
 * creates the items. Events, the period filter through PeriodSelectedCallback, banner clicks and
 * g1 all request a reload of the host, so the items are rebuilt from current state. b1 and g1
 * share scrollPosition to carry the list position between them.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import common.EventType;
import common.ScreenUtils;
import common.Spacing;

import entity.Dream;

import io.realm.d1_2;

import items.AveragesItem;
import items.ChartItem;
import items.EmptyStateItem;
import items.ProOfferBannerItem;
import items.StatisticsItem;
import items.TagCloudItem;
import items.TextItem;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import recycler.ItemDecorationType;
import recycler.RecyclerItem;
import recycler.RecyclerViewHost;

import repository.DreamRepository;
import repository.EntryRepository;

import res.Drawables;
import res.Ids;
import res.Menus;
import res.Strings;
import res.Styles;

import util.Average;
import util.DateHelper;

public final class PatternsFragment extends BaseRecyclerViewFragment {

    private final String logTag;
    /**
     * First visible position, stored by b1 and passed to the layout manager by g1. It is 0 when no
     * recycler view or layout manager existed when b1 ran.
     */
    private int scrollPosition;

    public PatternsFragment() {
        this.logTag = "PatternsFragment";
    }

    @Override
    public String getLogTag() {
        return this.logTag;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        W1(true);
    }

    @Override
    public void O0(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.patterns, menu);
        MenuItem filterItem = menu.findItem(Ids.action_filter);
        // findItem returns null if the inflated menu lacks the id, hence the check. The filter is
        // hidden while the repository holds no dreams at all.
        if (filterItem != null) {
            filterItem.setVisible(getDataManager().getDreamRepository().hasDreams());
        }
        super.O0(menu, inflater);
    }

    @Override
    public View P0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRootView(inflater, container, this.createRecyclerView());
    }

    @Override
    public void onEventReceived(EventType eventType) {
        // Every event type triggers the same full reload; the event value is not inspected.
        RecyclerViewHost.RecyclerViewHostDefaults.reload$default(this, null, false, null, 7, null);
    }

    @Override
    public boolean Z0(MenuItem item) {
        if (item.getItemId() == Ids.action_filter) {
            DataPeriodSelectFragment filterFrag = new DataPeriodSelectFragment();
            // The callback keeps both the picker and this fragment, so once a period is chosen it
            // can act on the picker and then reload this list.
            filterFrag.setOnPeriodSelected(new PeriodSelectedCallback(filterFrag, this));
            BaseSingleFragment.B2(this, filterFrag, null, false, 0, 0, 30, null);
            // Returning true marks the filter click as handled, so the base class's Z0 is not
            // consulted for it.
            return true;
        }
        return super.Z0(item);
    }

    /**
     * Remembers the first visible position, so it can be restored on resume.
     */
    @Override
    public void b1() {
        super.b1();
        RecyclerView recyclerView = getRecyclerView();
        // The cast requires the recycler's layout manager to be a LinearLayoutManager. A missing
        // view or manager stores 0 instead.
        LinearLayoutManager lm = (LinearLayoutManager) (recyclerView == null ? null : recyclerView.getLayoutManager());
        this.scrollPosition = lm == null ? 0 : lm.b2();
    }

    /**
     * Reloads the items and restores the remembered scroll position.
     */
    @Override
    public void g1() {
        super.g1();
        BaseFragment.setTitle$default(this, Strings.patterns, 0, 2, null);
        // The reload happens before the saved position is handed to the layout manager, so the
        // position is applied after the items have been rebuilt.
        RecyclerViewHost.RecyclerViewHostDefaults.reload$default(this, null, false, null, 7, null);
        RecyclerView recyclerView = getRecyclerView();
        LinearLayoutManager lm = (LinearLayoutManager) (recyclerView == null ? null : recyclerView.getLayoutManager());
        if (lm != null) lm.D1(this.scrollPosition);
    }

    @Override
    public List<RecyclerItem> buildItems(ItemDecorationType adapter, List<RecyclerItem> data) {
        int selectedPeriod = getSelectedPeriod();
        d1_2<Dream> dreams = getDataManager().getDreamRepository().getDreams(selectedPeriod);
        // canAddPattern checks for dreams in general, not in the selected period. This separates
        // "nothing in this period" from "no dreams yet" in the branches below.
        boolean canAddPattern = getDataManager().getDreamRepository().hasDreams();
        // True while the pro offer is active. It decides whether the banner is added and changes
        // the margins of the empty-period text.
        boolean isFreeVersion = getMainActivity().isProOfferActive();
        if (isFreeVersion) {
            Function0 callback = new Function0() {
                @Override
                public Object invoke() {
                    onBannerClick();
                    return Unit.INSTANCE;
                }

                public final void onBannerClick() {
                    // The offer state is checked again at click time. If the offer is still
                    // active, the countdown screen opens. Otherwise the list reloads, and because
                    // buildItems re-reads isProOfferActive, the banner is then left out.
                    if (getMainActivity().isProOfferActive()) {
                        BaseSingleFragment.B2(PatternsFragment.this, new ProOfferCountDownFragment(), null, false, 0, ScreenUtils.getScreenHeight(), 14, null);
                    } else {
                        RecyclerViewHost.RecyclerViewHostDefaults.reload$default(PatternsFragment.this, null, false, null, 7, null);
                    }
                }
            };
            data.add(RecyclerItem.withMargins$default(new ProOfferBannerItem(30, callback).withHorizontalMargin(getSpacing(Spacing.SIDE)), null, getSpacing(Spacing.M), null, null, 13, null));
        }
        // Dreams exist but none fall in the selected period, so an explanatory text is added. Its
        // bottom margin is 0 under the banner and XL pixels otherwise.
        if (dreams.isEmpty() && canAddPattern) {
            data.add(RecyclerItem.withMargins$default(new TextItem(null, Strings.patterns_empty_period, Styles.text_small, null, null, null, 1, 57, null), null, getSpacing(Spacing.M), null, isFreeVersion ? 0 : getSpacingPx(Spacing.XL), 5, null));
        }
        if (dreams.isEmpty()) {
            // When dreams exist elsewhere, the empty state gets 0 instead of a string id, because
            // the period text above already explains the case. With no dreams at all it shows
            // patterns_empty.
            data.add(new EmptyStateItem(Drawables.img_patterns_empty, canAddPattern ? 0 : Strings.patterns_empty, null, !isFreeVersion, 4, null).withVerticalMargin(getSpacing(Spacing.XL)));
        } else {
            int totalTagsCount = DreamRepository.getTags$default(getDataManager().getDreamRepository(), 0, 1, null).size();
            int totalDreamsCount = dreams.size();
            int totalEntriesCount = EntryRepository.getEntries$default(getDataManager().getEntryRepository(), true, selectedPeriod, 0L, 4, null).size();
            int currentTimeFrameEntriesCount = getDataManager().getEntryRepository().getEntriesInPeriod(selectedPeriod).size();

            // Sum up the values of included dreams for averages and statistics
            Average clpSum = new Average(), entryLengthSum = new Average(), finishedSum = new Average(), liftedSum = new Average(), quotedSum = new Average();
            int wordCount = 0;
            for (Dream dream : dreams) {
                // Excluded dreams still count in totalDreamsCount but add nothing to the averages
                // or the word count.
                if (!dream.isIncluded()) continue;
                // Missing clarity or length is recorded as 0, so such dreams lower the average
                // instead of being left out.
                clpSum.add(dream.getClarity() == null ? 0 : dream.getClarity());
                entryLengthSum.add(dream.getLength() == null ? 0 : dream.getLength());
                // Finished and lifted add 100 or 0 per dream, so a mean of these samples reads as
                // a percentage. For example, 3 finished out of 4 included dreams gives 75.
                finishedSum.add(dream.isFinished() ? 100 : 0);
                liftedSum.add(dream.isLifted() ? 100 : 0);
                // Adds the tag count of each included dream; its average becomes the fourth
                // StatisticsItem argument.
                quotedSum.add(dream.getTags().size());

                // Word count of the dream text
                String dreamLabel = dream.getText();
                // Dreams without text leave the loop here after their averages were already added.
                // They affect the averages but add no words.
                if (dreamLabel == null) continue;
                CharSequence trimmedWords = v8.h_2.l0(dreamLabel).toString();
                // An empty string still splits into one empty part, so without this check an empty
                // text would count as one word.
                if (trimmedWords.length() <= 0)
                    continue;
                // Splitting the trimmed text on whitespace runs gives one part per word, so "a b"
                // gives 2 parts; the result relies on Regex.split semantics.
                wordCount += new Regex("\\s+").split(trimmedWords, 0).size();
            }

            // Tag cloud
            RecyclerItem cloudItem = RecyclerItem.withMargins$default(
                    new TagCloudItem(selectedPeriod, getDataManager(), new Function1() {
                        public final void onTagClick(String tagName) {
                            // Pro status is checked at click time. Non-pro users get the purchase
                            // screen instead of the tag's own patterns.
                            if (getMainActivity().isPro()) {
                                BaseSingleFragment.y2(PatternsFragment.this, TagPatternsFragment.Companion.newInstance(tagName), false, false, 6, null);
                            } else {
                                BaseSingleFragment.y2(PatternsFragment.this, new PurchaseProFragment(), false, false, 6, null);
                            }
                        }

                        @Override
                        public Object invoke(Object tag) {
                            onTagClick((String) tag);
                            return Unit.INSTANCE;
                        }
                    }), null, getSpacing(Spacing.M), null, getSpacing(Spacing.M), 5, null);
            data.add(cloudItem.withHorizontalMargin(getSpacing(Spacing.SIDE)));

            // Averages
            String averagesTitle = getString(Strings.averages);
            // All four values come only from included dreams: the lifted and finished shares, the
            // clarity average and the average length.
            data.add(RecyclerItem.withMargins$default(new AveragesItem(averagesTitle, liftedSum.average(), finishedSum.average(), clpSum.average(), entryLengthSum.average()), null, null, null, getSpacing(Spacing.M), 7, null).withHorizontalMargin(getSpacing(Spacing.SIDE)));

            // Chart
            data.add(RecyclerItem.withMargins$default(new ChartItem(selectedPeriod, getDataManager()), null, null, null, getSpacing(Spacing.M), 7, null).withHorizontalMargin(getSpacing(Spacing.SIDE)));

            // Statistics
            data.add(RecyclerItem.withMargins$default(new StatisticsItem(totalDreamsCount, totalTagsCount, totalEntriesCount, quotedSum.average(), currentTimeFrameEntriesCount, wordCount), null, null, null, getSpacing(Spacing.M), 7, null).withHorizontalMargin(getSpacing(Spacing.SIDE)));

            // The footer states which period the figures above cover, using buildPeriodLabel.
            data.add(RecyclerItem.withMargins$default(new TextItem(buildPeriodLabel(selectedPeriod), null, Styles.text_small, null, null, null, 1, 58, null), null, getSpacing(Spacing.M), null, getSpacing(Spacing.XL), 5, null));
        }

        return data;
    }

    private final String buildPeriodLabel(int selectedPeriod) {
        // The all-time branch depends on the stored data period, while the start date uses the
        // selectedPeriod argument. With selectedPeriod 30, the label shows the date 30 days before
        // now, formatted as a date without time.
        if (getPreferences().getDataPeriod() <= 0) {
            String label = getString(Strings.period_all_time);
            return label;
        } else {
            Date date = DateHelper.minusDays(new Date(), selectedPeriod);
            String formatted = DateUtils.formatDateTime(J(), date.getTime(), DateUtils.FORMAT_SHOW_DATE);
            String label = getString(Strings.period_since, formatted);
            return label;
        }
    }

    @Override
    public void reloadData() {
        // Rebuilds the list through the base class's reloadList, using that method's default
        // argument.
        BaseRecyclerViewFragment.reloadList$default(this, false, 1, null);
    }
}
