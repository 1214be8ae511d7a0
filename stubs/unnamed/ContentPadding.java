// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the padding a
// scaffold gives its content; nothing is laid out, so it is none.
package unnamed;

public final class ContentPadding implements RowContentScope, InnerPadding {
    public static final ContentPadding NONE = new ContentPadding();

    private ContentPadding() {
    }
}
