/*
 * Supplier that builds a new object on each get. Mode 0 gives a ContextStore for the name, and any
 * other mode gives the platform SharedPreferences with that name.
 */
package unnamed;

import android.content.Context;

public final class PrefsProvider implements ValueSupplier {
    public final byte mode;
    public final Context context;
    public final String prefsName;

    public PrefsProvider(Context context, String str, byte messageYearSwitch) {
        this.mode = messageYearSwitch;
        this.context = context;
        this.prefsName = str;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new ContextStore(this.context, this.prefsName);
            default:
                Context context = this.context;
                // The 0 passed here is Context.MODE_PRIVATE.
                return context.getSharedPreferences(this.prefsName, 0);
        }
    }
}
