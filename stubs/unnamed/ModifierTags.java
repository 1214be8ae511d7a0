// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the test-tag modifier
// under the name the PIN screen and the offer badge call (testTag), as CoroutineLauncher.testTag.
package unnamed;

public final class ModifierTags {
    public static UiModifier testTag(Modifier2 modifier, String tag) {
        return CoroutineLauncher.testTag(modifier, tag);
    }
}
