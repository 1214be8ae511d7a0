// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name for
// the holder of the empty marker (RememberSentinel).
package unnamed;

public final class SlotMarkers extends RememberSentinel {
}
