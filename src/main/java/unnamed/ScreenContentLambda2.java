/*
 * Composable content closure for a screen. When the composer decides to run it, it wraps a top bar
 * (title, colors, navigator, onBack, onAction) and a body (title, state, onClose) as keyed
 * composable lambdas. It then passes both, with title, state, onBack and shape, to
 * ScreenLayout.render. Otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final ScreenColors colors;
    public final Callback onAction;
    public final Callback onBack;
    public final Callback onClose;
    public final Navigator navigator;
    public final ScreenShape shape;
    public final ScreenState state;
    public final String title;

    public ScreenContentLambda2(String str, ScreenState screenState, Callback callback, ScreenShape screenShape, ScreenColors screenColors, Navigator navigator, Callback callback2, Callback callback3) {
        this.title = str;
        this.state = screenState;
        this.onBack = callback;
        this.shape = screenShape;
        this.colors = screenColors;
        this.navigator = navigator;
        this.onAction = callback2;
        this.onClose = callback3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bit, and whether bits 0 and 1 differ from the value 2, decide execution. An int
        // of 2 passes 0 and false, while 3 passes 1 and true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Callback topBar = LambdaFactory.composableLambda(-1487811084, new ComposeLambda3(this.title, this.colors, this.navigator, this.onBack, this.onAction), composer);
            Callback body = LambdaFactory.composableLambda(-1927916401, new ScreenBodyLambda(this.title, this.state, this.onClose, (byte) 4), composer);
            ScreenLayout.render(topBar, this.title, this.state, this.onBack, this.shape, body, composer, 196614);
        } else {
            // When not executing, the composer jumps past this group without building either
            // lambda.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
