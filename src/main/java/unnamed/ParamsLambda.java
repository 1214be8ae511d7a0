/*
 * A two-argument function object that calls ContentComposables.content with the held source, tag,
 * modifier and duration. The int argument passed in is unboxed but not used, and the held values
 * supply the flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final ContentSource source;

    public final String tag;

    public final Modifier style;

    public final long duration;

    public final byte mode;

    public final byte flags;


    public ParamsLambda(ContentSource source, String tag, Modifier style, long duration, int mode, int flags) {
        this.source = source;
        this.tag = tag;
        this.style = style;
        this.duration = duration;
        // mode and flags are narrowed to byte, so values above 127 wrap; for example, 200 becomes
        // -56.
        this.mode = (byte) mode;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).getClass();
        // mode | 1 always sets the lowest bit before updating the flags. Mode 4 gives 5, and mode
        // 5 stays 5.
        int timings = Modifier2.updateChangedFlags(this.mode | 1);
        ContentComposables.content(this.source, this.tag, this.style, this.duration, composer, timings, this.flags);

        return Unit.INSTANCE;
    }
}
