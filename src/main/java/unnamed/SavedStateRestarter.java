/*
 * Saved-state provider that registers itself at construction and, on save, writes its set of class
 * names into a bundle under a fixed key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class SavedStateRestarter implements SavedStateProvider {
    /**
     * Being a LinkedHashSet, it drops duplicate entries and writes class names in the order they
     * were first added.
     */
    public final LinkedHashSet classesToRestore;

    public SavedStateRestarter(StateRegistry registry) {
        this.classesToRestore = new LinkedHashSet();
        registry.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        // Starts from an empty bundle, so the saved state holds only the class list.
        Bundle bundle = ParcelUtils.bundleOf(Arrays.copyOf(new TypeEntry[0], 0));
        bundle.putStringArrayList("classes_to_restore", SerializerRegistry.toArrayList((Collection) ListUtils.toList(this.classesToRestore)));
        return bundle;
    }
}
