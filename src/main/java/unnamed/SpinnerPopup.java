/*
 * Drop-down list popup for a DropDownSpinner. show first sizes and positions the popup from the
 * spinner's width, its paddings and its drop-down width. It then displays the list in
 * single-choice mode with the spinner's current item selected and checked. On the first show only,
 * it adds a global layout listener to the spinner's view tree and a dismiss listener that is
 * handed that layout listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.torsavio.dreamcatcher.R;

public final class SpinnerPopup extends ListPopup implements PopupController {
    public final DropDownSpinner spinner;
    public SpinnerListAdapter adapter;
    public CharSequence prompt;
    public final Rect tempRect;
    public int horizontalOffset;

    public SpinnerPopup(final DropDownSpinner spinner, final Context context, final AttributeSet set) {
        super(context, set, R.attr.spinnerStyle);
        this.tempRect = new Rect();
        this.spinner = spinner;
        // The popup is anchored to the spinner, modal and focusable, and item clicks go to a
        // DropDownItemClickListener on this popup.
        this.anchorView = spinner;
        this.modal = true;
        super.popup.setFocusable(true);
        this.itemClickListener = new DropDownItemClickListener(this);
    }

    @Override
    public final CharSequence getPromptText() {
        return this.prompt;
    }

    @Override
    public final void setPromptText(final CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void setHorizontalOffset(final int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public final void show(final int textDirection, final int textAlignment) {
        final DropDownSpinner spinner = this.spinner;
        final PopupWindow popup = super.popup;
        // Captured before showing, so the listeners below are added once per opening and not again
        // when show runs on a visible popup.
        final boolean wasShowing = popup.isShowing();
        this.computeContentWidth();
        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popup.setInputMethodMode(2);
        this.showPopup();
        final PopupListView list = super.listView;
        // 1 is ListView.CHOICE_MODE_SINGLE, so one row can be checked.
        list.setChoiceMode(1);
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        final int selectedItemPosition = spinner.getSelectedItemPosition();
        final PopupListView currentList = super.listView;
        // The list is read again after showPopup, and the selection is applied only if the popup
        // is now showing.
        if (popup.isShowing() && currentList != null) {
            currentList.setListSelectionHidden(false);
            currentList.setSelection(selectedItemPosition);
            if (currentList.getChoiceMode() != 0) {
                currentList.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!wasShowing) {
            final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                final GlobalLayoutCallback layoutListener = new GlobalLayoutCallback(this, (byte) 1);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                popup.setOnDismissListener(new DismissCallback(this, layoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(final ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The cast throws ClassCastException for any adapter that is not a SpinnerListAdapter.
        this.adapter = (SpinnerListAdapter) listAdapter;
    }

    public final void computeContentWidth() {
        final PopupWindow popup = super.popup;
        Drawable background = popup.getBackground();
        final DropDownSpinner spinner = this.spinner;
        final Rect padding = spinner.backgroundPadding;
        int offset;
        if (background != null) {
            // The background padding is written into the spinner's backgroundPadding rect. In
            // right-to-left layout (direction 1) the offset is the right padding; otherwise it is
            // minus the left padding.
            background.getPadding(padding);
            boolean rtlSupported = RtlSupport.available;
            if (spinner.getLayoutDirection() == 1) {
                offset = padding.right;
            }
            else {
                offset = -padding.left;
            }
        }
        else {
            offset = 0;
            padding.right = 0;
            padding.left = 0;
        }
        final int paddingLeft = spinner.getPaddingLeft();
        final int paddingRight = spinner.getPaddingRight();
        final int width = spinner.getWidth();
        final int requestedWidth = spinner.dropDownWidth;
        // -2 means wrap content: the measured content width, capped at the screen width minus the
        // padding, but never less than the spinner's inner width. For example, content 300, screen
        // 1080, padding 10 on each side, and a spinner 400 wide with paddings of 16 give min(300,
        // 1060) = 300, then max with 368, so 368.
        if (requestedWidth == -2) {
            final int contentWidth = spinner.measureContentWidth(this.adapter, popup.getBackground());
            final int widthPixels = spinner.getContext().getResources().getDisplayMetrics().widthPixels;
            int maxWidth = widthPixels - padding.left - padding.right;
            if (contentWidth < maxWidth) {
                maxWidth = contentWidth;
            }
            this.setContentWidth(Math.max(maxWidth, width - paddingLeft - paddingRight));
        }
        else if (requestedWidth == -1) {
            this.setContentWidth(width - paddingLeft - paddingRight);
        }
        else {
            this.setContentWidth(requestedWidth);
        }
        boolean rtlAvailable = RtlSupport.available;
        int popupOffset;
        // In right-to-left layout, the popup's right edge sits at the spinner's inner right edge
        // before offsets. In left-to-right layout, horizontalOffset 0, paddingLeft 16 and a
        // background left padding of 10 give 6.
        if (spinner.getLayoutDirection() == 1) {
            popupOffset = width - paddingRight - super.popupWidth - this.horizontalOffset + offset;
        }
        else {
            popupOffset = this.horizontalOffset + paddingLeft + offset;
        }
        super.popupHorizontalOffset = popupOffset;
    }
}
