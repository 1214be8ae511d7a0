/*
 * Coroutine frame for ChannelDecoder.decode that keeps the suspended locals and the resumed
 * result. invokeSuspend sets the sign bit of label and calls decode again with null arguments, so
 * it resumes from this frame.
 */
package unnamed;

import java.nio.charset.Charset;

public final class SuspendContinuation3 extends CoroutineFrame {
    public Object result;
    public CodecSpec codecSpec;
    public Charset charset;
    public ContentKind kind;
    public ContentSource source;
    public ResultCollector collector;
    public int label;
    public final ChannelDecoder owner;

    public SuspendContinuation3(ChannelDecoder owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, null, null, null, this);
    }
}
