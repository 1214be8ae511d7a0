// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): a name the code
// gives the empty marker's type.
package unnamed;

public class SentinelObject extends EmptyValue {
}
