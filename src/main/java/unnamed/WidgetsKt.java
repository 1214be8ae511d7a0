package unnamed;

/**
 * God mode's top bar slots (DialogContentLambda 21): its title (19) and its back (20); and the
 * back button both top bars put in their navigation slot, which no file holds: an icon button
 * ("top-bar-back") with the back icon (DialogContentLambda 24) that pops the shell's back stack.
 */
public final class WidgetsKt {
    public static final ComposableLambdaImpl title = new ComposableLambdaImpl(-1100000019, false, new DialogContentLambda((byte) 19));
    public static final ComposableLambdaImpl navigationIcon = new ComposableLambdaImpl(-1100000020, false, new DialogContentLambda((byte) 20));
    /** God mode's top bar, which the scaffold shows. */
    public static final ComposableLambdaImpl topBar = new ComposableLambdaImpl(-1100000021, false, new DialogContentLambda((byte) 21));
    /**
     * This icon is private: only the back button uses it.
     */
    private static final ComposableLambdaImpl backIcon = new ComposableLambdaImpl(-1100000024, false, new DialogContentLambda((byte) 24));

    /** Bit 0 of defaults means the modifier was omitted. */
    public static void widget(Modifier2 modifier, Composer composer, int changed, int defaults) {
        // The click captures this navigation, so it pops the stack the holder held at composition.
        NavigationStack navigation = ((NavigationHolder) composer.consume(NavigationKeys.LOCAL_NAVIGATION)).navigation;
        // A null modifier is treated like an omitted one, so the button always has a base to tag.
        Modifier2 base = (defaults & 1) != 0 || modifier == null ? UiModifier.EMPTY : modifier;
        IconButtons.iconButton(() -> {
            navigation.pop();
            return kotlin.Unit.INSTANCE;
        }, CoroutineLauncher.testTag(base, "top-bar-back"), true, null, null, backIcon, composer, 0, 0);
    }
}
