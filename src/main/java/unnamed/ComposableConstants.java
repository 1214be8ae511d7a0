/*
 * Builds a single shared holder around the default composable content lambda once, when the class
 * is first initialized.
 */
package unnamed;

public abstract class ComposableConstants {
    public static final ComposableLambdaHolder COMPOSABLE_LAMBDA;

    static {
        final ComposableLambdas content = ComposableLambdas.DEFAULT_CONTENT;
        COMPOSABLE_LAMBDA = new ComposableLambdaHolder(-91331245, false, content);
    }
}
