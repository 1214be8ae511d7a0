// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): another name of a
// column's content scope (ColumnContentScope).
package unnamed;

public interface ColumnContent {
}
