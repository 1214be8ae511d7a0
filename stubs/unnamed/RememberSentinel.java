// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): holds the one
// empty marker that rememberedValue gives for a slot not yet written. ComposerConstants,
// ComposerDefaults, ComposerMarkers, ComposerSentinels, ComposerEmpty, ComposerSlots,
// ComposerSentinel and EmptyValue are other names for this holder.
package unnamed;

public class RememberSentinel {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker INSTANCE = EMPTY;
}
