// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): an int state, read
// and written as an int (get and set are other names of the same).
package unnamed;

public interface AnimatedValue {
    int intValue();

    void setIntValue(int value);

    default int get() {
        return intValue();
    }

    default void set(int value) {
        setIntValue(value);
    }
}
