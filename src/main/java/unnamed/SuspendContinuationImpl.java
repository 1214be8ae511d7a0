/*
 * Continuation frame for a suspend call: on resume it stores the value, sets the top bit of
 * labelBits, and calls ComposeModifierKt.continueWith again with itself.
 */
package unnamed;

public final class SuspendContinuationImpl extends ContinuationBase {
    public ContinuationHolder continuation;
    public Throwable exception;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= 0x80000000;
        return ComposeModifierKt.continueWith(null, null, null, this);
    }

    public SuspendContinuationImpl(Continuation2 continuation) {
        super(continuation);
    }
}
