// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): another name of the
// padding a scaffold gives its content (ContentPadding).
package unnamed;

public interface InnerPadding {
}
