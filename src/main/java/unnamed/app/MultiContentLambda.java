package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's part of the merged MultiContentLambda (the whole file, left out of the build, is
 * unnamed/MultiContentLambda.java): the menu icon (1), its label as the content description.
 */
public final class MultiContentLambda implements Function3 {
    public final byte kind;
    public final String label;

    public MultiContentLambda(String str, byte kind) {
        this.kind = kind;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = this.label;
        UiComposer composer2 = (UiComposer) obj2;
        int changed2 = (Integer) obj3;
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
            // The label doubles as the icon's content description.
            IconComponents.Icon(IconResources.getPainter(com.torsavio.dreamcatcher.R.drawable.icon_menu, composer2), str, null, 0L, composer2, 8, 12);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
