/*
 * A Compose restart lambda that captures every argument of one render call. When invoked with a
 * Composer, it calls ActionRunner2.render again with the same content, flags and callbacks, so the
 * scope can redraw without the original caller. The changed mask it passes on comes from the
 * stored flags, not from the Integer argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final DreamNotificationType content;

    public final int changed;

    public final int changedCount;

    public final String tag;

    public final boolean enabled;

    public final boolean checked;

    public final Function1 onClick;

    public final TaskTarget colors;

    public final int flags;

    public RecomposeUpdater(DreamNotificationType content, int changed, int changedCount, String tag, boolean enabled, boolean checked, Function1 onClick, TaskTarget colors, int flags) {
        this.content = content;
        this.changed = changed;
        this.changedCount = changedCount;
        this.tag = tag;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedValue) {
        Composer composer = (Composer) obj;
        int i = ((Integer) changedValue).intValue();
        DreamNotificationType content = this.content;
        int changed = this.changed;
        int changedCount = this.changedCount;
        String tag = this.tag;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        Function1 onClick = this.onClick;
        TaskTarget colors = this.colors;
        // Bit 0 is set before the mask goes through updateChangedFlags; for example, stored flags
        // 6 becomes 7. The result is passed as render's final argument.
        int integer = BitUtils.updateChangedFlags(this.flags | 1);
        ActionRunner2.render(content, changed, changedCount, tag, enabled, checked, onClick, colors, composer, integer);
        return Unit.INSTANCE;
    }
}
