package unnamed;

import com.torsavio.dreamcatcher.R;

/**
 * The Dreams tab's search icon (the content of its search button, DreamScreenLambda kind 8): the
 * search drawable, its label as the content description.
 */
public final class IconContents {
    public static final ComposableLambdaImpl searchIcon = new ComposableLambdaImpl(-1100000040, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
        Composer composer = (Composer) c;
        // When the low two bits of changed equal 2, the composer may skip, and the group is then
        // skipped to its end without drawing the icon.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            IconComponents.Icon(IconResources.getPainter(R.drawable.icon_search, composer), StringResources.stringResource(R.string.search, composer), null, 0L, composer, 8, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    });
}
