// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): another name of a layout's
// measure policy (ColumnPolicy is one). Nothing is measured.
package unnamed;

public interface LayoutPolicy {
}
