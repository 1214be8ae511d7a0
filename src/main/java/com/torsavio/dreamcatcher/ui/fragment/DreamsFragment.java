/*
 * Shows dreams as a recycler list grouped under month headers, optionally narrowed to one tag or
 * to a search query taken from the fragment arguments. newInstance stores the tag name and query
 * in the argument bundle, L0 copies them into fields, and buildItems uses them to choose the
 * repository query. The options menu sets up a SearchView whose expand, collapse, change and
 * submit callbacks all lead to applySearchQuery, which stores the query and reloads the list. b1
 * saves a position from the layout manager into scrollPosition, and g1 reloads the items and
 * passes that position back to D1.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import extensions.DateExtensions;

import items.DreamItem;
import items.HeaderItem;
import items.PlaceholderItem;
import items.ProOfferItem;
import items.SpacerItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.Dream;

import navigation.FragmentLevel;

import recycler.BaseItem;
import recycler.ItemDecorationType;
import recycler.LoadType;
import recycler.RecyclerViewHost;

import repository.DreamRepository;
import repository.TagRepository;

import resources.Drawables;
import resources.Ids;
import resources.Menus;
import resources.Strings;

import util.Animations;
import util.EventType;
import util.Spacing;

/**
 * Registers itself as the menu-item expand listener and the query-text listener, so the search
 * callbacks below share the searchExpanded, searchView and searchQuery fields.
 */
