// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name for a
// state the code reads and writes (ValueState).
package unnamed;

public interface MutableValue extends ValueState {
}
