// Stand-in for Compose material's outlined text field (headless; see README, "Stand-ins in
// stubs/"): emits a node that keeps the text and the value-change callback (TextFieldModifier)
// after the caller's modifier, and composes the supporting text (a composable slot) inside it.
// Label, keyboard options and style are taken and not shown: nothing is laid out or drawn. Bit 3 of defaults leaves the field enabled.
// The R8-merged class also holds the app's onboarding pages and their step after the setup page:
// those calls go to unnamed/OnboardingScreen.kt.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionBinder {
    public static void textField(String value, Function1 onValueChange, Modifier2 modifier, boolean enabled, Object textStyle, Object label, Object placeholder, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        Modifier2 actual = modifier == null ? ModifierRoot.INSTANCE : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, actual.then(new TextFieldModifier(value, onValueChange, isEnabled)), NodeSetters.SET_MODIFIER);
        // Only the supporting text is composed; Compose also composes the label, and the
        // placeholder while the text is empty.
        if (supportingText instanceof Function2) {
            ((Function2) supportingText).invoke(composer, 0);
        }
        composer.end(true);
    }

    public static void onboardingPage(int page, boolean selected, FeatureLayout layout, int title, int text, boolean first, Function0 onContinue, Composer composer, int changed) {
        OnboardingScreenKt.onboardingPage(page, selected, layout, title, text, onContinue, composer);
    }

    public static void setupPage(String time, Function0 onEditTime, Function0 onContinue, Function0 onSkip, Composer composer, int changed) {
        OnboardingScreenKt.setupPage(time, onEditTime, onContinue, onSkip, composer);
    }

    public static void proceed(AppComponent component, ObservableState sessionOptions, ObservableState currentPage, Function0 onFinished) {
        OnboardingScreenKt.proceed(component, (MutableState) sessionOptions, (MutableState) currentPage, onFinished);
    }
}
