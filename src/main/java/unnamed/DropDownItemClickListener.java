/*
 * Click handler for the drop-down list of a SpinnerPopup. It moves the popup list's selection to
 * the clicked row, forwards a click to that list's own listener if one exists, and then dismisses
 * the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerPopup owner;

    public DropDownItemClickListener(SpinnerPopup spinnerPopup) {
        this.owner = spinnerPopup;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SpinnerPopup spinnerPopup = this.owner;
        AdapterView dropDownList = spinnerPopup.dropDownList;
        // Selection is set before the forwarded click, so that listener sees the new position as
        // selected.
        dropDownList.setSelection(position);
        if (dropDownList.getOnItemClickListener() != null) {
            // The id passed on comes from the popup's adapter for this position, not from the id
            // argument of this callback.
            dropDownList.performItemClick(view, position, spinnerPopup.adapter.getItemId(position));
        }
        // Dismissal happens whether or not a listener was present.
        spinnerPopup.dismiss();
    }
}
