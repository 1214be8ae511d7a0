// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): a state a
// composition reads.
package unnamed;

public interface ReadableState {
    Object getValue();
}
