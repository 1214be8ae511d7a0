/*
 * A suspension frame for SerializationConverter.convert: invokeSuspend stores the resumed result,
 * sets the sign bit of label to mark a resumption, and re-enters convert with null arguments and
 * this frame.
 */
package unnamed;

import io.ktor.serialization.JsonConvertException;

public final class ConvertContinuation extends ContinuationFrame {

    public final SerializationConverter owner;

    public Object result;

    public int label;

    public ConvertContinuation(SerializationConverter owner, ContinuationFrame completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JsonConvertException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.convert(null, null, null, (ConvertContinuation)this);
    }
}
