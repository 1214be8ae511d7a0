package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's part of the merged MultiContentLambda (the whole file, left out of the build, is
 * unnamed/MultiContentLambda.java): the menu icon (1), its label as the content description; the
 * drill-down's title (2).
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
        if (this.kind == 2) {
            ColumnContentScope drillDownTitle = (ColumnContentScope) obj;
            UiComposer composer3 = (UiComposer) obj2;
            int changed3 = (Integer) obj3;
            drillDownTitle.getClass();
            if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                TextStyleSpec titleStyle = ((TypographyScheme) composer3.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                long color = ((ColorPalette) composer3.consume(ColorLocals.localColors)).secondaryText;
                // testTag gives UI tests a stable handle on the title.
                Modifier2 titleModifier = TestingUtils.testTag(Paddings.padding(EmptyModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 8.0f, 6), "drill-down-title");
                TextComposables.text(str, titleModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 48, 0, 131064);
            } else {
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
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
