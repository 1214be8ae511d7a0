// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): wraps the block
// of a content parameter as a composable lambda. The code stores the result under several type
// names, so it is handed back as whatever the caller asks for.
package unnamed;

public final class ComposableLambdas {
    @SuppressWarnings("unchecked")
    public static <T> T remember(int key, Object block, Composer composer) {
        // A new instance each call; Compose remembers one.
        return (T) new ComposableLambdaImpl(key, true, block);
    }

    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static <T> T create(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static <T> T composable(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
