// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the empty marker,
// the value of a remembered slot that was never written. There is one (RememberSentinel.EMPTY).
package unnamed;

public final class EmptyMarker extends SentinelObject implements EmptySlot {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
