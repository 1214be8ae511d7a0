// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the scope a
// scaffold's content is given, its padding (ContentPadding).
package unnamed;

public interface RowContentScope {
}
