// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the changed flags
// that a restarted call passes on. Only the force bit stays; every parameter becomes "uncertain",
// so the restarted call compares its arguments again itself.
package unnamed;

public class ChangedFlags {
    public static int updateChangedFlags(int flags) {
        return flags & 1;
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }
}
