package unnamed

import com.torsavio.dreamcatcher.R

/** The icon buttons' contents that no file holds: the editor's date button shows the date icon. */
object ButtonContents {
    /**
     * The first argument must be the Composer; the second is ignored.
     */
    @JvmField
    val dateIcon: (Any?, Any?) -> Any? = { c, _ ->
        val composer = c as Composer
        IconComponents.Icon(IconResources.getPainter(R.drawable.icon_date, composer),
            StringResources.stringResource(R.string.dream_date, composer), null, 0L, composer, 0, 0)
        Unit
    }
}
