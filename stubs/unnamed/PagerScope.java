// Stand-in for Compose foundation's pager scope (headless; see README, "Stand-ins in stubs/"): the
// receiver of a pager page's content; the page content calls no member of it.
package unnamed;

public interface PagerScope {
}
