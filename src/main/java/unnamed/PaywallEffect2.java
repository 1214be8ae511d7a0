package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shell's launched effects on the view model and the snackbar holder (kinds 0 and 1). Their
 * bodies are not in the tree: they complete at once.
 */
public final class PaywallEffect2 implements Function2 {
    public final ReminderCoverViewModel viewModel;
    public final ClipHolder clipHolder;
    public final Context context;
    /**
     * Tells apart the two effects this class serves, kinds 0 and 1.
     */
    public final byte kind;

    /**
     * The continuation is accepted but not kept; each launch builds a new effect.
     */
    public PaywallEffect2(ReminderCoverViewModel viewModel, ClipHolder clipHolder, Context context, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.clipHolder = clipHolder;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
