/*
 * A no-argument callback that passes its four captured values unchanged to ActionBinder.proceed
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The setup page's skip: goes on without asking for the notification permission. */
public final class SyncCallback implements Function0 {
    public final AppComponent appComponent;
    public final MutableState sessionOptions;
    public final MutableState currentPage;
    public final Function0 onFinished;

    public SyncCallback(AppComponent appComponent, MutableState sessionOptions, MutableState currentPage, Function0 onFinished) {
        this.appComponent = appComponent;
        this.sessionOptions = sessionOptions;
        this.currentPage = currentPage;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        // The MutableState objects are passed as references, so anything proceed writes into them
        // is seen by every other holder of the same objects.
        ActionBinder.proceed(appComponent, sessionOptions, currentPage, onFinished);
        return Unit.INSTANCE;
    }
}
