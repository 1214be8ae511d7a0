// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the test-tag modifier under
// the holder the passcode settings call, as CoroutineLauncher.testTag.
package unnamed;

public final class TestingUtils {
    public static UiModifier testTag(Modifier2 modifier, String tag) {
        return CoroutineLauncher.testTag(modifier, tag);
    }
}
