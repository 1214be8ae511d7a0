// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name of
// the composition locals in force (LocalMap).
package unnamed;

public interface LocalValueMap {
}
