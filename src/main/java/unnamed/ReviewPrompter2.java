package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shell's launched effects on its navigation: with the view model (kind 10) and with the
 * bar padding (kind 11). Their bodies are not in the tree: they complete at once.
 */
public final class ReviewPrompter2 implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ReviewPrompter2(Object first, Object second, Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Both kinds return at once without suspending. first, second and kind are kept but never
        // read.
        return Unit.INSTANCE;
    }
}
