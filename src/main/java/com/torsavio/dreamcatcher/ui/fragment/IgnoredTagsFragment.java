/*
 * Lists the tag names from TagRepository.getAll as clickable chips under an info text, or shows a
 * placeholder when there are no names. Clicking a chip calls ignoreTag, which calls setIgnored
 * with false, reloads the list, and shows a snackbar whose undo action calls setIgnored with true
 * and reloads again. The first buildItems call records the names in tagsInitial, and S0 compares
 * the current names with that snapshot to decide whether to call notifyTagsChanged.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavio.dreamcatcher.ui.activity.MainActivity;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;

import items.PlaceholderItem;
import items.TagsItem;
import items.TextItem;

import java.util.List;
import java.util.Objects;

import recycler.BaseItem;
import recycler.ItemDecorationType;
import recycler.RecyclerViewHost;

import repository.TagRepository;

import resources.Drawables;
import resources.Strings;
import resources.Styles;

import util.EventType;
import util.Spacing;

public final class IgnoredTagsFragment extends BaseRecyclerViewFragment {

    //region constants

    private final String fragmentTag = "IgnoredTagsFragment";

    //endregion

    private List<String> tagsInitial;

    private void ignoreTag(final String tag) {
        TagRepository.setIgnored(getDataManager().getTagRepository(), tag, false, false, false, 12, null);

        MainActivity activity = getMainActivity();
        // The message includes the tag name, and the undo label comes from Strings.undo.
        MainActivity.showSnackbar(activity, getString(Strings.tag_changed_message, tag), 0, o0(Strings.undo),
                snackbar -> {
                    // Undo passes true to reverse the earlier call, then reloads so the chip
                    // reappears.
                    TagRepository.setIgnored(getDataManager().getTagRepository(), tag, true, false, false, 4, null);

                    RecyclerViewHost.DefaultImpls.loadItems(IgnoredTagsFragment.this, null, false, null, 7, null);
                    return Unit.INSTANCE;
                }, 2, null);

        // Reloads right away, so the list changes while the snackbar is still showing.
        RecyclerViewHost.DefaultImpls.loadItems(this, null, false, null, 7, null);
    }

    //region lifecycle

    @Override
    public String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public void onEvent(EventType eventType) {
        if (eventType == EventType.SYNC_COMPLETE) {
            RecyclerViewHost.DefaultImpls.loadItems(this, null, false, null, 7, null);
        }
    }

    //endregion

    //region lifecycle - view

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, createRecyclerView());
    }

    @Override
    public void S0() {
        super.S0();

        // If the items were never built, there is no snapshot to compare, so no notification is
        // sent.
        if (tagsInitial != null) {
            List<String> tags = TagRepository.Companion.getNames(TagRepository.companion,
                    TagRepository.getAll(getDataManager().getTagRepository(), 0, 1, null), false, 2, null);

            // List equality depends on order, so the same names in a different order also trigger
            // notifyTagsChanged.
            if (!Objects.equals(tags, tagsInitial)) {
                // tags differ from the ones listed when items were first built
                getDataManager().getTagRepository().notifyTagsChanged();
            }
        }
    }

    @Override
    public void g1() {
        super.g1();

        BaseFragment.setToolbarTitle(this, Strings.title_ignored_tags, 0, 2, null);

        RecyclerViewHost.DefaultImpls.loadItems(this, null, false, null, 7, null);
    }

    //endregion

    //region items

    @Override
    public List buildItems(final ItemDecorationType adapter, List data) {
        // Applies side padding through the decoration on every build.
        ItemDecorationType.setPadding(adapter, getSpacing(Spacing.SIDE), 0, getSpacing(Spacing.SIDE), 0, 10, null);

        List<String> tags = TagRepository.Companion.getNames(TagRepository.companion,
                TagRepository.getAll(getDataManager().getTagRepository(), 0, 1, null), false, 2, null);

        if (tagsInitial == null) {
            tagsInitial = tags;
        }

        // An empty list gets a placeholder that combines the info text with the empty-state text
        // instead of the hint.
        if (tags.isEmpty() ) {
            data.add(new PlaceholderItem(Drawables.placeholder_ignored_tags, 0,
                    o0(Strings.ignored_tags_info) + "\n\n" + o0(Strings.ignored_tags_empty), true, 2, null)
                    .setBottomMargin(getSpacing(Spacing.XL)));
        } else {
            data.add(BaseItem.setMargins(new TextItem(o0(Strings.ignored_tags_info) + "\n\n" + o0(Strings.ignored_tags_hint),
                            null, Integer.valueOf(Styles.text_info), null, null, null, 1, 58, null),
                    null, Integer.valueOf(getSpacing(Spacing.M)), null,
                    Integer.valueOf(getSecondarySpacing(Spacing.L)), 5, null));

            data.add(new TagsItem(tags, tag -> {
                        // The chip callback receives an untyped value, which is cast to the tag
                        // name.
                        ignoreTag((String) tag);
                        return Unit.INSTANCE;
                    }, false, getSpacing(Spacing.XS), getSpacing(Spacing.XS), 4, null)
                    .setBottomMargin(getSpacing(Spacing.XL)));
        }

        return data;
    }

    //endregion

}
