// Stand-in for Compose's text link (headless; see README, "Stand-ins in stubs/"), under the name the
// paywall's offer line calls: a text on the caller's modifier (which holds its click).
package unnamed;

public final class ActionInvoker {
    public static void clickableText(String text, Modifier2 modifier, Composer composer, int changed) {
        TextComposables.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }
}
