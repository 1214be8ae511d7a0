/*
 * Captures eleven values for a screen and, when called as a composable lambda, forwards all of
 * them to ScreenContent.render with the composer. The arguments are passed in the same order they
 * were stored, so the fields and render's parameter list must stay aligned. The change flags are
 * always computed from the constant 1794055, not from the incoming Integer.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final Modifier2 source;
    public final Long timeoutMillis;
    public final Function1 onResult;
    public final ModelRef scope;
    public final PanelContent leftPanel;
    public final PanelContent rightPanel;
    public final ScreenTheme theme;
    public final ScreenNavigator navigator;
    public final Locale locale;
    public final SessionKey session;
    public final EditorHandlerE analytics;

    /**
     * Each argument lands in the field at the same position in the list, whatever the parameter is
     * called; for example, the fourth argument becomes scope.
     */
    public ScreenContentFunction(Modifier2 scope, Long timeoutMillis, Function1 analytics, ModelRef leftPanel, PanelContent screenKey, PanelContent navigator, ScreenTheme rightPanel, ScreenNavigator theme, Locale sessionManager, SessionKey parentSegment, EditorHandlerE enabled, int i) {
        this.source = scope;
        this.timeoutMillis = timeoutMillis;
        this.onResult = analytics;
        this.scope = leftPanel;
        this.leftPanel = screenKey;
        this.rightPanel = navigator;
        this.theme = rightPanel;
        this.navigator = theme;
        this.locale = sessionManager;
        this.session = parentSegment;
        this.analytics = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = BitUtils.changedFlags(1794055);
        ScreenContent.render(this.source, this.timeoutMillis, this.onResult, this.scope, this.leftPanel, this.rightPanel, this.theme, this.navigator, this.locale, this.session, this.analytics, composer, flags);
        return Unit.INSTANCE;
    }
}
