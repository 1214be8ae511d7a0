package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * The app's part of the merged ScopeMapper (the whole file, left out of the build, is
 * unnamed/ScopeMapper.java): the view models built for a name, the editor's for a draft (0) and a
 * tag's patterns (the default; its name the tag). CreationParams are androidx's CreationExtras, the
 * saved state (Lazies.of) is made from them. Kinds 1 and 2 stay in the merged file.
 */
public final class ScopeMapper implements Function1 {
    public final byte kind;
    public final String name;
    public final AppComponent scope;

    public ScopeMapper(AppComponent scope, String name, byte kind) {
        this.kind = (byte) kind;
        this.scope = scope;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not CreationExtras fails here with ClassCastException, before the
        // kind is checked.
        CreationExtras params = (CreationExtras) obj;
        switch (this.kind) {
            case 0: {
                // params must not be null, even for the last case, which ignores it.
                params.getClass();
                // The saved state handle is built from the extras, so they must carry what
                // createSavedStateHandle needs or it throws.
                return new EditorViewModel(this.scope, SavedStateHandleSupport.createSavedStateHandle(params), this.name);
            }
            // Every kind other than 0 lands here.
            default: {
                params.getClass();
                // This case ignores the creation parameters.
                return new WeekSummaryLoader(this.scope, this.name);
            }
        }
    }
}
