package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.DreamDetail
import com.torsavio.dreamcatcher.app.navigation.Interpretation
import com.torsavio.dreamcatcher.app.navigation.Offer
import java.text.DateFormat

/**
 * The dream of [key]: its title, date, mood (EmotionComposables' title of it), description and
 * tags; the options button opens the menu (BoundReceiverFunction 9) with edit (TaggedAction 9) and
 * delete (BoundReceiverFunction 11), the two items of DreamScreenLambda kind 7; delete asks first
 * (DialogContentLambda 22/23): the confirmation's delete is TaggedAction 10, its cancel
 * BoundReceiverFunction 12. While the settings have the dream interpretation on, "detail-interpret" opens
 * the dream's `Interpretation` key. A tapped tag opens its `TagPatterns` for a Pro user, else the
 * upsell (the offer, source "tag_patterns_dream_detail"). Its view model comes from the container's detail factory, one per
 * dream, the dream's id as its argument.
 */
fun Composer.DreamDetailScreen(key: DreamDetail, navigation: NavigationStack) {
    // The view model comes from the activity's store, so it outlives this composition.
    val activity = consume(AndroidLocals.localContext) as ComponentActivity
    val component = (activity.application as ApplicationClass).appComponent
    val factory = component.detailViewModelFactory
    val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
    // The id goes under DEFAULT_ARGS_KEY so the SavedStateHandle holds "dreamId", which
    // DetailViewModel requires.
    extras[DEFAULT_ARGS_KEY] = Bundle().apply { putString("dreamId", key.dreamId) }
    // The key includes the dream id, so each dream has its own view model and reopening a dream
    // reuses it.
    val viewModel = ViewModelProvider.create(activity.viewModelStore, factory, extras)["DreamDetail:" + key.dreamId, DetailViewModel::class]
    val dream = ComposeBridges.collectAsState(viewModel.dream, this).value as DreamResult?
    val menuOpen = ComposeBridges.collectAsState(viewModel.store.getStateFlow("detail_menu", false), this).value as Boolean
    val deleteOpen = ComposeBridges.collectAsState(viewModel.store.getStateFlow("detail_delete", false), this).value as Boolean
    val settings = ComposeBridges.collectAsState(component.onboardingManager().flow, this).value as UserSettings
    // A null dream, whether still loading or deleted, shows nothing. The empty group keeps the
    // composition's structure the same.
    if (dream == null) {
        startReplaceGroup(1650731104)
        endReplaceGroup()
        return
    }
    // Each branch opens a replace group with its own key, so switching branches replaces content
    // instead of reusing it. This group closes at the end of the function.
    startReplaceGroup(1650731105)
    TextComposables.text(dream.title ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
    // The date is shown in the long style of the device's default locale.
    TextComposables.text(DateFormat.getDateInstance(DateFormat.LONG).format(dream.createdAt), null, 0L, 0L, null, 0L, null, 0L,
        0, false, 0, 0, null, this, 0, 0, 131070)
    // No mood line is shown when the dream has no emotional level.
    val mood = dream.emoLevel?.let { DreamMood.fromFloat(it.toFloat()) }
    if (mood != null) {
        startReplaceGroup(1650731110)
        TextComposables.text(ComposeResources.stringResource(EmotionComposables.getEmotionTitleRes(mood), this), null, 0L, 0L, null,
            0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
        endReplaceGroup()
    } else {
        startReplaceGroup(1650731111)
        endReplaceGroup()
    }
    TextComposables.text(dream.desc ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
    // The flags the dream has and its ratings, one line ("detail-flags").
    val flags = listOf(dream.nightmare to R.string.nightmare, dream.recurring to R.string.recurring, dream.falseAwakening to R.string.false_awakening)
        .filter { it.first }.map { ComposeResources.stringResource(it.second, this) } +
        listOf(dream.clarity to R.string.clarity, dream.lucidity to R.string.lucidity)
            .filter { it.first != null }.map { "${ComposeResources.stringResource(it.second, this)} ${it.first}" }
    // Set flags come first, then ratings as label and number, all joined by ", ". A dream with
    // none of them gives an empty string.
    TextComposables.text(flags.joinToString(", "), CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "detail-flags"), 0L, 0L, null, 0L,
        null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
    // A tapped tag opens its patterns for a Pro user, else the offer (DispatchingFunction 18).
    val onTag = DispatchingFunction(navigation, { source: String -> openUpsell(component, navigation, source) }, component.billingManager().state, 18.toByte())
    // A chip carries only the tag's name, and that name is what onTag receives.
    TagChips.tagFlow(dream.tags.map { TagChipItem(null, it.name) }, null, null, false, false, true,
        { chip: Any? -> onTag.invoke((chip as TagChipItem).name) }, null, this, 0, 2)
    if (settings.interpretationEnabled) {
        startReplaceGroup(1650731112)
        Buttons.textButton({ navigation.navigate(Interpretation(dream.id)) }, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "detail-interpret"),
            true, null, null, null, label(R.string.interpretation), this, 0, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(1650731113)
        endReplaceGroup()
    }
    // The menu state is changed through the view model, so it lives in store and survives
    // recreation.
    val openMenu = BoundReceiverFunction(0, viewModel, DetailViewModel::class.java, "openMenu", "openMenu()V", 0, 9)
    Buttons.textButton(openMenu, null, true, null, null, null, label(R.string.options), this, 0, 0)
    if (menuOpen) {
        startReplaceGroup(1650731106)
        val onEdit = TaggedAction(viewModel, navigation, dream, 9)
        val onDelete = BoundReceiverFunction(0, viewModel, DetailViewModel::class.java, "askDelete", "askDelete()V", 0, 11)
        DreamScreenLambda(onEdit, onDelete, 7).invoke(ColumnContentScope.INSTANCE, this, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(1650731107)
        endReplaceGroup()
    }
    // This flag is independent of menuOpen, so the menu and the confirmation can show together.
    if (deleteOpen) {
        startReplaceGroup(1650731108)
        ComposeHelpers.deleteTitle.invoke(this, 0)
        ComposeHelpers.deleteText.invoke(this, 0)
        // The confirmation hands its action the screen's key, not the loaded dream.
        Buttons.textButton(TaggedAction(viewModel, navigation, key, 10), null, true, null, null, null,
            { _: Any?, composer: Any?, _: Any? -> ComposeHelpers.deleteLabel.invoke(composer, 0) }, this, 0, 0)
        val dismiss = BoundReceiverFunction(0, viewModel, DetailViewModel::class.java, "dismissDelete", "dismissDelete()V", 0, 12)
        Buttons.textButton(dismiss, null, true, null, null, null, label(R.string.cancel), this, 0, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(1650731109)
        endReplaceGroup()
    }
    endReplaceGroup()
}

/** The upsell: the offer's screen (the `Offer` key), its opening logged with where it came from. */
fun openUpsell(component: AppComponent, navigation: NavigationStack, source: String) {
    // The event is logged before navigating and carries the source that opened the upsell.
    component.analytics().logEvent("paywall_opened", Bundle().apply { putString("source", source) })
    navigation.navigate(Offer)
}

/** A button's content: the string [id]. */
private fun label(id: Int) = { _: Any?, composer: Any?, _: Any? ->
    composer as Composer
    TextComposables.text(ComposeResources.stringResource(id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        composer, 0, 0, 262142)
}
