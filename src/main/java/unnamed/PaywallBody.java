/*
 * Composes the shell's body from state that the enclosing composable captures in the constructor.
 * First comes a back handler that pops the shared NavigationStack, then the BottomNavigation
 * scaffold reading that same stack. After that comes the review prompt, only while the cover state
 * is PromptCover, and last the snackbar host fed by clipHolder. The prompt's rate action and its
 * hide both go through the view model and the navigation stack, so the prompt can leave the cover
 * and move the shell.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The shell's body under its navigation local: back pops the shell's navigation while there is
 * somewhere to go back to (PaywallState), and the tabs' scaffold (BottomNavigation) shows the
 * current screen, its bar while a tab's root is shown; over them the review prompt while the cover
 * is PromptCover, and the messages (SnackbarMessage).
 */
public final class PaywallBody implements Function2 {
    public final LayoutContext layout;
    public final CoroutineScope scope;
    public final MutableState firstFlag;
    public final ReminderCoverViewModel viewModel;
    public final MutableState secondFlag;
    public final Object promptAction;
    public final ClipHolder clipHolder;
    public final ReadableState canGoBack;
    public final ValueState coverState;
    public final ValueState primaryState;
    public final PaywallCallbacks callbacks;
    public final NavigationStack navigation;
    public final ValueState secondaryState;
    public final PaddingHolder padding;
    public final ArrayList dreamViewModels;
    public final ArrayList patternViewModels;

    public PaywallBody(LayoutContext layout, CoroutineScope scope, MutableState firstFlag, ReminderCoverViewModel viewModel,
            MutableState secondFlag, Object promptAction, ClipHolder clipHolder, ReadableState canGoBack, ValueState coverState,
            ValueState primaryState, PaywallCallbacks callbacks, NavigationStack navigation, ValueState secondaryState,
            PaddingHolder padding, ArrayList dreamViewModels, ArrayList patternViewModels) {
        this.layout = layout;
        this.scope = scope;
        this.firstFlag = firstFlag;
        this.viewModel = viewModel;
        this.secondFlag = secondFlag;
        this.promptAction = promptAction;
        this.clipHolder = clipHolder;
        this.canGoBack = canGoBack;
        this.coverState = coverState;
        this.primaryState = primaryState;
        this.callbacks = callbacks;
        this.navigation = navigation;
        this.secondaryState = secondaryState;
        this.padding = padding;
        this.dreamViewModels = dreamViewModels;
        this.patternViewModels = patternViewModels;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        Composer composer = (Composer) a0;
        int flags = (Integer) a1;
        // The two low bits of flags decide whether the body runs. When shouldExecute refuses,
        // skipToGroupEnd keeps what was composed before, and nothing below is called.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Function0 pop = () -> {
                navigation.pop();
                return Unit.INSTANCE;
            };
            // The handler is enabled only while canGoBack reads true. Each back press then pops
            // one entry off the shared navigation stack.
            BackHandlers.backHandler((Boolean) canGoBack.getValue(), pop, composer);
            // A stack of exactly one entry is a tab's root, so atRoot is true. Any pushed screen
            // makes the size 2 or more, and BottomNavigation gets false.
            boolean atRoot = navigation.currentStack().size() == 1;
            AppHelpersKt.BottomNavigation(navigation, padding, atRoot, dreamViewModels, patternViewModels, false, composer, 0);
            // The review prompt over the shell; its rate is PermissionOrSyncTask kind 0 (the prompt's
            // hide is the cover's dismissal).
            boolean prompted = coverState.getValue() == PromptCover.INSTANCE;
            // The two group keys differ by one, so the shown and hidden prompt are separate
            // groups. When the cover changes, the prompt's slots are dropped instead of reused.
            composer.startReplaceGroup(prompted ? -11745613 : -11745614);
            if (prompted) {
                Function0 hide = () -> {
                    viewModel.dismissCover(PromptCover.INSTANCE);
                    return Unit.INSTANCE;
                };
                // The rate action gets the scope, the view model, the navigation stack,
                // primaryState and the hide callback, so it can dismiss PromptCover itself after
                // acting.
                PermissionOrSyncTask onRate = new PermissionOrSyncTask(scope, viewModel, promptAction, navigation, hide, primaryState, (byte) 0);
                ReviewPromptCoverKt.ReviewPromptCover(composer, viewModel, onRate);
            }
            composer.endReplaceGroup();
            // The snackbar host sits outside the prompt's group, so it is composed whether or not
            // the prompt is shown.
            AppHelpersKt.SnackbarMessage(clipHolder, false, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
