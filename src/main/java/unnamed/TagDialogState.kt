package unnamed


/**
 * What the tag dialog (Exceptions.rememberTagActionDialog) hands back: the labels of its two
 * actions and onRequest, which opens the dialog for (delete?, tag).
 */
class TagDialogState(
    @JvmField val ignoreText: String,
    @JvmField val deleteText: String,
    @JvmField val onRequest: (Pair<Boolean, String>) -> Unit,
)

/**
 * The long press on a tag of the Patterns cloud: it shows the tag's two actions (ignore, delete,
 * labelled by the dialog's state) as a menu; a chosen one opens the tag dialog for it.
 */
class TagPressHandler(@JvmField val dialog: TagDialogState, @JvmField val pressed: MutableState) {
    fun press(tag: String) {
        // Setting a tag opens its menu; menu draws nothing while this is null.
        pressed.value = tag
    }

    /** The pressed tag's menu, while a tag is pressed. */
    fun menu(composer: Composer) {
        val tag = pressed.value as String?
        composer.startReplaceGroup(if (tag == null) -1618210570 else -1618210571)
        if (tag != null) {
            // Ignore first, then delete; the Boolean tells onRequest which one was chosen.
            for ((isDelete, text) in listOf(false to dialog.ignoreText, true to dialog.deleteText)) {
                MenuItems.menuItem({ c: Any?, _: Any? ->
                    TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 131070)
                }, {
                    // The menu closes before the dialog opens, whichever action is picked.
                    pressed.value = null
                    dialog.onRequest(isDelete to tag)
                }, null, null, true, null, null, composer, 0, 0)
            }
        }
        composer.endReplaceGroup()
    }
}
