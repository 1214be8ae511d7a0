/*
 * Builds a list of statistics for one tag over the current data period. buildItems loads the tag
 * by name and keeps the dreams dated inside the period. It tallies mood, the other tags that
 * appear with it, nightmare and lucid shares, clarity and sleep quality, then appends an overview,
 * actions, counts, statistics and period text. The tag name comes from the arguments in L0 and is
 * used by the title, the menu actions and the builder. Menu items open the tag's dreams, delete
 * the tag, clear its history after confirmation, or pick a new period, which reloads the list
 * through PeriodSelectCallback.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torsavio.dreamcatcher.R;
import com.torsavio.dreamcatcher.ui.activity.MainActivity;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import recycler.ItemsAdapter;
import recycler.ListItem;
import recycler.RecyclerViewHost;

import util.Counter;
import util.DateHelper;
import util.TagCounter;

import dimension.DimensionRes;

import items.SectionHeaderItem;
import items.TagActionsItem;
import items.TagCountsItem;
import items.TagHistoryItem;
import items.TextItem;

import io.realm.d1_2;

import dialog.DialogBuilder;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import data.DataSource;

import model.Dream;
import model.Tag;

import repository.DreamRepository;

import mood.Mood;

/**
 * Shows the statistics of a single tag within the selected data period.
 */
