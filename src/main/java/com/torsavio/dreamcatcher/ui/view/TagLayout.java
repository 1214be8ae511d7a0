/*
 * Builds a vertical stack of horizontal rows of TagView chips from a TagAdapter's parallel name
 * and count lists, starting a new row when the running width passes the container's inner width.
 * setAdapter posts a rebuild to the view's message queue. layoutTags then clears all children,
 * asks getTagViewsFromTagNames for freshly built TagViews, and packs them into rows made by
 * createRow. Each chip can show its count as secondary text and be scaled between the adapter's
 * min and max counts, and an optional trailing add chip can follow them. Taps go through onClick
 * to one of two Kotlin function listeners, and the constructor reads the styling fields from XML
 * attributes.
 */
package com.torsavio.dreamcatcher.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resources.Dimens;
import resources.Drawables;
import resources.Styleable;

import util.Spacing;
import util.Units;

/**
 * Acts as its own click listener for every chip it creates, so onClick must tell name chips from
 * the add chip.
 */
public final class TagLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Source of the tag names and counts; while it is null a rebuild produces no chips.
     */
    private TagAdapter adapter;
    private boolean canAddTags;
    /**
     * Zero means no row limit; any other value stops layout once that many rows have been added.
     */
    private int maxRows;
    /**
     * Applied to each row's gravity, so it aligns the chips within a row rather than the rows
     * themselves.
     */
    private int tagsGravity;
    /**
     * Receives the name of the tapped chip; it is never called for the add chip.
     */
    private Function1<? super String, Unit> onTagTappedListener;
    private Function0<Unit> onAddNewTagTappedListener;
    private boolean tagsClickable;
    private boolean showFrequencies;
    private boolean showZoom;
    /**
     * Added after every chip's measured width when fitting rows, and set as the end margin of
     * chips that have a neighbour in the same row.
     */
    private int itemEndMargin;
    /**
     * Used as the bottom padding of every row, so it also appears below the last row.
     */
    private int itemRowSpacing;
    private TagView.TagSize tagsSize;
    private TagView.TagColorTheme tagsColorTheme;

    public static final TagLayout.Companion companion = new TagLayout.Companion((DefaultConstructorMarker)null);

    public final TagAdapter getAdapter() {
        return this.adapter;
    }

    public final boolean getCanAddTags() {
        return this.canAddTags;
    }

    public final int getItemEndMargin() {
        return this.itemEndMargin;
    }

    public final int getItemRowSpacing() {
        return this.itemRowSpacing;
    }

    public final int getMaxRows() {
        return this.maxRows;
    }

    public final Function0<Unit> getOnAddNewTagTappedListener() {
        return this.onAddNewTagTappedListener;
    }

    public final Function1<? super String, Unit> getOnTagTappedListener() {
        return this.onTagTappedListener;
    }

    public final boolean getShowFrequencies() {
        return this.showFrequencies;
    }

    public final boolean getShowZoom() {
        return this.showZoom;
    }

    public final boolean getTagsClickable() {
        return this.tagsClickable;
    }

    public final TagView.TagColorTheme getTagsColorTheme() {
        return this.tagsColorTheme;
    }

    public final int getTagsGravity() {
        return this.tagsGravity;
    }

    public final TagView.TagSize getTagsSize() {
        return this.tagsSize;
    }

    /**
     * Unlike the other setters, this one queues a rebuild, so changes to size, theme,
     * clickability, frequencies or zoom show only after an adapter is set again.
     */
    public final void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        this.scheduleLayout();
    }

    public final void setCanAddTags(boolean canAddTags) {
        this.canAddTags = canAddTags;
    }

    public final void setItemEndMargin(int itemEndMargin) {
        this.itemEndMargin = itemEndMargin;
    }

    public final void setItemRowSpacing(int itemRowSpacing) {
        this.itemRowSpacing = itemRowSpacing;
    }

    public final void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public final void setOnAddNewTagTappedListener(Function0<Unit> onAddNewTagTappedListener) {
        this.onAddNewTagTappedListener = onAddNewTagTappedListener;
    }

    public final void setOnTagTappedListener(Function1<? super String, Unit> onTagTappedListener) {
        this.onTagTappedListener = onTagTappedListener;
    }

    public final void setShowFrequencies(boolean showFrequencies) {
        this.showFrequencies = showFrequencies;
    }

    public final void setShowZoom(boolean showZoom) {
        this.showZoom = showZoom;
    }

    public final void setTagsClickable(boolean tagsClickable) {
        this.tagsClickable = tagsClickable;
    }

    public final void setTagsColorTheme(TagView.TagColorTheme tagsColorTheme) {
        Intrinsics.checkNotNullParameter(tagsColorTheme, "<set-?>");
        this.tagsColorTheme = tagsColorTheme;
    }

    public final void setTagsGravity(int tagsGravity) {
        this.tagsGravity = tagsGravity;
    }

    public final void setTagsSize(TagView.TagSize tagsSize) {
        Intrinsics.checkNotNullParameter(tagsSize, "<set-?>");
        this.tagsSize = tagsSize;
    }

    private final LinearLayout createRow() {
        LinearLayout row = new LinearLayout(this.getContext());
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the
        // container and fits its tallest chip.
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        row.setGravity(this.tagsGravity);
        // Orientation 0 is horizontal, which lays chips side by side within the row.
        row.setOrientation(0);
        row.setPadding(0, 0, 0, this.itemRowSpacing);
        return row;
    }

    private final void scheduleLayout() {
        // Posting defers the rebuild until after the current layout pass, because layoutTags reads
        // getMeasuredWidth, which is still zero before the view has been measured.
        this.post(() -> this.layoutTags());
    }

    // Wraps the tag views into rows that fit the available width.
    private final void layoutTags() {
        int itemWidth = 0;
        // Every rebuild discards the previous rows and chips and builds new ones, so no chip state
        // survives between adapter changes.
        this.removeAllViews();
        List tagViews = this.getTagViewsFromTagNames();
        LinearLayout tagRow = this.createRow();
        // The padding is subtracted because the rows only get the space inside it.
        int containerWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int currentRow = 0;
        int totalItemsWidth = 0;
        int i = 0;

        for(int count = tagViews.size(); i < count; ++i) {
            ((TagView)tagViews.get(i)).measure(0, 0);
            itemWidth = ((TagView)tagViews.get(i)).getMeasuredWidth() + this.itemEndMargin;
            totalItemsWidth += itemWidth;
            // Example with a container of 300 and chips of 100 plus a margin of 10: the totals run
            // 110, then 220, then 330 on the third chip, which closes the row and restarts the
            // count at 110.
            if (totalItemsWidth > containerWidth) {
                this.addView((View)tagRow);
                tagRow = this.createRow();
                ++currentRow;
                // The break comes before the current chip is added, so that chip and all later
                // ones are left out once the row limit is reached.
                if (this.maxRows != 0 && currentRow >= this.maxRows) {
                    break;
                }

                totalItemsWidth = itemWidth;
            }

            // The end margin is set only when the next chip's width plus margin still fits on the
            // current row, so the last chip of a row gets no trailing gap.
            if (i + 1 < tagViews.size() && ((TagView)tagViews.get(i + 1)).getMeasuredWidth() + this.itemEndMargin + totalItemsWidth <= containerWidth) {
                LayoutParams params = (LayoutParams)((TagView)tagViews.get(i)).getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(-2, -2);
                }

                ((MarginLayoutParams)params).setMarginEnd(this.itemEndMargin);
                ((TagView)tagViews.get(i)).setLayoutParams((android.view.ViewGroup.LayoutParams)params);
            }

            tagRow.addView((View)((TagView)tagViews.get(i)));
        }

        // This adds the row still being filled; without it the final row's chips would never be
        // attached.
        this.addView((View)tagRow);
    }

    private final List<TagView> getTagViewsFromTagNames() {
        List tagViews = (List)(new ArrayList());
        // With no adapter an empty list is returned, and layoutTags then adds a single empty row.
        if (this.adapter == null) {
            return CollectionsKt.emptyList();
        } else {
            TagAdapter currentAdapter = this.adapter;
            Intrinsics.checkNotNull(currentAdapter);
            int tags = currentAdapter.getCount();

            for(int i = 0; i < tags; ++i) {
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                TagView tagView = new TagView(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
                LayoutParams params = new LayoutParams(-2, -2);
                ((android.widget.LinearLayout.LayoutParams)params).gravity = 16;
                tagView.setLayoutParams((android.view.ViewGroup.LayoutParams)params);
                tagView.setSize(this.tagsSize);
                tagView.setColorTheme(this.tagsColorTheme);
                currentAdapter = this.adapter;
                Intrinsics.checkNotNull(currentAdapter);
                // Names and counts are read by the same index i, so the two adapter lists must
                // stay the same length.
                tagView.setTagName((String)currentAdapter.getNames().get(i));
                if (this.showFrequencies) {
                    tagView.setSecondaryTextVisible(true);
                    currentAdapter = this.adapter;
                    Intrinsics.checkNotNull(currentAdapter);
                    // The count is shown as plain decimal text, for example 7 becomes "7".
                    tagView.setSecondaryText(String.valueOf(((Number)currentAdapter.getCounts().get(i)).intValue()));
                }

                if (this.showZoom) {
                    currentAdapter = this.adapter;
                    if ((currentAdapter != null ? currentAdapter.getMin() : null) != null) {
                        currentAdapter = this.adapter;
                        if ((currentAdapter != null ? currentAdapter.getMax() : null) != null) {
                            currentAdapter = this.adapter;
                            Integer min = currentAdapter != null ? currentAdapter.getMin() : null;
                            TagAdapter otherAdapter = this.adapter;
                            // Zoom is skipped when min equals max, which keeps the denominator
                            // below from dividing by zero; one distinct count, or an adapter built
                            // only from names (all counts 0), leaves chips unzoomed.
                            if (!Intrinsics.areEqual(min, otherAdapter != null ? otherAdapter.getMax() : null)) {
                                TagAdapter maxSource = this.adapter;
                                int maxFreq = (maxSource != null ? maxSource.getMax() : null).intValue();
                                TagAdapter minSource = this.adapter;
                                int minFreq = (minSource != null ? minSource.getMin() : null).intValue();
                                // Scale from 0.25 (least frequent) to 0.8 (most frequent).
                                float zoomDenominator = 0.55F / (float)(maxFreq - minFreq);
                                currentAdapter = this.adapter;
                                Intrinsics.checkNotNull(currentAdapter);
                                int freq = ((Number)currentAdapter.getCounts().get(i)).intValue();
                                currentAdapter = this.adapter;
                                minFreq = (currentAdapter != null ? currentAdapter.getMin() : null).intValue();
                                // Example with min 2 and max 13: the step is 0.55 / 11 = 0.05, so
                                // a count of 7 gives 0.25 + 5 × 0.05 = 0.5, and a count of 13
                                // gives 0.8.
                                tagView.setZoom(0.25F + (float)(freq - minFreq) * zoomDenominator);
                            }
                        }
                    }
                }

                tagView.setSelected(false);
                tagView.setEnabled(this.tagsClickable);
                tagView.setColorTheme(this.tagsColorTheme);
                // The listener is attached only when tagsClickable is true at build time; onClick
                // checks the flag again in case it changes later.
                tagView.setOnClickListener((OnClickListener)(this.tagsClickable ? (OnClickListener)this : null));
                tagViews.add(tagView);
                tagView.invalidate();
            }

            // The add chip is appended last, so it always follows the name chips and takes part in
            // the same row wrapping.
            if (this.canAddTags) {
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                TagView addTagView = new TagView(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
                // The add chip is a square three dimension units on each side, converted to whole
                // pixels by truncation.
                int addTagSize = (int)(3.0F * (float)addTagView.getResources().getDimensionPixelSize(Dimens.tag_size_unit));
                LayoutParams addParams = new LayoutParams(addTagSize, addTagSize);
                android.view.ViewGroup.LayoutParams baseParams = (android.view.ViewGroup.LayoutParams)addParams;
                MarginLayoutParams marginParams = (MarginLayoutParams)baseParams;
                int marginStart = 0;
                // The start spacing is applied only when name chips come before it, so an add chip
                // standing alone sits flush.
                if (!tagViews.isEmpty()) {
                    Context spacingContext = addTagView.getContext();
                    Intrinsics.checkNotNullExpressionValue(spacingContext, "getContext(...)");
                    marginStart = Spacing.S.get(spacingContext);
                }

                marginParams.setMarginStart(marginStart);
                addTagView.setLayoutParams((android.view.ViewGroup.LayoutParams)addParams);
                addTagView.setSize(this.tagsSize);
                addTagView.setAddNew(true);
                // The add chip is given a name of two spaces rather than left unnamed, and onClick
                // tells it apart by isAddNew, not by its name.
                addTagView.setTagName("  ");
                addTagView.setColorTheme(TagView.TagColorTheme.TINT);
                Context iconContext = this.getContext();
                ImageView icon = new ImageView(iconContext);
                Context widthContext = icon.getContext();
                Intrinsics.checkNotNullExpressionValue(widthContext, "getContext(...)");
                // The icon is fixed at 18 dp square and centred with gravity 17 (CENTER) inside
                // the add chip.
                int iconWidth = Units.dpToPx(widthContext, 18.0F);
                Context heightContext = icon.getContext();
                Intrinsics.checkNotNullExpressionValue(heightContext, "getContext(...)");
                FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconWidth, Units.dpToPx(heightContext, 18.0F));
                iconParams.gravity = 17;
                icon.setLayoutParams((android.view.ViewGroup.LayoutParams)iconParams);
                // This sets gravity 17 (CENTER) on the whole TagLayout, not on the chip, and only
                // on rebuilds that include an add chip.
                this.setGravity(17);
                icon.setScaleType(ImageView.ScaleType.CENTER);
                icon.setImageResource(Drawables.ic_add_tag);
                addTagView.addView((View)icon);
                addTagView.setOnClickListener((OnClickListener)(this.tagsClickable ? (OnClickListener)this : null));
                tagViews.add(addTagView);
            }

            return tagViews;
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        TagView tagView = (TagView)v;
        // The flag is checked again here so that chips built while clicks were enabled stop
        // reporting taps after setTagsClickable(false).
        if (this.tagsClickable) {
            // The add chip calls the no-argument listener; every other chip passes its name to
            // onTagTappedListener.
            if (tagView.isAddNew()) {
                Function0<Unit> addListener = this.onAddNewTagTappedListener;
                if (addListener != null) {
                    addListener.invoke();
                }
            } else {
                // Chips without a name do nothing on tap, even when a listener is set.
                if (tagView.getTagName() != null) {
                    Function1<? super String, Unit> tagListener = this.onTagTappedListener;
                    if (tagListener != null) {
                        String tagName = tagView.getTagName();
                        Intrinsics.checkNotNull(tagName);
                        tagListener.invoke(tagName);
                    }
                }
            }
        }

    }

    /**
     * The field values set first act as the fallbacks when an attribute is absent from XML.
     */
    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maxRows = 0;
        this.tagsGravity = 8388611;
        this.tagsClickable = true;
        this.canAddTags = true;
        this.tagsSize = TagView.TagSize.NORMAL;
        this.tagsColorTheme = TagView.TagColorTheme.DARK;
        // Orientation 1 is vertical, so the rows built in layoutTags stack top to bottom.
        this.setOrientation(1);
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, Styleable.TagLayout);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        // A missing maxRows attribute yields 0, which means no row limit.
        this.maxRows = attributes.getInt(Styleable.TagLayout_maxRows, 0);
        this.tagsGravity = attributes.getInt(Styleable.TagLayout_tagsGravity, 8388611);
        this.tagsClickable = attributes.getBoolean(Styleable.TagLayout_tagsClickable, true);
        this.canAddTags = attributes.getBoolean(Styleable.TagLayout_canAddTags, true);
        this.itemEndMargin = attributes.getDimensionPixelSize(Styleable.TagLayout_itemEndMargin, 0);
        this.itemRowSpacing = attributes.getDimensionPixelSize(Styleable.TagLayout_itemRowSpacing, 0);
        // The size and theme attributes are read as enum ordinals, so the XML values must follow
        // the enum declaration order or the array lookup fails.
        this.tagsSize = TagView.TagSize.values()[attributes.getInt(Styleable.TagLayout_tagsSize, this.tagsSize.ordinal())];
        this.tagsColorTheme = TagView.TagColorTheme.values()[attributes.getInt(Styleable.TagLayout_tagsColorTheme, this.tagsColorTheme.ordinal())];
        // The TypedArray is recycled after the last read, so no attribute may be read from it
        // after this line.
        attributes.recycle();
        // The container itself is not clickable; taps are handled only by the chips.
        this.setClickable(false);
    }

    // Default-argument constructor: bit 2 of the mask means attrs was omitted.
    public TagLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Holds names and counts in parallel lists and keeps a running min and max of the counts,
     * which drive chip zoom.
     */
    public static final class TagAdapter {
        private final List<String> names;
        private final List<Integer> counts;
        private Integer min;
        private Integer max;

        /**
         * Example: adding counts 5, 2 and 9 in that order leaves min at 2 and max at 9; the first
         * call sets both to its count.
         */
        public final void addName(String name, int count) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.names.add(name);
            this.counts.add(count);
            if (this.min != null) {
                Integer currentMin = this.min;
                Intrinsics.checkNotNull(currentMin);
                if (count < currentMin) {
                    this.min = count;
                }
            } else {
                this.min = count;
            }

            if (this.max != null) {
                Integer currentMax = this.max;
                Intrinsics.checkNotNull(currentMax);
                // An equal count leaves max unchanged, so only a strictly larger count replaces
                // it.
                if (count <= currentMax) {
                    return;
                }
            }

            this.max = count;
        }

        // Default-argument variant: bit 2 of the mask means count was omitted.
        public static void addName$default(TagLayout.TagAdapter adapter, String name, int count, int mask, Object marker) {
            // An omitted count falls back to 0, which takes part in min and max like any other
            // value.
            if ((mask & 2) != 0) {
                count = 0;
            }

            adapter.addName(name, count);
        }

        public final Integer getMin() {
            return this.min;
        }

        public final Integer getMax() {
            return this.max;
        }

        /**
         * The count is the number of names, so the name list sets how many chips are built.
         */
        public final int getCount() {
            return this.names.size();
        }

        /**
         * The field itself is returned, so entries added to it directly bypass addName and leave
         * counts, min and max out of step.
         */
        public final List<String> getNames() {
            return this.names;
        }

        public final List<Integer> getCounts() {
            return this.counts;
        }

        public TagAdapter() {
            super();
            this.names = (List)(new ArrayList());
            this.counts = (List)(new ArrayList());
        }

        /**
         * Every name enters with a count of 0, so min and max are both 0 and zoom never applies to
         * an adapter built this way.
         */
        public TagAdapter(List names) {
            this();
            Intrinsics.checkNotNullParameter(names, "names");
            Iterator iterator = names.iterator();

            while(iterator.hasNext()) {
                String name = (String)iterator.next();
                // Null entries are skipped, so the adapter may hold fewer names than the list
                // passed in.
                if (name != null) {
                    this.addName(name, 0);
                }
            }

        }
    }

    /**
     * Has no members beyond its constructors; the static companion field holds the single
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
