/*
 * Shows one dream as a list of rows for its date, title, description, tags, emotion and ratings.
 * L0 reads the dream id that Factory.newInstance stored in the arguments, looks it up in the dream
 * repository, and falls back to a blank Dream, so the dream field is set before any rows are
 * built. Tapping the date row opens a popup menu: edit opens DreamEditFragment, and delete asks
 * for confirmation with DeleteDreamAction, which reaches the dream through getDream. Tapping a tag
 * opens TagPatternsFragment for pro users and PurchaseProFragment for everyone else.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import a8.d0_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import dialog.DialogBuilder;

import dream.Dream;

import items.DateItem;
import items.EmotionItem;
import items.RatingItem;
import items.SpacerItem;
import items.TagsItem;
import items.TextItem;

import java.util.Date;
import java.util.List;

import n8.j_2;

import recycler.ItemDecorationType;
import recycler.RecyclerItem;
import recycler.RecyclerViewHost;

import repository.DreamRepository;

import res.Ids;
import res.Menus;
import res.Strings;
import res.Styles;

import util.Spacing;
import util.UiUtils;

public final class DreamOverviewFragment extends BaseRecyclerViewFragment {
    /**
     * Assigned in L0 and never null after it; read by buildItems, the menu handler and
     * DeleteDreamAction.
     */
    private Dream dream;

    /**
     * Set in L0 to true only when the id lookup found no dream.
     */
    private boolean isNewDream = true;
    private final String logTag = "DreamOverviewFragment";
    /**
     * The public constructor ignores its j_2 argument and delegates to the private one, so passing
     * null is enough.
     */
    public static final Factory FACTORY = new Factory((j_2) null);

    @Override
    public String getLogTag() {
        return this.logTag;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(j_2 marker) {
            this();
        }

        public final DreamOverviewFragment newInstance(String dreamId) {
            DreamOverviewFragment fragment = new DreamOverviewFragment();
            Bundle bundle = new Bundle();
            // This key must stay identical to the one L0 reads back, or every new fragment falls
            // back to a blank dream.
            bundle.putString("DreamOverviewFragment.ARG_DREAM_ID", dreamId);
            fragment.U1(bundle);
            return fragment;
        }
    }

    @Override
    public void L0(Bundle bundle) {
        String str;
        super.L0(bundle);
        boolean isNew = true;
        W1(true);
        DreamRepository dreams = getRepositories().getDreamRepository();
        Bundle arguments = getArguments();
        // If there are no arguments or no id, the empty string is looked up like any other id.
        if (arguments == null || (str = arguments.getString("DreamOverviewFragment.ARG_DREAM_ID")) == null) {
            str = "";
        }
        Dream found = dreams.findById(str);
        if (found != null) {
            isNew = false;
        }
        this.isNewDream = isNew;
        // When findById returns null, a Dream built from default arguments stands in, so later
        // code never has to check for null.
        this.dream = found == null ? new Dream(null, null, null, null, null, null, null, false, false, false, null, null, 4095, null) : found;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return inflateView(layoutInflater, viewGroup, getLayoutId());
    }

    @Override
    public void g1() {
        super.g1();
        RecyclerViewHost.RecyclerViewHostDefaults.refreshItems(this, null, false, null, 7, (Object) null);
    }

    @Override
    public List buildItems(ItemDecorationType adapter, List list) {
        // When the dream's R() check fails, the list comes back unchanged and the screen shows no
        // rows.
        if (!this.dream.R()) {
            return list;
        }
        Date date = this.dream.getDate();
        // The menu is anchored to the view that was tapped, so it pops up next to the date row.
        list.add(new DateItem(date, view -> {
            DreamOverviewFragment.openDreamMenu(this, (View) view);
            return d0_2.a;
        }));
        String title = this.dream.getTitle();
        // Title and description rows are added only when non-null, and each is indented by the
        // DIALOG_SIDE spacing.
        if (title != null) {
            list.add(RecyclerItem.withPadding(new TextItem(title, null, Styles.dreamTitleText, null, null, null, 0, 122, null).withHorizontalPadding(getSpacing(Spacing.DIALOG_SIDE)), null, null, null, Integer.valueOf(getSpacing(Spacing.M)), 7, (Object) null));
        }
        String description = this.dream.getDescription();
        if (description != null) {
            list.add(RecyclerItem.withPadding(new TextItem(description, null, Styles.dreamDescriptionText, null, null, null, 0, 122, null).withHorizontalPadding(getSpacing(Spacing.DIALOG_SIDE)), null, null, null, Integer.valueOf(getSpacing(Spacing.L)), 7, (Object) null));
        }
        List tagNames = this.dream.getTagNames(true);
        if (!tagNames.isEmpty()) {
            Context context = requireContext();
            int e = UiUtils.dpToPx(context, 4.0f);
            Context context2 = requireContext();
            int e2 = UiUtils.dpToPx(context2, 4.0f);
            final DreamOverviewFragment dreamOverviewFragment = this;
            RecyclerItem tagsItem = new TagsItem(tagNames, tag -> {
                // The pro check runs at tap time, so a user who becomes pro sees tag patterns
                // without rebuilding the list.
                if (dreamOverviewFragment.getMainActivity().isProUser()) {
                    BaseSingleFragment.y2(dreamOverviewFragment, TagPatternsFragment.FACTORY.newInstance((String) tag), false, false, 6, (Object) null);
                } else {
                    BaseSingleFragment.y2(dreamOverviewFragment, new PurchaseProFragment(), false, false, 6, (Object) null);
                }
                return d0_2.a;
            }, false, e, e2, 4, null);
            int sidePadding = getSpacing(Spacing.DIALOG_SIDE);
            Context context3 = requireContext();
            // The tag row's indent is DIALOG_SIDE minus 4dp. For example, at density 2.0, 4dp is
            // 8px, so a side spacing of 24 gives 16.
            list.add(RecyclerItem.withPadding(tagsItem.withHorizontalPadding(sidePadding - UiUtils.dpToPx(context3, 4.0f)), null, null, null, Integer.valueOf(getSpacing(Spacing.L)), 7, (Object) null));
        }
        // The emotion row appears if any one of the three is set; a lucid dream with no emotion
        // value still gets one.
        if (this.dream.getEmotionValue() != null || this.dream.isLucid() || this.dream.isNightmare()) {
            list.add(RecyclerItem.withPadding(new EmotionItem(this.dream.getEmotion(), this.dream.isLucid(), this.dream.isNightmare()).withHorizontalPadding(getSpacing(Spacing.DIALOG_SIDE)), null, null, null, Integer.valueOf(getSpacing(Spacing.L)), 7, (Object) null));
        }
        String clarityLabel = getString(Strings.clarity);
        Integer clarity = this.dream.getClarity();
        // Both rating rows are always added, and a missing rating is shown as 0.
        list.add(RecyclerItem.withPadding(new RatingItem(clarityLabel, clarity != null ? clarity.intValue() : 0).withHorizontalPadding(getSpacing(Spacing.DIALOG_SIDE)), null, null, null, Integer.valueOf(getSpacing(Spacing.M)), 7, (Object) null));
        String vividnessLabel = getString(Strings.vividness);
        Integer vividness = this.dream.getVividness();
        list.add(RecyclerItem.withPadding(new RatingItem(vividnessLabel, vividness != null ? vividness.intValue() : 0).withHorizontalPadding(getSpacing(Spacing.DIALOG_SIDE)), null, null, null, Integer.valueOf(getSpacing(Spacing.M)), 7, (Object) null));
        list.add(new SpacerItem(getSpacing(Spacing.L), 0, 2, null));
        return list;
    }

    public static final Dream getDream(DreamOverviewFragment dreamOverviewFragment) {
        // Static accessor that lets DeleteDreamAction read the private dream field.
        return dreamOverviewFragment.dream;
    }

    public static final void openDreamMenu(DreamOverviewFragment dreamOverviewFragment, View view) {
        // Static bridge used by the date row's click lambda.
        dreamOverviewFragment.showDreamMenu(view);
    }

    private final void showDreamMenu(View view) {
        // Wrapping the main activity in the popupMenu style themes the menu without changing the
        // activity's own theme.
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(getMainActivity(), Styles.popupMenu), view);
        popupMenu.b(Menus.dreamOverview);
        final DreamOverviewFragment dreamOverviewFragment = this;
        popupMenu.setOnMenuItemClickListener(menuItem -> onMenuItemClick(dreamOverviewFragment, menuItem));
        popupMenu.d();
    }

    private static final boolean onMenuItemClick(DreamOverviewFragment dreamOverviewFragment, MenuItem menuItem) {
        // Returning true marks the click as handled for edit and delete; any other id returns
        // false and is left unhandled.
        int itemId = menuItem.getItemId();
        if (itemId == Ids.menuEdit) {
            DreamEditFragment.Factory factory = DreamEditFragment.FACTORY;
            BaseSingleFragment.y2(dreamOverviewFragment, factory.newInstance(dreamOverviewFragment.dream.getId()), false, false, 6, (Object) null);
        } else if (itemId != Ids.menuDelete) {
            return false;
        } else {
            // The message joins deleteDreamMessage and deleteDreamNote with a newline. The
            // positive button gets a DeleteDreamAction for this fragment, and the cancel button
            // gets no action.
            DialogBuilder.setNegativeButton(new DialogBuilder(dreamOverviewFragment.getMainActivity()).setTitle(Strings.deleteDreamTitle).setMessage(dreamOverviewFragment.getString(Strings.deleteDreamMessage) + "\n" + dreamOverviewFragment.getString(Strings.deleteDreamNote)).setPositiveButton(Strings.delete, new DeleteDreamAction(dreamOverviewFragment)), Strings.cancel, null, 2, (Object) null).show();
        }
        return true;
    }
}
