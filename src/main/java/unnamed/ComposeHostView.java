/*
 * Android view that hosts Compose content. The content is a two-argument function held in a
 * mutable state slot that starts as DefaultContent. composeContent runs whatever function the slot
 * holds at that moment, inside a restart group.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends Runnable0Target {
    public boolean shouldCreateComposition;
    public final MutableStateSlot content;

    public ComposeHostView(Context context) {
        super(context);
        this.content = ExceptionS.createState(DefaultContent.INSTANCE);
    }

    // Composable block
    @Override
    public final void composeContent(int i, Composer composer) {
        composer.startRestartGroup(576708319);
        // The flag word gets 4 when this view changed and 2 otherwise, combined with the incoming
        // bits. The body runs unless (j & 3) equals 2, or when the low bit forces it.
        int j = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(j & 1, (j & 3) != 2)) {
            ((Function2) this.content.getValue()).invoke(composer, 0);
        } else composer.skipToGroupEnd();
        RestartScope s = composer.endRestartGroup();
        // Registers a LambdaDispatcher holding this view and i as the update block, so the restart
        // scope can run the group again with the same flags.
        if (s != null) s.updateBlock = new LambdaDispatcher(this, i, (byte) 29);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }
}
