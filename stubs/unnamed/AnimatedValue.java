// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): an int state, read
// and written as an int.
package unnamed;

public interface AnimatedValue {
    int intValue();

    void setIntValue(int value);
}
