// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the symmetric
// padding under the name the passcode settings call, as PaddingModifiers.symmetric.
package unnamed;

public final class Paddings {
    public static UiModifier padding(Modifier2 modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.symmetric(modifier, horizontal, vertical, defaults);
    }
}
