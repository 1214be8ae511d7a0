/*
 * Replays one composable render call: the object captures every argument of a single
 * snippet.render call and, when invoked with a composer, calls render again with the same values.
 * invoke is the only entry point and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final RealmValueHelper snippet;
    public final boolean enabled;
    public final boolean check;
    public final ContentModifier modifier;
    public final Modifier2 sheetState;
    public final RestartableFunction restartableFunction;
    public final PaddingValue paddingHorizontal2;
    public final float paddingHorizontal3;
    public final float paddingVertical2;
    public final int $changed;
    public final short sourceFile;

    public ComposeContentLambda(RealmValueHelper snippet, boolean enabled, boolean check, ContentModifier modifier, Modifier2 sheetState, RestartableFunction restartableFunction, PaddingValue paddingHorizontal2, float paddingHorizontal3, float paddingVertical2, int $changed, int sourceFile) {
        this.snippet = snippet;
        this.enabled = enabled;
        this.check = check;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.restartableFunction = restartableFunction;
        this.paddingHorizontal2 = paddingHorizontal2;
        this.paddingHorizontal3 = paddingHorizontal3;
        this.paddingVertical2 = paddingVertical2;
        this.$changed = $changed;
        // The int argument is narrowed to short, so values outside -32768..32767 wrap; for example
        // 65536 is stored as 0.
        this.sourceFile = (short) sourceFile;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CompositionHandle composer = (CompositionHandle) p1;
        ((Integer) p2).getClass();
        // Sets the lowest bit of the captured change mask and normalises it through
        // BitUtils.updateChangedFlags before forwarding it. The second invoke argument is only
        // null-checked and is not passed on.
        int changed = BitUtils.updateChangedFlags(this.$changed | 1);
        snippet.render(enabled, check, modifier, sheetState, restartableFunction, paddingHorizontal2, paddingHorizontal3, paddingVertical2, composer, changed, sourceFile);
        return Unit.INSTANCE;
    }
}
