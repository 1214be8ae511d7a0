/*
 * Routes each value a flow emits to one of several unrelated handlers, chosen by the kind byte
 * given at construction, with target cast to whatever type that kind expects. emit is the single
 * entry point. Most branches act at once and return Unit, but kinds 2, 5, 9 and the default branch
 * can hand back COROUTINE_SUSPENDED from a suspending call, so the collecting coroutine resumes
 * later. publishNonEmptyEntries is the state machine behind kind 5: it keeps its step in a
 * PublishContinuation label and saved cell, so a resumed call skips the steps already done. A
 * target of the wrong type for its kind fails at the cast.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import android.view.View

import com.torsavio.dreamcatcher.ApplicationClass

/**
 * kind picks the branch in emit; target is untyped because each branch casts it to a different
 * type.
 */
class DispatchingCollector(
    val target: Any?,
    val kind: Byte,
) : Emitter {

    /**
     * Loads every tag usage (limit Int.MAX_VALUE), keeps those with a count above zero and
     * publishes their names to usedTags. Then, only when a draft key and a current draft exist, it
     * loads the draft and sets draftMissing to true if the store returns null. Returns Unit when
     * finished, or COROUTINE_SUSPENDED whenever a load suspends.
     */
    fun publishNonEmptyEntries(input: Continuation2?): Any? {
        val vm = target as DreamViewModel
        val draftKey = vm.draftKey
        val continuation: PublishContinuation
        // a continuation with the sign bit set in its label is being resumed
        if (input is PublishContinuation && (input.label and Int.MIN_VALUE) != 0) {
            // Clearing the bit restores the real step label; left set, the checks below would see
            // an unknown label and fail.
            input.label = input.label - Int.MIN_VALUE
            continuation = input
        } else {
            continuation = PublishContinuation(this, input)
        }
        // result is the value a suspended load resumed with; label 0 starts fresh, 1 continues
        // after loadTop, 2 continues after the draft load.
        var result = continuation.result
        val label = continuation.label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 2) {
            val usedTags: StateCell
            if (label != 0) {
                if (label != 1) {
                    ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Local variables do not survive a suspension, so the target cell is read back
                // from the continuation.
                usedTags = continuation.savedCell!!
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                usedTags = vm.usedTags
                val repository = vm.tagRepository
                // Cell and label are stored before calling loadTop so that a resumption lands in
                // the label-1 branch with the cell available.
                continuation.savedCell = usedTags
                continuation.label = 1
                result = repository.loadTop(Int.MAX_VALUE, continuation)
                if (result === suspended) {
                    return suspended
                }
            }
            // Example: usages with counts 3, 0 and 1 leave the first and third in inUse, and names
            // then holds their two names in that order.
            val inUse = ArrayList<Any?>()
            for (item in result as Iterable<*>) {
                if ((item as TagUsage).count > 0) {
                    inUse.add(item)
                }
            }
            val names = ArrayList<Any?>(Lists.sizeOrDefault(inUse, 10))
            for (usage in inUse) {
                names.add((usage as TagUsage).name)
            }
            // usedTags is updated even when nothing passed the filter, so it then receives an
            // empty list.
            usedTags.updateState(null, names)
            // With no draft key or no current draft the draft check is skipped entirely.
            if (draftKey == null || vm.draft.value == null) {
                return Unit
            }
            val store = vm.draftStore
            // The cell is no longer needed, so it is cleared before suspending; label 2 sends a
            // resumption straight to the null check.
            continuation.savedCell = null
            continuation.label = 2
            result = store.load(draftKey, continuation)
            if (result === suspended) {
                return suspended
            }
        } else {
            Results.throwOnFailure(result)
        }
        // Only a null load result changes draftMissing; any other result leaves it as it was.
        if (result == null) {
            val draftMissing = vm.draftMissing
            draftMissing.updateState(null, true)
        }
        return Unit
    }

    override fun emit(value: Any?, input: Continuation2?): Any? {
        val kind = kind
        val changed = 1
        // Kind 1 and every kind above 10 fall into the else branch.
        when (kind.toInt()) {
            0 -> {
                val host = target as HandwritingHost
                // Below SDK level 34 the value is ignored and nothing happens.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager().startStylusHandwriting(host.view as View)
                }
                return Unit
            }


            2 -> {
                val controller = target as RefreshController
                val result: Any?
                if (controller.stateHolder.current() !is LoadingState) {
                    // reload is not called while the holder is already in LoadingState. Its return
                    // value is dropped unless it is COROUTINE_SUSPENDED, which has to be passed
                    // up.
                    val reloaded = controller.reload(true, input)
                    result = if (reloaded !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else reloaded
                } else {
                    result = Unit
                }
                return result
            }

            3 -> {
                (target as Function0<*>).invoke()
                return Unit
            }

            4 -> {
                val pager = target as DrillDownPager
                // The action is launched only when the current UI state has autoAdvance set. It
                // runs in the pager's view model scope, so emit returns without waiting for it.
                if ((pager.uiState.value as PagerUiState).autoAdvance) {
                    CoroutineLauncher.launch(ViewModels.scopeOf(pager), null, null, ActionBlock(pager, null, 6), 3)
                }
                return Unit
            }

            5 -> {
                return publishNonEmptyEntries(input)
            }

            6 -> {
                (target as SwipeState).offset.snapTo(0.0f)
                return Unit
            }

            7 -> {
                val progress = (value as Number).toFloat()
                (target as ProgressSync).progress.update(progress)
                return Unit
            }

            8 -> {
                val pair = value as TypeEntry
                val status = pair.first as AccountState
                // A null launch count skips this whole branch.
                val launches = pair.second as Int?
                val controller = target as RatingPromptController
                val settings = controller.settings
                if (launches != null) {
                    val schedule = settings.ratingSchedule()
                    val now = (controller.clock.invoke() as Number).toLong()
                    val active = status.active
                    val dismissed = status.dismissed
                    // installedAt is 0 when the preference is absent, which passes the age check
                    // for any now of at least 604800000.
                    val installedAt = (settings.prefsHolder.prefs as SharedPreferences).getLong("pref_installed_at", 0L)
                    val count: Int = launches
                    // Every condition must hold: the account is active and not dismissed, and now
                    // has reached nextPromptAt. No prompt may have been recorded yet, or now must
                    // be at least 864000000 past nextPromptAt. installedAt must be at least
                    // 604800000 before now, and launches must be 3 or more. Example: with launches
                    // 2 nothing is shown.
                    if (active && !dismissed && now >= schedule.nextPromptAt()
                        && (!schedule.hasPrompted() || now >= schedule.nextPromptAt() + 864000000L)
                        && installedAt <= now - 604800000L && count >= 3
                    ) {
                        // RatingPrompt is built after record, so it carries the nextPromptAt of
                        // the schedule as recorded and saved.
                        RatingSchedule.record(schedule, now, 1)
                        settings.saveRatingSchedule(schedule)
                        val promptState = controller.promptState
                        val prompt = RatingPrompt(schedule.nextPromptAt())
                        promptState.updateState(null, prompt)
                        controller.onPrompt.invoke()
                        val visibleState = controller.visibleState
                        // shouldShow is read after onPrompt has run, so it sees any change that
                        // callback made.
                        val visible = controller.shouldShow()
                        visibleState.updateState(null, visible)
                    }
                }
                return Unit
            }

            9 -> {
                val engine = target as SyncEngine
                // Only a non-null initial version is logged and cleared; pendingChanges is cleared
                // in both cases.
                if (engine.initialVersion.value != null) {
                    (engine.logger as ConsoleLogger).log("REMOVING INITIAL VERSION")
                    engine.initialVersion.value = null
                }
                (target as SyncEngine).pendingChanges.clear()
                // The result of emit is returned as is, so a suspension there reaches the caller.
                return (target as SyncEngine).events.emit(SyncEvent(3), input)
            }

            10 -> {
                val interaction = value as Interaction
                val counter = target as InteractionCounter
                // Press starts and hover entries add one, and releases, hover exits and cancels
                // subtract one; any other interaction leaves the count alone. Example: PressStart
                // followed by PressRelease returns the count to its starting value.
                if (interaction !is PressStart && interaction !is HoverEnter) {
                    if (interaction is PressRelease || interaction is HoverExit || interaction is PressCancel) {
                        counter.setCount(counter.count() - 1)
                    }
                } else {
                    counter.setCount(counter.count() + 1)
                }
                return Unit
            }

            else -> {
                val filter = value as FilterState
                val loader = target as ResultsLoader
                // The filter is stored before the load, whether or not the load later suspends.
                loader.lastFilter = filter
                // needsReset is cleared before reset runs, so one request triggers at most one
                // reset.
                if (loader.needsReset) {
                    loader.needsReset = false
                    loader.reset()
                }
                val result = loader.load(filter.criteria.query, LoadReason.GENERAL, input)
                // A finished load is reported as Unit; only COROUTINE_SUSPENDED is passed through.
                return if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else result
            }
        }
    }
}
