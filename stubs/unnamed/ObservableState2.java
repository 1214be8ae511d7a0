// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name of the
// int state (AnimatedValue). IntState is the one that the code makes.
package unnamed;

public interface ObservableState2 extends AnimatedValue {
}
