package unnamed;

/**
 * The composable lambdas that the dream detail's menu and delete confirmation show
 * (DialogContentLambda's bodies), under the holder the detail's pieces read them from.
 */
public final class ComposeHelpers {
    public static final ComposableLambdaImpl deleteTitle = new ComposableLambdaImpl(-1100000022, false, new DialogContentLambda((byte) 22));
    public static final ComposableLambdaImpl deleteText = new ComposableLambdaImpl(-1100000023, false, new DialogContentLambda((byte) 23));
    public static final ComposableLambdaImpl editLabel = new ComposableLambdaImpl(-1100000026, false, new DialogContentLambda((byte) 26));
    public static final ComposableLambdaImpl editIcon = new ComposableLambdaImpl(-1100000027, false, new DialogContentLambda((byte) 27));
    public static final ComposableLambdaImpl deleteLabel = new ComposableLambdaImpl(-1100000028, false, new DialogContentLambda((byte) 28));
    public static final ComposableLambdaImpl deleteIcon = new ComposableLambdaImpl(-1100000029, false, new DialogContentLambda((byte) 29));
}
