package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shell's launched effect keyed on the cover (ReminderCoverViewModel.uiState). Its body is not
 * in the tree: it completes at once.
 */
public final class CoroutineStateMachine2 implements Function2 {
    public final LayoutContext layout;
    public final NavigationStack navigation;
    public final ReminderCoverViewModel viewModel;
    public final ValueState coverState;

    public CoroutineStateMachine2(LayoutContext layout, NavigationStack navigation, ReminderCoverViewModel viewModel, ValueState coverState, Continuation continuation) {
        this.layout = layout;
        this.navigation = navigation;
        this.viewModel = viewModel;
        this.coverState = coverState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
