/*
 * Shared lambda instances, one per kind from 0 to 6, used as three-argument content and drawing
 * callbacks for a time picker. Kinds 0 to 3 receive a row scope, a composer and an int of change
 * flags. Kinds 0 and 1 only skip, kind 2 shows the PM label and kind 3 the AM label. Kind 4
 * returns null. Kinds 5 and 6 draw a shape in ShapePainter's default style from a draw target, a
 * size and a color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TimePickerContent implements Function3 {
    /**
     * Only the seven shared instances below are created in this class, so kind ranges from 0 to 6.
     */
    public final byte kind;

    public TimePickerContent(byte i) {
        this.kind = i;
    }

    public static final TimePickerContent ZERO = new TimePickerContent((byte) 0);
    public static final TimePickerContent ONE = new TimePickerContent((byte) 1);
    public static final TimePickerContent TWO = new TimePickerContent((byte) 2);
    public static final TimePickerContent THREE = new TimePickerContent((byte) 3);
    public static final TimePickerContent FOUR = new TimePickerContent((byte) 4);
    public static final TimePickerContent FIVE = new TimePickerContent((byte) 5);
    public static final TimePickerContent SIX = new TimePickerContent((byte) 6);

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                RowContentScope receiver = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                // shouldCompose receives bit 0 of intValue and whether the 0x11 bits are anything
                // other than exactly 16. For example, 16 gives 0 and false, and 17 gives 1 and
                // true.
                int intValue = ((Number) third).intValue();
                // Content is skipped when the composer reports nothing changed.
                if (!composer.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowContentScope receiver = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Number) third).intValue();
                if (!composer.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowContentScope receiver = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Only the looked-up PM label text and the composer are supplied, and the
                    // other text arguments are zero, false or null.
                    TextComposable.text(ResourceStrings.lookup(com.torsavio.dreamcatcher.R.string.m3c_time_picker_pm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowContentScope receiver = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Number) third).intValue();
                if (composer.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same call as the PM branch, but it shows the AM label instead.
                    TextComposable.text(ResourceStrings.lookup(com.torsavio.dreamcatcher.R.string.m3c_time_picker_am, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Kind 4 ignores all three arguments and returns null instead of Unit.
                return null;
            case 5: {
                DrawTarget drawTarget = (DrawTarget) first;
                // Size and color arrive wrapped in LongKey and PackedColor and are unwrapped to
                // raw longs before drawing.
                long size = ((LongKey) second).value;
                long color = ((PackedColor) third).value;
                ShapePainter painter = ShapePainter.INSTANCE;
                ShapePainter.draw(drawTarget, size, ShapePainter.DEFAULT_STYLE, color);
                return Unit.INSTANCE;
            }
            default: {
                DrawTarget drawTarget = (DrawTarget) first;
                // Kind 6 and any other value draw exactly as kind 5 does.
                long size = ((LongKey) second).value;
                long color = ((PackedColor) third).value;
                ShapePainter painter = ShapePainter.INSTANCE;
                ShapePainter.draw(drawTarget, size, ShapePainter.DEFAULT_STYLE, color);
                return Unit.INSTANCE;
            }
        }
    }
}
