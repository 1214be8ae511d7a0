/*
 * Finds the tab whose root screen equals a navigation key, and sorts keys into tab roots and
 * pushed screens.
 */
package unnamed;

import com.torsavio.dreamcatcher.app.navigation.AppKey;

/** Finds the tab whose root a key is. */
public final class TabResolver {
    public static NavigationTab tabOf(AppKey key) {
        for (NavigationTab tab : NavigationTab.values()) {
            if (tab.rootScreen.equals(key)) {
                return tab;
            }
        }
        // A key that matches no tab's root gives null, which resolve turns into Pushed.
        return null;
    }

    public static TabLevel resolve(AppKey key) {
        return tabOf(key) != null ? TabLevel.Root : TabLevel.Pushed;
    }
}