public final class TagPatternsFragment extends BaseRecyclerViewFragment {
    public static final Factory FACTORY = new Factory(null);
    private final String TAG = "TagPatternsFragment";
    /**
     * Set in L0, with an empty string when the argument is missing; every reader checks for null
     * first and throws an uninitialized-property error if L0 has not run.
     */
    private String tagName;

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final TagPatternsFragment newInstance(String tagName) {
            Intrinsics.checkNotNullParameter(tagName, "tagName");
            TagPatternsFragment fragment = new TagPatternsFragment();
            Bundle args = new Bundle();
            args.putString(ARG_TAG_NAME, tagName);
            fragment.U1(args);
            return fragment;
        }
    }

    /**
     * A data period of zero or fewer days means all time. Otherwise the text shows the date
     * periodDays before now, formatted with flag 16 (DateUtils.FORMAT_SHOW_DATE); for example, 30
     * gives the date thirty days ago.
     */
    private final String getLastUsedText(int periodDays) {
        String text;
        if (getDataPeriod().getDays() <= 0) {
            text = getString(R.string.period_all_time);
            Intrinsics.checkNotNull(text);
        } else {
            Context context = this.J();
            long since = DateHelper.subtractDays(new Date(), periodDays).getTime();
            text = getString(R.string.period_since, DateUtils.formatDateTime(context, since, 16));
            Intrinsics.checkNotNull(text);
        }

        return text;
    }

    private static final String ARG_TAG_NAME = "TagPatternsFragment.ARG_TAG_NAME";

    @Override
    public String getScreenName() {
        return this.TAG;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        String name;
        super.L0(savedInstanceState);
        W1(true);
        Bundle arguments = this.N();
        if (arguments != null) {
            name = arguments.getString(ARG_TAG_NAME);
        } else {
            name = null;
        }

        this.tagName = name == null ? "" : name;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.tag_patterns, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles four menu ids and passes every other id to the superclass.
     */
    @Override
    public boolean Z0(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.action_show_dreams) {
            String name = this.tagName;
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagName");
                name = null;
            }

            // Mask 2 keeps the default for the second argument of newInstance, so only the tag
            // name is passed.
            this.navigateTo(DreamsFragment.Companion.newInstance$default(DreamsFragment.factory, name, null, 2, null));
            handled = true;
        } else if (item.getItemId() == R.id.action_delete_tag) {
            Context context = this.O1();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            DialogBuilder dialog = new DialogBuilder(context);
            String text = this.getString(R.string.delete_tag_title);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            dialog = dialog.setTitle(text);
            // The message is the delete text, a blank line and then the cannot-be-undone warning;
            // the clear-history dialog below follows the same layout.
            StringBuilder message = new StringBuilder();
            message.append(this.getString(R.string.delete_tag_message));
            message.append("\n\n");
            message.append(this.getString(R.string.action_cannot_be_undone));
            dialog = dialog.setMessage(message.toString());
            text = this.getString(R.string.confirm);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            // Confirm runs DeleteTagAction. Mask 2 leaves the cancel button's listener at its
            // default.
            DialogBuilder.setNegativeButton$default(dialog.setPositiveButton(text, new DeleteTagAction()), getString(R.string.cancel), null, 2, null).show();
            handled = true;
        } else if (item.getItemId() == R.id.action_clear_tag_history) {
            Context context = this.O1();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            DialogBuilder dialog = new DialogBuilder(context);
            String text = this.getString(R.string.clear_tag_history_title);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            dialog = dialog.setTitle(text);
            StringBuilder message = new StringBuilder();
            message.append(this.getString(R.string.clear_tag_history_message));
            message.append("\n\n");
            message.append(this.getString(R.string.action_cannot_be_undone));
            dialog = dialog.setMessage(message.toString());
            text = this.getString(R.string.confirm);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            DialogBuilder.setNegativeButton$default(dialog.setPositiveButton(text, new ClearTagHistoryAction()), getString(R.string.cancel), null, 2, null).show();
            handled = true;
        } else if (item.getItemId() == R.id.action_select_period) {
            // A new picker is made on each tap. Its callback holds the picker and this fragment,
            // so one selection both closes the dialog and reloads the list. Mask 30 (2+4+8+16)
            // keeps the defaults for the four parameters after the picker.
            DataPeriodSelectFragment periodFragment = new DataPeriodSelectFragment();
            periodFragment.setOnPeriodSelectedListener(new PeriodSelectCallback(periodFragment, this));
            BaseSingleFragment.openDialog$default(this, periodFragment, null, false, 0, 0, 30, null);
            handled = true;
        } else {
            handled = super.Z0(item);
        }

        return handled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return this.createRecyclerView(inflater, container, this.getRecyclerViewConfig());
    }

    @Override
    public void g1() {
        super.g1();
        String currentName = this.tagName;
        String title = currentName;
        if (currentName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagName");
            title = null;
        }

        BaseFragment.setTitle$default(this, title, 0, 2, null);
        // The list is rebuilt on every g1 call, so buildItems sees the current period and
        // repository contents.
        RecyclerViewHost.Defaults.reload$default(this, null, false, null, 7, null);
    }

    /**
     * Appends to the given list and returns that same list; if no tag is found under the name,
     * nothing is added.
     */
    @Override
    public List buildItems(ItemsAdapter adapter, List data) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(data, "data");
        DreamRepository repository = getDataSource().getDreamRepository();
        String currentName = this.tagName;
        if (currentName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagName");
            currentName = null;
        }

        int fallbackCount = 0;
        Tag tag = DreamRepository.getTag$default(repository, currentName, false, 2, null);
        int periodDays = this.getPeriodDays();
        Counter moodCounter = new Counter();
        TagCounter relatedTagCounter = new TagCounter();
        Counter nightmareCounter = new Counter();
        Counter lucidCounter = new Counter();
        Counter clarityCounter = new Counter();
        Counter sleepQualityCounter = new Counter();
        List dreams;
        // A missing tag or a null dream list becomes an empty list, so every counter stays empty
        // and dreamsCount stays 0.
        if (tag == null || (dreams = tag.getDreams()) == null) {
            dreams = CollectionsKt.emptyList();
        }

        int dreamsCount = 0;
        for (Dream dream : (List<Dream>) dreams) {
            // only dreams inside the selected period are counted
            if (dream.getDate().after(DateHelper.startOfDay(DateHelper.subtractDays(new Date(), periodDays)))) {
                if (dream.getMood() != null) {
                    Integer moodValue = dream.getMood();
                    Intrinsics.checkNotNull(moodValue);
                    moodCounter.add(moodValue);
                }

                for (Tag otherTag : (Iterable<Tag>) dream.getTags()) {
                    // Co-occurring tags leave out inactive tags, archived tags and this tag
                    // itself.
                    if (otherTag.isActive() && !otherTag.isArchived() && !Intrinsics.areEqual(otherTag, tag)) {
                        relatedTagCounter.add(otherTag.getName());
                    }
                }

                boolean nightmare = dream.isNightmare();
                int lucidValue = 100;
                // Nightmare and lucid flags are recorded as 100 or 0, so their averages read as
                // percentages; one lucid dream among four gives entries 100, 0, 0, 0.
                nightmareCounter.add(nightmare ? 100 : 0);
                if (!dream.isLucid()) {
                    lucidValue = 0;
                }

                lucidCounter.add(lucidValue);
                Integer clarity = dream.getClarity();
                // A missing clarity or sleep quality is counted as 0 and lowers the average,
                // whereas a missing mood is skipped entirely.
                clarityCounter.add(clarity != null ? clarity.intValue() : 0);
                Integer sleepQuality = dream.getSleepQuality();
                sleepQualityCounter.add(sleepQuality != null ? sleepQuality.intValue() : 0);
                // Counts only the dreams inside the period, unlike totalCount below.
                dreamsCount++;
            }
        }

        int averageMood = moodCounter.getAverage();
        if (tag != null) {
            Mood mood = Mood.Companion.fromValue(averageMood);
            String name = tag.getName();
            int minValue = Mood.DEVASTATED.getValue();
            int maxValue = Mood.HAPPY.getValue();
            // The mood item receives the average mood, the Mood derived from it, and the scale
            // bounds from DEVASTATED to HAPPY.
            TagHistoryItem overviewItem = new TagHistoryItem(mood, name, minValue, maxValue, averageMood);
            DimensionRes medium = DimensionRes.M;
            // Mask 5 leaves the first and third margins at their defaults; the second and fourth
            // are set to the medium dimension.
            ListItem overviewListItem = ListItem.setMargins$default(overviewItem, null, this.getDimension(medium), null, this.getDimension(medium), 5, null);
            DimensionRes side = DimensionRes.SIDE;
            data.add(overviewListItem.setHorizontalMargins(this.getDimension(side)));
            String tagTitle = tag.getName();
            List relatedTags = relatedTagCounter.getTags();
            TagClickHandler clickHandler = new TagClickHandler();
            // Mask 7 keeps the defaults for the first three margins, so only the fourth is set to
            // medium.
            data.add(ListItem.setMargins$default(new TagActionsItem(tagTitle, relatedTags, clickHandler), null, null, null, Integer.valueOf(this.getDimension(medium)), 7, null).setHorizontalMargins(this.getDimension(side)));
            DataSource dataSource = this.getDataSource();
            d1_2 tagDreams = tag.getDreams();
            // Counts all dreams with this tag regardless of period, or 0 when the list is null, so
            // TagCountsItem can show the count in the period next to the total.
            int totalCount = tagDreams != null ? tagDreams.size() : fallbackCount;
            OpenDreamsAction openAction = new OpenDreamsAction(tag);
            data.add(ListItem.setMargins$default(new TagCountsItem(tag, dataSource, periodDays, totalCount, dreamsCount, openAction), null, null, null, Integer.valueOf(this.getDimension(medium)), 7, null).setHorizontalMargins(this.getDimension(side)));
            String statsTitle = this.getString(R.string.tag_statistics);
            Intrinsics.checkNotNullExpressionValue(statsTitle, "getString(...)");
            int nightmarePercent = nightmareCounter.getAverage();
            int lucidPercent = lucidCounter.getAverage();
            int averageClarity = clarityCounter.getAverage();
            int averageSleepQuality = sleepQualityCounter.getAverage();
            data.add(ListItem.setMargins$default(new SectionHeaderItem(statsTitle, nightmarePercent, lucidPercent, averageClarity, averageSleepQuality), null, null, null, Integer.valueOf(this.getDimension(medium)), 7, null).setHorizontalMargins(this.getDimension(side)));
            String periodText = this.getLastUsedText(periodDays);
            Integer textStyle = R.style.SecondaryText;
            // TextItem mask 58 (2+8+16+32) keeps the defaults for its second, fourth, fifth and
            // sixth parameters, so only the text, the style and 1 are set. This item alone gets no
            // horizontal margins; margins mask 5 sets only S and XL.
            data.add(ListItem.setMargins$default(new TextItem(periodText, null, textStyle, null, null, null, 1, 58, null), null, Integer.valueOf(this.getDimension(DimensionRes.S)), null, Integer.valueOf(this.getDimension(DimensionRes.XL)), 5, null));
        }

        return data;
    }

    private final class DeleteTagAction extends Lambda implements Function0 {
        DeleteTagAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.deleteTag();
            return Unit.INSTANCE;
        }

        public final void deleteTag() {
            DreamRepository repository = TagPatternsFragment.this.getDataSource().getDreamRepository();
            String name = TagPatternsFragment.this.tagName;
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagName");
                name = null;
            }

            // Mask 4 keeps the default for the third argument, so the false passed there is
            // ignored.
            DreamRepository.deleteTag$default(repository, name, true, false, true, 4, null);
            TagPatternsFragment.this.getDataSource().getDreamRepository().notifyDataChanged();
            MainActivity activity = TagPatternsFragment.this.getMainActivity();
            TagPatternsFragment fragment = TagPatternsFragment.this;
            int messageRes = R.string.tag_deleted;
            Object[] formatArgs = new Object[1];
            String deletedName = TagPatternsFragment.this.tagName;
            if (deletedName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagName");
                deletedName = null;
            }

            formatArgs[0] = deletedName;
            String message = fragment.getString(messageRes, formatArgs);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            MainActivity.showSnackbar$default(activity, message, 0, null, null, 14, null);
            // Leaves the screen after the tag is deleted and the snackbar is shown.
            TagPatternsFragment.this.navigateBack();
        }
    }

    private final class ClearTagHistoryAction extends Lambda implements Function0 {
        ClearTagHistoryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.clearHistory();
            return Unit.INSTANCE;
        }

        public final void clearHistory() {
            DreamRepository repository = TagPatternsFragment.this.getDataSource().getDreamRepository();
            // Uses the start timestamp of the current data period, not getPeriodDays.
            long periodStart = TagPatternsFragment.this.getDataPeriod().getStart().getTimestamp();
            String name = TagPatternsFragment.this.tagName;
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagName");
                name = null;
            }

            repository.removeTagSince(periodStart, name);
            TagPatternsFragment.this.getDataSource().getDreamRepository().notifyDataChanged();
            MainActivity activity = TagPatternsFragment.this.getMainActivity();
            TagPatternsFragment fragment = TagPatternsFragment.this;
            int messageRes = R.string.tag_history_cleared;
            Object[] formatArgs = new Object[1];
            String clearedName = TagPatternsFragment.this.tagName;
            if (clearedName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagName");
                clearedName = null;
            }

            formatArgs[0] = clearedName;
            String message = fragment.getString(messageRes, formatArgs);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            MainActivity.showSnackbar$default(activity, message, 0, null, null, 14, null);
            TagPatternsFragment.this.navigateBack();
        }
    }

    private final class TagClickHandler extends Lambda implements Function1 {
        TagClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.openTag((String)value);
            return Unit.INSTANCE;
        }

        public final void openTag(String tagName) {
            Intrinsics.checkNotNullParameter(tagName, "tagName");
            // Opens a new statistics screen for the tapped related tag; mask 6 keeps the defaults
            // for both boolean flags.
            BaseSingleFragment.openFragment$default(TagPatternsFragment.this, TagPatternsFragment.FACTORY.newInstance(tagName), false, false, 6, null);
        }
    }

    private final class OpenDreamsAction extends Lambda implements Function0 {
        /**
         * Captured when the list is built, so the click opens the dreams of the tag shown at that
         * moment.
         */
        private final Tag tag;

        OpenDreamsAction(Tag tag) {
            super(0);
            this.tag = tag;
        }

        @Override
        public Object invoke() {
            this.openDreams();
            return Unit.INSTANCE;
        }

        public final void openDreams() {
            // The click may arrive after the view is gone, and in that case it does nothing.
            if (TagPatternsFragment.this.hasView()) {
                TagPatternsFragment.this.navigateTo(DreamsFragment.Companion.newInstance$default(DreamsFragment.factory, tag.getName(), null, 2, null));
            }
        }
    }
}
