/*
 * Renderer that only skips the current group in the slot editor. It has one shared instance, built
 * with the arguments 0, 0 and 3.
 */
package unnamed;

public final class NoOpRenderer extends RendererBase {
    public static final NoOpRenderer INSTANCE = new NoOpRenderer(0, 0, 3);

    public NoOpRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(ArgContainer args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, ListSource listSource) {
        editor.skipGroup();
    }
}
