package unnamed;

/**
 * The composable lambdas that the dream detail's menu and delete confirmation show
 * (DialogContentLambda's bodies), under the holder the detail's pieces read them from; and the
 * patterns screen's stat cell: a node with the caller's modifiers holding the count and its label.
 */
public final class ComposeHelpers {
    /**
     * Each lambda has its own fixed key. The kind given to DialogContentLambda selects the body.
     */
    public static final ComposableLambdaImpl deleteTitle = new ComposableLambdaImpl(-1100000022, false, new DialogContentLambda((byte) 22));
    public static final ComposableLambdaImpl deleteText = new ComposableLambdaImpl(-1100000023, false, new DialogContentLambda((byte) 23));
    public static final ComposableLambdaImpl editLabel = new ComposableLambdaImpl(-1100000026, false, new DialogContentLambda((byte) 26));
    public static final ComposableLambdaImpl editIcon = new ComposableLambdaImpl(-1100000027, false, new DialogContentLambda((byte) 27));
    public static final ComposableLambdaImpl deleteLabel = new ComposableLambdaImpl(-1100000028, false, new DialogContentLambda((byte) 28));
    public static final ComposableLambdaImpl deleteIcon = new ComposableLambdaImpl(-1100000029, false, new DialogContentLambda((byte) 29));
    /** The delete-account dialog's title and its delete button's label (DialogActionsLambda 10). */
    public static final ComposableLambdaImpl deleteAccountTitle = new ComposableLambdaImpl(-1100000016, false, new DialogContentLambda((byte) 16));
    /**
     * Wraps DialogActionsLambda 10, the same label the cloud sync screen's delete button uses.
     */
    public static final ComposableLambdaImpl deleteAccountLabel = new ComposableLambdaImpl(-1100000010, false, new DialogActionsLambda((byte) 10));

    public static void statCell(String label, Modifier2 weight, int count, Object suffix, Modifier2 modifier, Composer composer, int changed) {
        // A reusable node is created only while inserting. Otherwise the existing node is reused
        // and only its modifier is updated.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        // weight comes first in the chain, then the caller's modifier.
        NodeUpdater.set(composer, new CombinedModifier(weight, modifier), NodeSetters.setModifier);
        TypographyScheme typography = (TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        ColorPalette colors = (ColorPalette) composer.consume(ColorLocals.localColors);
        // The count is drawn first, in primaryText with the body style. The label follows in
        // secondaryText with the caption style.
        TextComposables.text(String.valueOf(count), UiModifier.EMPTY, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, typography.bodyStyle, composer, 0, 0, 0);
        TextComposables.text(label, UiModifier.EMPTY, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 2, 0, typography.caption, composer, 0, 0, 0);
        // Closes the node opened above; every start needs this matching end.
        composer.end(true);
    }
}
