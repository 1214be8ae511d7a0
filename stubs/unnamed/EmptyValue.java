// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): a name the code
// gives both the empty marker's type and its holder.
package unnamed;

public class EmptyValue extends RememberSentinel {
}
