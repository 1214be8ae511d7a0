// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): a composable
// lambda under the name the about screen calls, as ComposableLambdas.remember.
package unnamed;

public final class Composables {
    public static <T> T lambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
