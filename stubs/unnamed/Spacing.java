// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): an arrangement that
// puts space (in dp) between children. Kept on the layout's policy; nothing is laid out.
package unnamed;

public class Spacing {
    public final float space;
    public final boolean rtlMirror;
    public final SpacingAlignment alignment;

    public Spacing(float space, boolean rtlMirror, SpacingAlignment alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
