package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One lambda class serving several composable bodies that display a label; kind selects the body.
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
        byte b = this.kind;
        String str = this.label;
        switch (b) {
            case 0:
                ContentRowScope scope = (ContentRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Bits 17 versus 16 test whether the scope and composer slots report no change,
                // allowing a skip.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextStyleSpec bodyStyle = ((AppTypography) composer.consume(TypographyLocals.local)).bodyStyle;
                    FontWeightSpec weight = FontWeightSpec.medium;
                    TextAlignment alignment = new TextAlignment(3);
                    // The final mask tells Text which parameters take their defaults; only the
                    // text, weight, alignment and style are passed.
                    TextComponents.Text(str, null, 0L, 0L, weight, 0L, alignment, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 129982);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 2, the drill-down's title, stands in unnamed/app/MultiContentLambda.java.
            case 3:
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
                    float f = featureLayout.baseSize / 400.0f * maxWidth;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    CoroutineUtils.Illustration(featureLayout, SizeModifiers.size(emptyModifier, maxWidth), composer4, 6);
                    // Font size follows the width: 11% of 300 gives 33 before density conversion.
                    long fontSize = density.toTextUnit(0.11f * maxWidth);
                    AnimationSpecification animationSpec = ActionRunner.tween(300, 6, null);
                    Modifier2 sizedModifier = SizeModifiers.size(emptyModifier, 0.62f * maxWidth);
                    // The layout is rebuilt only when the width or the scaled size changes;
                    // otherwise the remembered one is reused.
                    boolean sizeChanged = composer4.changed(maxWidth) | composer4.changed(f);
                    Object remembered = composer4.rememberedValue();
                    // The EMPTY sentinel marks a slot not yet filled on first composition.
                    if (sizeChanged || remembered == ComposerSentinels.EMPTY) {
                        remembered = new OfferBadgeLayout(maxWidth, f);
                        composer4.updateRememberedValue(remembered);
                    }
                    Modifier2 countdownModifier = ModifierTags.testTag(FlowUtils.layout(sizedModifier, (Function3) remembered), "offer-countdown");
                    // The fixed key identifies this lambda across recompositions and must stay
                    // stable.
                    ComposableBlock countdownContent = ComposableLambdas.create(1327702231, new CountdownContent(fontSize), composer4);
                    // Changes to the label animate with a 300 ms tween.
                    AnimatedText.animate(str, countdownModifier, animationSpec, "offerCountdown", countdownContent, composer4, 27648, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ContentRowScope scope4 = (ContentRowScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int changed5 = (Integer) obj3;
                scope4.getClass();
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    TextComponents.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
