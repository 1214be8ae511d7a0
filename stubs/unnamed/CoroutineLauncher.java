// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the test-tag modifier
// functions that the screens call on this holder.
package unnamed;

public final class CoroutineLauncher {
    public static UiModifier testTag(Modifier2 modifier, String tag) {
        return modifier.then(new TestTagModifier(tag));
    }

    public static UiModifier withTag(Modifier2 modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static UiModifier withTestTag(Modifier2 modifier, String tag) {
        return testTag(modifier, tag);
    }
}
