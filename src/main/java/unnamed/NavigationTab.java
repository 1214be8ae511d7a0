package unnamed;

import com.torsavio.dreamcatcher.app.navigation.AppKey;
import com.torsavio.dreamcatcher.app.navigation.Dreams;
import com.torsavio.dreamcatcher.app.navigation.Patterns;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app shell's tabs (DreamKind, ViewMode and TabKind are other names of it), each with the key
 * at the bottom of its back stack.
 */
public enum NavigationTab {
    Dreams(com.torsavio.dreamcatcher.app.navigation.Dreams.INSTANCE),
    Patterns(com.torsavio.dreamcatcher.app.navigation.Patterns.INSTANCE);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final AppKey rootScreen;

    NavigationTab(AppKey rootScreen) {
        this.rootScreen = rootScreen;
    }
}
