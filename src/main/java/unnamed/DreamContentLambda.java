/*
 * Packs several Function3 bodies into one class and picks one by kind, so the three captured
 * objects mean different things for each kind. With kind 1 it runs for a channel element that was
 * not delivered: if state holds a real element, that element goes to the buffer's onUndelivered
 * hook along with the context. Any other kind returns Unit and does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DreamContentLambda implements Function3 {
    public final byte kind;
    public final Object state;
    public final Object action;
    public final Object label;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = EmptyModifier.instance;
        EmptyMarker empty = ComposerConstants.empty;
        switch (this.kind) {
            // Case 0, the Patterns tab's words, stands in unnamed/app/DreamContentLambda.java.
            case 1:
                ChannelBuffer channelBuffer = (ChannelBuffer) this.action;
                ContextHolder contextHolder = (ContextHolder) this.label;
                Throwable th = (Throwable) obj;
                ExecutionContext ioContext = (ExecutionContext) obj3;
                // noElement is a marker compared by identity; when state is that marker there is
                // no element to hand back, so nothing is delivered.
                if (this.state != ChannelSymbols.noElement) {
                    BaseRecord.deliverUndelivered(channelBuffer.onUndelivered, this.state, contextHolder.context);
                }
                return Unit.INSTANCE;
            // cases 3 and 4 and the default (kind 5), a tag's patterns screen, are the app's part:
            // moved to unnamed/app/DreamContentLambda.java.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * kind comes last in the argument list but picks the branch; state, action and label are
     * stored as given.
     */
    public DreamContentLambda(Object state, Object action, Object label, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.label = label;
    }
}
