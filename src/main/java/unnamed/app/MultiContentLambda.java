package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's part of the merged MultiContentLambda (the whole file, left out of the build, is
 * unnamed/MultiContentLambda.java): the menu icon (1), its label as the content description; the
 * drill-down's title (2); the paywall's offer badge (3): the offer's illustration and its countdown
 * (DensityConverter is the density, ConstrainedScope the box's constraints, AnimatedText the
 * animated content).
 */
public final class MultiContentLambda implements Function3 {
    public final byte kind;
    public final String label;

    /**
     * Kinds 2 and 3 have their own bodies; every other kind draws the menu icon.
     */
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
            // With mask 17 the title is skipped only when bit 4 is set and bit 0 is clear; bit 0
            // is passed to the composer either way.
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
        if (this.kind == 3) {
            ConstrainedScope scope3 = (ConstrainedScope) obj;
            UiComposer composer4 = (UiComposer) obj2;
            int changed4 = (Integer) obj3;
            scope3.getClass();
            // When the caller left the scope's change bits unset, they are computed here: 4
            // means changed, 2 means unchanged.
            if ((changed4 & 6) == 0) {
                changed4 |= composer4.changedInstance(scope3) ? 4 : 2;
            }
            // Mask 19 adds the scope bits to the skip test, so a new scope forces
            // recomposition.
            if (composer4.shouldExecute(changed4 & 1, (changed4 & 19) != 18)) {
                DensityConverter density = (DensityConverter) composer4.consume(CompositionLocals.density);
                float maxWidth = scope3.maxWidth();
                FeatureLayout featureLayout = FeatureLayout.OFFER;
                // The illustration's base size is scaled against a 400-unit reference width; a
                // 200 baseSize at maxWidth 300 gives 150.
                float f = featureLayout.size / 400.0f * maxWidth;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                CoroutineUtils.Illustration(featureLayout, SizeModifiers.size(emptyModifier, maxWidth), composer4, 6);
                // Font size follows the width: 11% of 300 gives 33 before density conversion.
                long fontSize = density.toTextUnit(0.11f * maxWidth);
                AnimationSpecification animationSpec = ActionRunner.tween(300, 6, null);
                // The countdown box is 62% of the width, so a width of 300 gives 186.
                Modifier2 sizedModifier = SizeModifiers.size(emptyModifier, 0.62f * maxWidth);
                // The badge's layout (OfferBadgeLayout, remembered on the width and the scaled
                // size, through Modifier.layout) only places it, which nothing measures here: left out.
                Modifier2 countdownModifier = ModifierTags.testTag(sizedModifier, "offer-countdown");
                // The fixed key identifies this lambda across recompositions and must stay
                // stable.
                ComposableBlock countdownContent = ComposableLambdas.create(1327702231, new CountdownContent(fontSize), composer4);
                // Changes to the label animate with a 300 ms tween.
                AnimatedText.animate(str, countdownModifier, animationSpec, "offerCountdown", countdownContent, composer4, 27648, 0);
            } else {
                composer4.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // In the icon branch the first argument is never read, so any scope or null is accepted.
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
