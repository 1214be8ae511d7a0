/*
 * Array-backed list adapter that reports each row's position as its id and declares those ids
 * stable, so the row at position 3 reports id 3.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

// ArrayAdapter whose item ids are their positions.
public final class ArrayAdapterWithStableIds extends ArrayAdapter {
    public ArrayAdapterWithStableIds(Context context, int resourceId, int textViewResourceId, Object[] objects) {
        super(context, resourceId, textViewResourceId, objects);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
