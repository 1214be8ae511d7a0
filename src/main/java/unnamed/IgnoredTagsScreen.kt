package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The ignored tags (IgnoredTagsModel of DispatchingFunction 23 and LambdaDispatcher2 17): the
 * journal's tags that are ignored, following its tables; a tag is taken back or ignored again.
 */
class IgnoredTagsModel(component: AppComponent) : ViewModel() {
    /**
     * tags re-reads every entry on each tableFlow event, keeps the ignored ones and sorts them by
     * lowercased name; upstream stops 5 s after the last collector leaves.
     */
    private val repository = component.journalRepository()

    @JvmField
    val scope: CoroutineScope = viewModelScope

    /** Null until the first load. */
    val tags: StateFlow<List<RemoteItem>?> = component.events().tableFlow
        .map { repository.getAllEntries().filter { it.ignored }.sortedBy { it.name.lowercase() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * ignore and unignore differ only in the second argument to saveEntry; both pass false as the
     * third.
     */
    suspend fun unignore(tag: String): Any = repository.saveEntry(tag, false, false)

    suspend fun ignore(tag: String): Any = repository.saveEntry(tag, true, false)
}

/**
 * The IgnoredTags screen (the Dreams menu's "Ignored tags"); the tree holds its pieces, not the
 * screen: the empty state's illustration (FeatureLayout.IGNORED_TAGS, "ignored-tags-empty") while
 * no tag is ignored, else the ignored tags ("ignored-tags"), each taken back by a tap
 * (DispatchingFunction 23, with its undo, LambdaDispatcher2 17).
 */
fun Composer.IgnoredTagsScreen() {
    val activity = consume(AndroidLocals.localContext) as ComponentActivity
    val component = (activity.application as ApplicationClass).appComponent
    // The provider is keyed on the activity, so the same model is returned across recompositions
    // and kept through configuration changes.
    val factory = viewModelFactory { initializer { IgnoredTagsModel(component) } }
    val model = ViewModelProvider(activity, factory)[IgnoredTagsModel::class.java]
    @Suppress("UNCHECKED_CAST")
    val tags = ComposeBridges.collectAsState(model.tags, this).value as List<RemoteItem>?
    TextComposables.text(ComposeResources.stringResource(R.string.tag_blacklist, this), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
    // Null means nothing has loaded yet, so only the title shows and the empty illustration does
    // not flash before the first load.
    if (tags == null) {
        // Each branch has its own group key, so the remembered state of one branch never lands in
        // another.
        startReplaceGroup(-1302551001)
        endReplaceGroup()
    } else if (tags.isEmpty()) {
        startReplaceGroup(-1302551002)
        CoroutineUtils.Illustration(FeatureLayout.IGNORED_TAGS, CoroutineLauncher.testTag(UiModifier.EMPTY, "ignored-tags-empty"), this, 0)
        TextComposables.text(ComposeResources.stringResource(R.string.no_ignored_tags, this), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
        endReplaceGroup()
    } else {
        startReplaceGroup(-1302551003)
        // The context and clipHolder are read from locals on each composition; kind 23 is the
        // tap's take-back action.
        val onTag = DispatchingFunction(model, (consume(NavigationKeys.LOCAL_NAVIGATION) as NavigationHolder).clipHolder, consume(AndroidLocals.localContext) as Context, 23.toByte())
        // Each chip is built from the tag's name alone.
        TagChips.tagFlow(tags.map { TagChipItem(null, it.name) }, CoroutineLauncher.testTag(UiModifier.EMPTY, "ignored-tags"), null,
            false, false, true, onTag, null, this, 0, 0)
        endReplaceGroup()
    }
}
