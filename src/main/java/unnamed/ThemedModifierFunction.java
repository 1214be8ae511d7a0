/*
 * Composable modifier factory. Invoked with a modifier and a composer, it remembers an interaction
 * source inside a composition group. It returns an indication modifier chained with a click
 * handler that uses the stored enabled flag, gesture state and onClick.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ThemedModifierFunction implements Function3 {
    public final GestureState style;
    public final boolean enabled;
    public final Function0 onClick;
    public final IndicationScheme scheme;

    public ThemedModifierFunction(final IndicationScheme scheme, final boolean enabled, final GestureState style, final Function0 onClick) {
        this.scheme = scheme;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object modifierArg, final Object composerArg, final Object flagsArg) {
        final Modifier2 modifier = (Modifier2) modifierArg;
        final UiComposer composer = (UiComposer) composerArg;
        ((Number) flagsArg).intValue();
        // The group key must stay constant so the remembered slot lines up across recompositions.
        composer.startGroup(-1525724089);
        Object remembered;
        // The EMPTY sentinel marks the first composition. The source is created then and reused
        // afterwards.
        if ((remembered = composer.rememberedValue()) == ComposerSentinels.EMPTY) {
            remembered = InteractionSources.remember(composer);
        }
        final InteractionTracker source = (InteractionTracker) remembered;
        // The indication and the click handler share one interaction source, so both see the same
        // interactions.
        final Modifier2 result = IndicationModifiers.indication(ModifierRoot.INSTANCE, source, this.scheme).then(new ClickHandlerElement(source, null, false, this.enabled, null, this.style, this.onClick));
        // Closes the group opened by startGroup. Every path through invoke must reach this before
        // returning.
        composer.end(false);
        return result;
    }
}
