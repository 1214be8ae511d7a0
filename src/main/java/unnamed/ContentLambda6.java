/*
 * Adapts a list-content composable call to a two-argument function so it can be re-invoked during
 * recomposition. The constructor captures every argument, and `invoke` replays them with the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public final Counter canScrollBackward;
    public final Modifier2 modifier;
    public final PaddingInsets contentPadding;
    public final ShapeSpec shape;
    public final VerticalBias verticalBias;
    public final FloatVelocityAnimator colors;
    public final boolean enabled;
    public final Function1 targetState;
    public final LabelSpec label;
    public final JournalMode topBar;
    public final BarSlot bottomBar;
    public final HostSlot snackbarHost;

    /**
     * The trailing int is accepted but not stored, so it has no effect on the replayed call.
     */
    public ContentLambda6(Counter canScrollBackward, Modifier2 modifier, PaddingInsets contentPadding, ShapeSpec shape, VerticalBias verticalBias, FloatVelocityAnimator colors, boolean enabled, Function1 targetState, LabelSpec label, JournalMode topBar, BarSlot bottomBar, HostSlot snackbarHost, int i) {
        this.canScrollBackward = canScrollBackward;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.verticalBias = verticalBias;
        this.colors = colors;
        this.enabled = enabled;
        this.targetState = targetState;
        this.label = label;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The composer comes from the first argument; a non-Composer or a non-Integer second
        // argument fails with a `ClassCastException`.
        ListComposables.content(this.canScrollBackward, this.modifier, this.contentPadding, this.shape, this.verticalBias, this.colors, this.enabled, this.targetState, this.label, this.topBar, this.bottomBar, this.snackbarHost, (Composer) p1, BitUtils.changedFlags(100687873));
        return Unit.INSTANCE;
    }
}
