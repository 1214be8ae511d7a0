// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name of
// the empty marker's type (EmptyMarker).
package unnamed;

public interface EmptySlot {
}
