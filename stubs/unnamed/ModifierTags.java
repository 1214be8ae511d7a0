// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the test-tag modifier
// under the names the PIN screen (T) and the offer badge (testTag) call, as CoroutineLauncher.testTag.
package unnamed;

public final class ModifierTags {
    public static UiModifier T(Modifier2 modifier, String tag) {
        return CoroutineLauncher.testTag(modifier, tag);
    }

    public static UiModifier testTag(Modifier2 modifier, String tag) {
        return CoroutineLauncher.testTag(modifier, tag);
    }
}
