/*
 * Captures every argument of one EditorComposables.editor call so the call can be repeated later.
 * When invoked with a Composer, it calls editor again with the same stored values and freshly
 * adjusted flag words, then returns Unit. No field changes after construction, so every invocation
 * passes identical inputs apart from the Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final EditorState modifier;
    public final Function1 onValueChange;
    public final Modifier2 modifier2;
    public final StateHolder state;
    public final ValueRange range;
    public final Function1 onFocusChange;
    public final ColorSpec colors;
    public final ShapeSpec shape;
    public final boolean enabled;
    public final int maxLines;
    /**
     * Narrowed from the int constructor argument, so only the low 8 bits survive. For example, 300
     * is stored as 44.
     */
    public final byte flags;
    public final KeyboardSpec keyboard;
    public final TextTransformation transformation;
    public final boolean readOnly;
    public final StyleSpec textStyle;
    public final int changed;
    public final int defaults;

    public RecomposeAction(EditorState editorState, Function1 onValueChange, Modifier2 modifier2, StateHolder state, ValueRange range, Function1 onFocusChange, ColorSpec colors, ShapeSpec shape, boolean enabled, int maxLines, int flags, KeyboardSpec keyboard, TextTransformation transformation, boolean readOnly, StyleSpec textStyle, int changed, int defaults) {
        this.modifier = editorState;
        this.onValueChange = onValueChange;
        this.modifier2 = modifier2;
        this.state = state;
        this.range = range;
        this.onFocusChange = onFocusChange;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.flags = (byte) flags;
        this.keyboard = keyboard;
        this.transformation = transformation;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is always set before the value goes through
        // ChangedFlags.update. defaults goes through unchanged, without that bit.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int defaultFlags = ChangedFlags.update(this.defaults);
        EditorComposables.editor(this.modifier, this.onValueChange, this.modifier2, this.state, this.range, this.onFocusChange, this.colors, this.shape, this.enabled, this.maxLines, this.flags, this.keyboard, this.transformation, this.readOnly, this.textStyle, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
