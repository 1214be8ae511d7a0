// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the selected state
// of a selectable item (a navigation item), kept on its node (UiNode.selected).
package unnamed;

public final class SelectionModifier implements UiModifier {
    public final boolean selected;

    public SelectionModifier(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionModifier && ((SelectionModifier) other).selected == selected;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(selected);
    }
}
