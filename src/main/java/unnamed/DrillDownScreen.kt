package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.DreamDetail
import com.torsavio.dreamcatcher.app.navigation.DrillDown
import com.torsavio.dreamcatcher.app.navigation.DrillDownFilter
import com.torsavio.dreamcatcher.app.navigation.DrillDownType

/** What [DrillDownPager] has loaded: null until its first load; [hasMore] while a full page came last. */
data class PagesState(val list: List<DreamResult>? = null, val hasMore: Boolean = false)

/** The screen's header and values for [key]: its title (the tag, the factor's or the words' name). */
fun drillDownFilter(key: DrillDown, context: Context): DrillDownFilter {
    /**
     * The when covers every DrillDownType, so a new type will not compile until it gets a title
     * here.
     */
    val title = when (key.type) {
        // A tag's title is the key's value as it stands.
        DrillDownType.TAG -> key.value
        DrillDownType.CLARITY -> context.getString(R.string.clarity)
        DrillDownType.LUCIDITY -> context.getString(R.string.lucidity)
        DrillDownType.RECURRING -> context.getString(R.string.recurring)
        DrillDownType.NIGHTMARE -> context.getString(R.string.nightmare)
        DrillDownType.FALSE_AWAKENING -> context.getString(R.string.false_awakening)
        DrillDownType.WORDS -> context.getString(R.string.words)
    }
    /**
     * An empty value gives no values rather than one empty string; "a,b" gives [a, b].
     */
    return DrillDownFilter(title, key.type, if (key.value.isEmpty()) emptyList() else key.value.split(","))
}

/** The search [DreamStore.searchDreamsPage] runs for [filter]. */
fun DrillDownFilter.toDreamFilter(): DreamFilter = when (type) {
    // Only the first value is the tag; no value searches for an empty tag.
    DrillDownType.TAG -> DreamFilter(tag = valuesSerialized.firstOrNull() ?: "")
    DrillDownType.CLARITY -> DreamFilter(highClarity = true)
    DrillDownType.LUCIDITY -> DreamFilter(highLucidity = true)
    DrillDownType.RECURRING -> DreamFilter(recurring = true)
    DrillDownType.NIGHTMARE -> DreamFilter(nightmare = true)
    DrillDownType.FALSE_AWAKENING -> DreamFilter(falseAwakening = true)
    // Words search by the listed ids.
    DrillDownType.WORDS -> DreamFilter(ids = valuesSerialized)
}

/**
 * The dreams behind a figure (the `DrillDown` key): its title (MultiContentLambda kind 2,
 * "drill-down-title"), once loaded and empty the empty state (DialogActionsLambda 19,
 * "drill-down-empty"), and one row a dream as the Dreams tab's (DreamScreenLambda kind 0), which
 * opens the dream's detail. The list is [DrillDownPager]'s, one per key. DispatchingFunction 19,
 * the lazy list holding these, needs the lazy list's names the stand-in does not have: written
 * plainly here from it.
 */
fun Composer.DrillDownScreen(key: DrillDown, navigate: (AppKey) -> Unit) {
    // The local context must be a ComponentActivity, or this cast fails.
    val activity = consume(AndroidLocals.localContext) as ComponentActivity
    val component = (activity.application as ApplicationClass).appComponent
    val filter = drillDownFilter(key, activity)
    // The factory runs only when the provider holds no pager under this key yet.
    val factory = viewModelFactory { initializer { DrillDownPager(component, createSavedStateHandle(), filter.toDreamFilter()) } }
    // Keyed by the whole DrillDown, so each figure gets its own pager. The pager outlives
    // recomposition and configuration changes, and returning to the same key reuses its loaded
    // pages.
    val pager = ViewModelProvider(activity, factory)["drill-down:$key", DrillDownPager::class.java]
    val state = ComposeBridges.collectAsState(pager.stateFlow, this).value as PagesState
    // The whole screen is one layout node tagged drill-down-list; everything below goes into it.
    startReusableNode()
    if (inserting) createNode(NodeFactories.layoutNode) else useNode()
    NodeUpdater.set(this, CoroutineLauncher.testTag(UiModifier.EMPTY, "drill-down-list"), NodeSetters.setModifier)
    MultiContentLambda(filter.title, 2).invoke(ColumnContentScope.INSTANCE, this, 0)
    val rows = state.list
    // The empty state shows only once loaded; while the list is null, neither it nor any row
    // shows.
    if (rows != null && rows.isEmpty()) {
        startReplaceGroup(-1262705358)
        DialogActionsLambda(19).invoke(ColumnContentScope.INSTANCE, this, 0)
        endReplaceGroup()
    }
    // Null rows draw nothing.
    for (dream in rows ?: emptyList()) {
        // Keyed by the dream, so a row keeps its slots when others come or go above it.
        startReplaceGroup(dream.id.hashCode())
        val onClick = ClickableModifiers.clickable(UiModifier.EMPTY, true, null, { navigate(DreamDetail(dream.id, false)) }, 0)
        startReusableNode()
        if (inserting) createNode(NodeFactories.layoutNode) else useNode()
        NodeUpdater.set(this, onClick, NodeSetters.setModifier)
        // DreamRowData(dream) lists every tag and starts a day with a blank name and number.
        DreamScreenLambda(dream, DreamRowData(dream), 0).invoke(ColumnContentScope.INSTANCE, this, 0)
        endGroup(true)
        endReplaceGroup()
    }
    // Closes the list node opened at the top.
    endGroup(true)
}
