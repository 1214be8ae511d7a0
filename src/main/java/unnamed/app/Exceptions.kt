/*
 * Builds a remembered controller for a dialog that ignores or deletes a journal tag: the caller
 * gets a TagDialogState whose request callback writes a mode and a tag name into two saveable
 * states. While both states are non-null, the same composable emits an alert dialog. Confirming
 * clears the states, then in a coroutine on a remembered scope updates the repository, calls the
 * caller's action and, for ignores, invokes a TaggedAction. Cancelling or dismissing only clears
 * the states, so the dialog is gone on the next composition.
 */
package unnamed

import android.content.Context
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's part of the merged Exceptions (the whole file, left out of the build, is
 * unnamed/Exceptions.kt): the tag dialog, rememberTagActionDialog. Its Compose names are pointed at
 * the stand-in's; its confirm, dismiss and texts (ConfirmButtonContent, DismissButtonContent,
 * TagDialogText) are not in the tree and are written here plainly: the confirm ignores the tag
 * (EntryRepository.saveEntry(tag, true, false)) or deletes it (removeEntry), then hands both on to
 * onAction and posts the "tag ignored" message (TaggedAction 12).
 */
object Exceptions {
    /**
     * Bit 0 of defaults means onAction was omitted; a no-op action is then remembered and used in
     * its place.
     */
    @JvmStatic
    fun rememberTagActionDialog(onAction: Function2<*, *, *>?, composer: Composer, defaults: Int): TagDialogState {
        val empty = ComposerSentinel.EMPTY
        val action: Function2<*, *, *>?
        if ((defaults and 1) != 0) {
            var defaultAction = composer.rememberedValue()
            if (defaultAction === empty) {
                defaultAction = { _: Boolean, _: String -> }
                composer.updateRememberedValue(defaultAction)
            }
            action = defaultAction as Function2<*, *, *>
        } else {
            action = onAction
        }
        // The coroutine scope is remembered, so every confirm launches on the same scope across
        // recompositions.
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = CoroutineScopes.create(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val context = composer.consume(AndroidLocals.localContext) as Context
        val messages = (composer.consume(NavigationKeys.LOCAL_NAVIGATION) as NavigationHolder).clipHolder

        var initialMode = composer.rememberedValue()
        if (initialMode === empty) {
            initialMode = { StateFactory.mutableStateOf(null) }
            composer.updateRememberedValue(initialMode)
        }
        // mode holds true for delete, false for ignore, or null when no dialog is pending.
        val mode = Saveables.rememberSaveable(arrayOfNulls<Any>(0), initialMode as Function0<*>, composer, 48) as MutableState

        var initialTag = composer.rememberedValue()
        if (initialTag === empty) {
            initialTag = { StateFactory.mutableStateOf(null) }
            composer.updateRememberedValue(initialTag)
        }
        val tag = Saveables.rememberSaveable(arrayOfNulls<Any>(0), initialTag as Function0<*>, composer, 48) as MutableState

        val ignoreText = ComposeResources.stringResource(R.string.ignore_tag, composer)
        val deleteText = ComposeResources.stringResource(R.string.delete_tag, composer)
        // The request lambda is rebuilt only when the state objects change, not their values; a
        // pair (true, "x") sets delete mode for tag x.
        val statesChanged = composer.changed(mode) or composer.changed(tag)
        var onRequest = composer.rememberedValue()
        if (statesChanged || onRequest === empty) {
            onRequest = { request: Pair<Boolean, String> ->
                mode.value = request.first
                tag.value = request.second
            }
            composer.updateRememberedValue(onRequest)
        }
        @Suppress("UNCHECKED_CAST")
        val state = TagDialogState(ignoreText, deleteText, onRequest as (Pair<Boolean, String>) -> Unit)

        // The dialog is shown only while both the mode and the tag are set.
        val isDelete = mode.value as Boolean?
        val tagName = tag.value as String?
        if (isDelete != null && tagName != null) {
            // Each branch opens its own keyed group, so the dialog's slots stay apart from the
            // empty branch's.
            composer.startReplaceGroup(-2109504494)
            val dismiss = {
                mode.value = null
                tag.value = null
            }
            // dismiss runs first so the dialog closes at once; isDelete and tagName are locals
            // read before it, so the coroutine still sees the request after the states are
            // cleared.
            val confirm = {
                dismiss()
                val repository = (context.applicationContext as ApplicationClass).appComponent.journalRepository()
                scope.launch {
                    // The caller's action runs only after this repository call returns, inside the
                    // same coroutine.
                    if (isDelete) repository.removeEntry(tagName) else repository.saveEntry(tagName, true, false)
                    @Suppress("UNCHECKED_CAST")
                    (action as Function2<Boolean, String, Unit>?)?.invoke(isDelete, tagName)
                    if (!isDelete) TaggedAction(messages, context, tagName, 12.toByte()).invoke()
                }
                Unit
            }
            val testTag = if (isDelete) "delete-tag-dialog" else "ignore-tag-dialog"
            val modifier = CoroutineLauncher.testTag(ModifierRoot.INSTANCE, testTag)
            // The same title resource labels the confirm button below; the tag name and the
            // explanatory text go in as two separate content lambdas.
            val title = ComposeResources.stringResource(if (isDelete) R.string.delete_tag else R.string.ignore_tag, composer)
            val text = ComposeResources.stringResource(if (isDelete) R.string.delete_tag_text else R.string.ignore_tag_text, composer)
            Material.alertDialog(
                dismiss,
                { c: Any?, _: Any? -> Buttons.textButton(confirm, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "tag-dialog-confirm"), true, null, null, null, label(title), c as Composer, 0, 0) },
                modifier,
                { c: Any?, _: Any? -> Buttons.textButton(dismiss, null, true, null, null, null, label(ComposeResources.stringResource(R.string.cancel, c as Composer)), c, 0, 0) },
                null,
                { c: Any?, _: Any? -> TextComposables.text(tagName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 131070) },
                { c: Any?, _: Any? -> TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 131070) },
                null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16272
            )
            composer.endGroup(false)
            return state
        }
        // No dialog pending: an empty group under a different key keeps the slot layout
        // consistent, and the same state is returned.
        composer.startReplaceGroup(-2107928454)
        composer.endGroup(false)
        return state
    }

    /**
     * Builds button content that takes the Composer as its second argument, unlike the dialog slot
     * lambdas above, which take it first.
     */
    private fun label(text: String) = { _: Any?, c: Any?, _: Any? ->
        TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 131070)
    }
}
