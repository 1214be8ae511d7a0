package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.Interpretation

/**
 * The Interpretation key's screen: the interpretation of the key's dream (looked up by its id), asked
 * of [InterpretationService.interpretWithQuota] with the app's interpretation cache (RowCounter, the
 * container's detailRepository) and daily count (MultiTypeHolder on AppStorage), which store a new
 * one. Its opening is logged (LazyProviderFunction kind 27). It shows "interpretation-loading" until
 * the answer comes, then the text ("interpretation-text") or why there is none
 * ("interpretation-error").
 */
fun Composer.InterpretationScreen(key: Interpretation) {
    val activity = consume(AndroidLocals.localContext) as ComponentActivity
    val component = (activity.application as ApplicationClass).appComponent
    // The group is keyed on the dream id, so a different dream starts with fresh remembered state.
    startReplaceGroup(key.id.hashCode())
    val result = remembered { StateFactory.mutableStateOf(null) }
    // This restarts when the id changes and is cancelled when the screen leaves composition.
    Effects.launchedEffect(this, key.id) {
        LazyProviderFunction(component, 27).invoke()
        // An id with no dream leaves result null, so the loading text stays.
        val dream = component.dreamRepository().getDreamById(key.id) ?: return@launchedEffect
        result.value = InterpretationService.interpretWithQuota(
            dream, component.detailRepository.value as RowCounter, MultiTypeHolder(component.preferences()))
    }
    TextComposables.text(ComposeResources.stringResource(R.string.interpretation, this), null, 0L, 0L, null, 0L, null, 0L, 0, false,
        0, 0, null, this, 0, 0, 131070)
    // Null means the answer has not come yet.
    val (tag, text) = when (val answer = result.value as InterpretationResult?) {
        null -> "interpretation-loading" to ComposeResources.stringResource(R.string.interpretation_loading, this)
        is InterpretationSuccess -> "interpretation-text" to answer.text
        is InterpretationFailure -> "interpretation-error" to activity.getString(R.string.interpretation_failed, answer.error.message)
        is InterpretationRefused -> "interpretation-error" to reason(activity, answer.reason)
    }
    TextComposables.text(text, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, tag), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
        null, this, 0, 0, 131068)
    endReplaceGroup()
}

/**
 * Any reason other than TooOld or DailyLimitReached is shown with the blocked text.
 */
private fun reason(context: Context, reason: LimitBase): String = when (reason) {
    is TooOld -> context.getString(R.string.interpretation_too_old)
    is DailyLimitReached -> context.getString(R.string.interpretation_daily_limit, InterpretationService.DAILY_LIMIT)
    else -> context.getString(R.string.interpretation_blocked)
}