public final class DreamsFragment extends BaseRecyclerViewFragment implements
        MenuItem.OnActionExpandListener,
        SearchView.OnQueryTextListener {

    //region factory

    public static final Companion factory = new Companion(null);

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // bits of mask select the default (null) for the respective argument
        public static DreamsFragment newInstanceWithDefaults(Companion companion, String tagName, String searchQuery,
                                                            int mask, Object marker) {
            // Each set bit replaces its argument with null: mask 1 drops tagName, mask 2 drops
            // searchQuery, and mask 3 drops both, so the fragment lists every dream.
            return companion.newInstance((mask & 1) != 0 ? null : tagName, (mask & 2) != 0 ? null : searchQuery);
        }

        /**
         * Either argument may be null; buildItems checks the search query first, then the tag, and
         * otherwise loads all dreams.
         */
        public final DreamsFragment newInstance(String tagName, String searchQuery) {
            DreamsFragment fragment = new DreamsFragment();
            Bundle arguments = new Bundle();
            arguments.putString("ARG_TAG_NAME", tagName);
            arguments.putString("ARG_SEARCH_QUERY", searchQuery);
            fragment.U1(arguments);
            return fragment;
        }

    }

    //endregion

    //region constants

    private final String fragmentTag = "DreamsFragment";

    //endregion

    //region variables

    private boolean searchExpanded;
    /**
     * Set only when onCreateOptionsMenu finds an action view and cleared in S0, so it may be null
     * whenever a query callback runs.
     */
    private SearchView searchView;

    /**
     * Filled from the arguments in L0 and replaced by every applySearchQuery call, including null
     * on collapse; when non-null it takes precedence over tagName.
     */
    private String searchQuery;
    private String tagName;
    /**
     * Written in b1 and read in g1; it holds 0 when there was no layout manager to ask.
     */
    private int scrollPosition;

    //endregion

    //region lifecycle

    @Override
    public String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);

        W1(getFragmentLevel() == FragmentLevel.ROOT);

        // If N() returns null, both fields stay null and buildItems falls back to the full dream
        // list.
        searchQuery = N() != null ? N().getString("ARG_SEARCH_QUERY") : null;
        tagName = N() != null ? N().getString("ARG_TAG_NAME") : null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.dreams, menu);

        super.onCreateOptionsMenu(menu, inflater);

        MenuItem searchItem = menu.findItem(Ids.action_search);
        if (searchItem != null) {
            // Visibility is decided only when the menu is built, so the search action is hidden
            // while the repository reports no entries.
            searchItem.setVisible(getDataManager().getDreamRepository().hasEntries());

            searchItem.setOnActionExpandListener(this);
            SearchView searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                this.searchView = searchView;

                searchView.setOnQueryTextListener(this);
            }
        }
    }

    @Override
    public void onEvent(EventType eventType) {
        // Reloads for every event type, unlike IgnoredTagsFragment, which reacts only to
        // SYNC_COMPLETE.
        RecyclerViewHost.DefaultImpls.loadItems(this, null, false, null, 7, null);
    }

    //endregion

    //region lifecycle - view

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, createRecyclerView());
    }

    @Override
    public void reloadItems() {
        BaseRecyclerViewFragment.refreshList(this, false, 1, null);
    }

    @Override
    public void S0() {
        super.S0();

        // After this, onQueryTextChange skips the setQuery branch until onCreateOptionsMenu
        // supplies a new view.
        searchView = null;
    }

    @Override
    public void b1() {
        super.b1();

        RecyclerView recyclerView = getRecyclerView();
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) (recyclerView != null ? recyclerView.getLayoutManager() : null);
        // Records the value returned by b2 so g1 can pass it to D1 after the list is rebuilt.
        scrollPosition = layoutManager != null ? layoutManager.b2() : 0;
    }

    @Override
    public void g1() {
        super.g1();

        BaseFragment.setToolbarTitle(this, Strings.title_dreams, 0, 2, null);

        // The items are reloaded first, and the saved position is applied afterwards.
        RecyclerViewHost.DefaultImpls.loadItems(this, null, false, null, 7, null);

        RecyclerView recyclerView = getRecyclerView();
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) (recyclerView != null ? recyclerView.getLayoutManager() : null);
        if (layoutManager != null) {
            layoutManager.D1(scrollPosition);
        }
    }

    //endregion

    //region search

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Passing null clears the filter, so buildItems falls back to the tag filter or to all
        // dreams.
        applySearchQuery(null);

        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Marks that the next text-change callback may come from the expansion itself;
        // onQueryTextChange resets the flag after every call.
        searchExpanded = true;

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Suppose the fragment was opened with the query "sea". When the user expands search, the
        // view reports empty text; instead of clearing the filter, the stored query is written
        // back into the view (subject to the v8.h_2.n check).
        if (searchExpanded && (newText.length() == 0) && searchQuery != null && !v8.h_2.n(searchQuery)) {
            // in case query text change is triggered by the expand callback, put the current query back in searchView
            if (searchView != null) {
                searchView.setQuery(searchQuery, true);
            }
        } else {
            // The query is applied only when this fragment is the single activity's top fragment,
            // so text changes while another fragment is on top do not reload this list.
            if (Objects.equals(getSingleActivity() != null ? getSingleActivity().getTopFragment() : null, this)) {
                applySearchQuery(newText);
            }
        }

        searchExpanded = false;

        // Returning false leaves the SearchView to perform its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        applySearchQuery(query);

        return false;
    }

    /**
     * Apply search query term
     *
     * @param searchQuery search query term
     */
    private void applySearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        // Uses LoadType.SET_DATA_AND_REFRESH rather than the default load type used elsewhere in
        // this class.
        RecyclerViewHost.DefaultImpls.loadItems(this, LoadType.SET_DATA_AND_REFRESH, false, null, 6, null);
    }

    /**
     * Format month text for header, with the year appended only if it is not the current year.
     *
     * @param date date object
     * @return display datetime text
     */
    private String formatMonthHeader(Date date) {
        // Uses the default locale's full month name; the year is appended only for dates outside
        // the current calendar year.
        String dateText = new SimpleDateFormat("MMMM").format(date);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int dateYear = DateExtensions.toCalendar(date).get(Calendar.YEAR);

        if (dateYear != currentYear) {
            dateText += " " + dateYear;
        }

        return dateText;
    }

    //endregion

    //region items

    @Override
    public List buildItems(ItemDecorationType adapter, List data) {
        List<Dream> dreamEntries = null;

        // A search query overrides the tag, so a fragment opened with both arguments shows search
        // results.
        if (searchQuery != null) {
            dreamEntries = getDataManager().getDreamRepository().search(searchQuery);
        } else if (tagName != null) {
            dreamEntries = DreamRepository.getForTags(getDataManager().getDreamRepository(),
                    TagRepository.findByName(getDataManager().getTagRepository(), tagName, false, 2, null),
                    0, 2, null);
        } else {
            dreamEntries = DreamRepository.getAll(getDataManager().getDreamRepository(), 0, 1, null);
        }

        // The click handler checks availability again, because the offer may have ended after the
        // item was built; in that case it reloads the list instead of opening the countdown.
        if (getFragmentLevel() == FragmentLevel.ROOT && getMainActivity().isProOfferAvailable()) {
            data.add(BaseItem.setMargins(new ProOfferItem(30, () -> {
                        if (getMainActivity().isProOfferAvailable()) {
                            BaseSingleFragment.addFragment(this, new ProOfferCountDownFragment(), null, false, 0,
                                    Animations.getDefault(), 14, null);
                        } else {
                            RecyclerViewHost.DefaultImpls.loadItems(this, null, false, null, 7, null);
                        }
                        return Unit.INSTANCE;
                    }).setHorizontalMargin(getSpacing(Spacing.SIDE)),
                    null, Integer.valueOf(getSpacing(Spacing.M)), null, null, 13, null));
        }

        String lastDate = "";
        // Null for the first dream, then the date of the previous valid dream; it is passed to
        // each DreamItem.
        Date lastDreamDate = null;

        for (Dream dream : dreamEntries) {
            // Invalid dreams are skipped entirely: they get no header or item and do not update
            // lastDreamDate.
            if (dream.isValid()) {
                String dateText = formatMonthHeader(dream.getDate());

                // add header item
                if (!Objects.equals(lastDate, dateText)) {
                    data.add(BaseItem.setMargins(new HeaderItem(dateText)
                            .setHorizontalMargin(getSpacing(Spacing.M)),
                            null, Integer.valueOf(getSpacing(Spacing.L)), null,
                            Integer.valueOf(getSpacing(Spacing.M)), 5, null));

                    lastDate = dateText;
                }

                // add dream overview item
                data.add(new DreamItem(dream, lastDreamDate)
                        .setHorizontalMargin(getSpacing(Spacing.S))
                        .setOnClick(view -> {
                            // Validity is checked again at click time, so a dream that became
                            // invalid after the list was built does not open.
                            if (dream.isValid()) {
                                // open dream detail
                                openFragment(DreamOverviewFragment.FACTORY.newInstance(dream.getId()));
                            }
                        }));

                lastDreamDate = dream.getDate();
            }
        }

        // root level gets a placeholder item flagged with whether there are no entries, other levels a spacer
        if (getFragmentLevel() == FragmentLevel.ROOT) {
            // The empty flag is based on all fetched entries, including invalid ones that added no
            // items.
            data.add(new PlaceholderItem(Drawables.placeholder_dreams, 0, null, dreamEntries.isEmpty(), 4, null)
                    .setBottomMargin(getSpacing(Spacing.XL)));
        } else {
            data.add(new SpacerItem(getSpacing(Spacing.L), 0, 2, null));
        }

        return data;
    }

    //endregion

}
