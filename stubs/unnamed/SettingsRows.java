// Stand-in for the app's settings row as compiled into Compose code (headless; see README,
// "Stand-ins in stubs/"): the name the about screen calls it by, as ContextProvider.settingItem.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsRows {
    public static void item(String label, Modifier2 modifier, IconPainter icon, String description, boolean pro, Boolean checked, Function1 onCheckedChange, boolean enabled, Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        ContextProvider.settingItem(label, modifier, icon, description, pro, checked, onCheckedChange, enabled, onClick, trailing, composer, changed, defaults);
    }
}
