package unnamed;

/** The composition local of the biometric prompt's host (ReviewPromptAction); the root provides it. */
public final class PinKeys {
    /**
     * Reading this local with no provider above it throws, so a screen that needs the prompt must
     * sit under the root's provider.
     */
    public static final LocalKey LOCAL_PROMPT_HOST = new LocalKey(() -> {
        throw new IllegalStateException("no biometric prompt host provided");
    }, 1);
}
