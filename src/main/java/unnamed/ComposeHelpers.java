package unnamed;

/** The patterns screen's stat cell: a node with the caller's modifiers holding the count and its label. */
public final class ComposeHelpers {
    public static void statCell(String label, Modifier2 weight, int count, Object suffix, Modifier2 modifier, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, new CombinedModifier(weight, modifier), NodeSetters.setModifier);
        TypographyScheme typography = (TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        ColorPalette colors = (ColorPalette) composer.consume(ColorLocals.localColors);
        TextComposables.text(String.valueOf(count), UiModifier.EMPTY, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, typography.bodyStyle, composer, 0, 0, 0);
        TextComposables.text(label, UiModifier.EMPTY, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 2, 0, typography.caption, composer, 0, 0, 0);
        composer.end(true);
    }
}
