// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name for
// the holder of updateChangedFlags (ChangedFlags).
package unnamed;

public final class BitUtils extends ChangedFlags {
}
