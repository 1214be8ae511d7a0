/*
 * Turns creation parameters into a view model for the stored scope and name, chosen by kind. Kind
 * 1 gives EntryDetailsViewModel and kind 2 gives EntryListViewModel, each receiving the parameters
 * wrapped by Lazies.of.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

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
        CreationParams params = (CreationParams) obj;
        switch (this.kind) {
            // Kind 0 (the editor's) and the default (a tag's patterns) are the app's part in the build:
            // moved to unnamed/app/ScopeMapper.java.
            case 1: {
                // A null params fails here with NullPointerException before any view model is
                // built.
                params.getClass();
                return new EntryDetailsViewModel(this.scope, Lazies.of(params), this.name);
            }
            case 2: {
                params.getClass();
                return new EntryListViewModel(this.scope, Lazies.of(params), this.name);
            }
            // Kind 0 and every other unlisted kind end here with IllegalStateException.
            default:
                throw new IllegalStateException();
        }
    }
}
