// Stand-in for Navigation 3's rememberNavBackStack (headless; see README, "Stand-ins in stubs/"):
// a back stack starting with the given keys, remembered across passes. Nothing is saved across a
// process's death, so the saved-state configuration is taken and not used.
package unnamed;

import java.util.Arrays;

public final class BackStacks {
    public static ViewModelStoreList rememberBackStack(Object configuration, Object[] keys, Composer composer) {
        Object stack = composer.rememberedValue();
        if (stack == RememberSentinel.EMPTY) {
            stack = new ViewModelStoreList(Arrays.asList(keys));
            composer.updateRememberedValue(stack);
        }
        return (ViewModelStoreList) stack;
    }
}
