// The app's part of the merged DeferredInitializer (the merged rest, left out of the build, is
// unnamed/DeferredInitializer.java): kind 1, the Dreams search's back, which clears the query and
// closes the search (its SearchState is DreamsViewModel, its store the view model's SavedStateHandle).
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInitializer implements Function0 {
    public final byte kind;
    public final Object value;

    public DeferredInitializer(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
            byte b2 = this.kind;
            Object obj = this.value;
            switch (b2) {
                case 1: {
                    SavedStateHandle preferenceStoreI = ((DreamsViewModel) obj).store;
                    // The query is cleared and the search closed through the SavedStateHandle.
                    // Both values survive process recreation, and observers of either key see the
                    // reset.
                    preferenceStoreI.set("dreams_query", "");
                    preferenceStoreI.set("dreams_search_open", Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                default:
                    // Every other kind is a no-op.
                    return Unit.INSTANCE;
            }
    }
}
