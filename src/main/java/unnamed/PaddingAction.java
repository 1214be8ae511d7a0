package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 8: what the shell runs on each ON_START with its bar padding. Its body is not in the tree. */
public final class PaddingAction implements Function0 {
    public final PaddingHolder padding;
    public final byte kind;

    public PaddingAction(PaddingHolder padding, byte kind) {
        this.padding = padding;
        this.kind = kind;
    }

    /**
     * Always returns Unit, so the caller on ON_START gets no value back.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
