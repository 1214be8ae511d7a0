// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the test-tag element of a
// modifier, kept on its node (UiNode.testTag).
package unnamed;

public final class TestTagModifier implements UiModifier {
    public final String tag;

    public TestTagModifier(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TestTagModifier && tag.equals(((TestTagModifier) other).tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }
}
