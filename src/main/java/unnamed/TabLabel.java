/*
 * A composable two-argument lambda: in its label kind it draws the tab's name as text, and in the
 * other kind it draws nothing.
 */
package unnamed;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tab item's icon (kind 0; the stand-in draws nothing) and label (kind 1, the tab's name). */
public final class TabLabel implements Function2 {
    public final byte kind;
    public final NavigationTab tab;

    public TabLabel(NavigationTab tab, byte kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        Composer composer = (Composer) a0;
        int flags = (Integer) a1;
        // Kind 1 draws only when the composer, given these flag bits, says the group must run.
        if (kind == 1 && composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Any tab other than Dreams gets the patterns label, so a new NavigationTab value
            // would show it too.
            int label = tab == NavigationTab.Dreams ? R.string.tab_dreams : R.string.tab_patterns;
            TextComposables.text(ComposeResources.stringResource(label, composer), UiModifier.EMPTY, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
