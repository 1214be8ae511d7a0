// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): a state the code
// reads and writes; StateHolder, ObservableState and MutableStateSlot are other names for it.
package unnamed;

public interface ValueState extends ReadableState {
    void setValue(Object value);
}
