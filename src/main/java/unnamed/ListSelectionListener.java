/*
 * Reacts to item selection in a popup list by un-hiding the selection of the owner's drop-down
 * list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ListSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PopupListWindow owner;

    public ListSelectionListener(PopupListWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // Position -1 is no real item, so nothing changes; an owner without a dropDownList is
        // skipped too.
        if (i != -1) {
            PopupListWindow popupWindow = this.owner;
            DropDownList dropDownList = popupWindow.dropDownList;
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }
    }

    /**
     * Losing the selection needs no action.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
