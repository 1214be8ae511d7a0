/*
 * Options subclass whose self, withFlags and withOptions all return this unchanged; only
 * withEnabled is left to subclasses.
 */
package unnamed;

public abstract class FlagsBase extends Options {
    @Override
    public final FlagsBase self() {
        return this;
    }

    public FlagsBase withFlags(FlagSet flags) {
        return this;
    }

    public FlagsBase withOptions(AttributeSet2 options) {
        // getClass throws NullPointerException when options is null, before this is returned.
        options.getClass();
        return this;
    }

    public abstract FlagsBase withEnabled(boolean enabled);
}
