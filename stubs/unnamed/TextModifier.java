// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the text a text
// node shows, kept on the node (UiNode.text). Nothing is laid out or drawn.
package unnamed;

public final class TextModifier implements UiModifier {
    public final String text;

    public TextModifier(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextModifier && text.equals(((TextModifier) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
