// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name of the
// holder of the empty marker (RememberSentinel), read as a.
package unnamed;

public final class StateHolderKt extends RememberSentinel {
    public static final EmptyMarker a = EMPTY;
}
