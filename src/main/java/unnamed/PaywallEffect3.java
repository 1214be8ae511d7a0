package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shell's launched effect with the review prompt's action (kind 3). Its body is not in the
 * tree: it completes at once.
 */
public final class PaywallEffect3 implements Function2 {
    public final ReminderCoverViewModel viewModel;
    public final ClipHolder clipHolder;
    public final Context context;
    public final Object promptAction;
    /**
     * Kind 3 is the only kind this class serves.
     */
    public final byte kind;

    /**
     * The continuation is accepted but not kept; each launch builds a new effect.
     */
    public PaywallEffect3(ReminderCoverViewModel viewModel, ClipHolder clipHolder, Context context, Object promptAction, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.clipHolder = clipHolder;
        this.context = context;
        this.promptAction = promptAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
