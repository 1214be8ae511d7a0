/*
 * Reads one number from the source's session on each call: kind 0 gives the current value, kind 1
 * the target value, and any other kind the span from minimum to maximum.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressValueSupplier implements Function0 {
    public final byte kind;
    public final ProgressSource source;

    public ProgressValueSupplier(ProgressSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        byte b = this.kind;
        ProgressSource owner = this.source;
        switch (b) {
            case 0:
                return owner.session.currentValue();
            case 1:
                return owner.session.targetValue();
            default:
                SessionInfo sessionInfo = owner.session;

                // Returns max minus min as a float: max 100 and min 20 give 80.0.
                return (float) (sessionInfo.maxValue() - sessionInfo.minValue());
        }
    }
}
