package unnamed;

import com.torsavio.dreamcatcher.app.navigation.EditOrigin;
import com.torsavio.dreamcatcher.app.navigation.NewDream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's part of the merged BoundReceiverFunction (the whole file, left out of the build, is
 * unnamed/BoundReceiverFunction.java): a new dream from the selected tab (4), the Dreams tab's
 * menu closed (13).
 */
public final class BoundReceiverFunction extends FunctionReferenceBase implements Function0 {
    public final byte kind;

    public BoundReceiverFunction(int arity, Object receiver, Class owner, String name, String desc, int access, byte kind) {
        super(arity, receiver, owner, name, desc, access);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 13) {
            ((DreamsViewModel) this.receiver).store.set("dreams_menu", null);
            return Unit.INSTANCE;
        }
        NavigationStack navigationStack = (NavigationStack) this.receiver;
        // The pushed entry follows the selected tab: Patterns opens the patterns tab,
        // everything else the dreams tab.
        if (navigationStack.getSelectedTab() == NavigationTab.Patterns) {
            navigationStack.push(new NewDream(null, EditOrigin.PatternsTab));
        } else {
            navigationStack.push(new NewDream(null, EditOrigin.DreamsTab));
        }
        return Unit.INSTANCE;
    }
}
