/*
 * Provides suspend helpers that serialize work behind coroutine mutexes. loadTags fetches and
 * saves draft tags under the view model's lock. runLocked and runExclusive record a priority
 * mutation in an atomic slot before waiting on a lock, so a newer caller can cancel the older one.
 * observeScale turns observer signals arriving on a channel into emitted animator scale values.
 * prewarm sends a prewarm request inside a trace and converts failures into the SDK's exception
 * types.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ContentObserverCoroutine {

    /**
     * Fetch, normalize and save all run inside viewModel.mutex, so two calls cannot interleave
     * one's fetch with the other's save; if draft.value is null the fetched outcome is dropped and
     * no message is set.
     */
    suspend fun loadTags(viewModel: EditorViewModel, ids: ArrayList<Long>, source: Draft) {
        viewModel.mutex.withLock {
            val tagOutcome = viewModel.tracker.fetchEntries(ids, Date(source.timestamp))
            viewModel.draft.value?.let { draft ->
                val normalizedTags = normalizeTags(draft.toModelNow(), tagOutcome)
                viewModel.saveDraft(
                    draft.copy(
                        tags = normalizedTags.state.tags.map { tag ->
                            DraftTag(
                                name = tag.name,
                                selected = tag.selected,
                            )
                        },
                    )
                )
                // limitReached is tested first, so when both flags are set the message is LIMIT;
                // when neither is set the message is cleared with null.
                viewModel.setTagMessage(
                    message = when {
                        normalizedTags.limitReached -> TagMessage.LIMIT
                        normalizedTags.ignored -> TagMessage.IGNORED
                        else -> null
                    },
                )
            }
        }
    }

    suspend fun <R> runLocked(
        mutatorMutex: PriorityMutex,
        priority: MutationPriority,
        block: suspend () -> R,
    ): R = coroutineScope {
        // coroutineScope always supplies a Job, so the assertion holds, and cancelling that Job
        // cancels this whole call, including a running block.
        val mutationState = PriorityMutation(priority, coroutineContext[Job]!!)

        while (true) {
            val priorMutationState = mutatorMutex.current.get()

            // Only a strictly lower priority is refused; an equal or higher one replaces the
            // current mutation.
            if (priorMutationState != null && mutationState.priority < priorMutationState.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }

            // The swap succeeds only if the slot still holds the value just read; otherwise
            // another caller changed it and the loop reads again.
            if (mutatorMutex.current.compareAndSet(priorMutationState, mutationState)) {
                // The replaced mutation is cancelled once this one has taken its place
                priorMutationState?.job?.cancel(null)
                break
            }
            // CAS failure, try again
        }

        // The slot is claimed before waiting on the lock, so a later caller can cancel this one
        // while it is still queued.
        mutatorMutex.mutex.withLock {
            try {
                block()
            } finally {
                // Clear the current mutation unless another one has replaced it meanwhile
                mutatorMutex.current.compareAndSet(mutationState, null)
            }
        }
    }

    suspend fun <R> runExclusive(
        mutationMutex: MutationMutex,
        priority: MutationPriority,
        block: suspend () -> R,
    ): R = coroutineScope {
        val mutation = Mutation(priority, coroutineContext[Job]!!)
        // Claiming happens before the lock is taken, as in runLocked, but the rule for whether the
        // claim succeeds lives in claim.
        mutationMutex.claim(mutation)

        mutationMutex.mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a successor's entry is
                // kept.
                mutationMutex.current.compareAndSet(mutation, null)
            }
        }
    }

    suspend fun observeScale(
        contentResolver: ContentResolver,
        uri: Uri,
        observer: DurationScaleObserver,
        changes: Channel<Unit>,
        context: Context,
        collector: FlowCollector<Float>,
    ) {
        // Nothing is emitted until the first signal arrives on changes; the loop ends only when
        // the channel closes or the caller is cancelled.
        contentResolver.registerContentObserver(
            uri,
            false,
            observer,
        )
        try {
            // Every change signalled by the observer re-reads and emits the current scale
            for (change in changes) {
                // Falls back to 1f when the setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                collector.emit(scale)
            }
        } finally {
            // Runs on cancellation, channel close or a failing emit, so the observer never stays
            // registered after this call ends.
            contentResolver.unregisterContentObserver(observer)
        }
    }

    suspend fun prewarm(prewarmer: ads_mobile_sdk.gr2, entry: String) {
        val cuiName = ads_mobile_sdk.s21.CUI_NAME_PLAY_PREWARM
        val traceParts =
            ads_mobile_sdk.fy3(
                ads_mobile_sdk.e33(),
                ads_mobile_sdk.aq1(),
                ads_mobile_sdk.d63(),
                ads_mobile_sdk.lc()
            )
        val trace = if (ads_mobile_sdk.cy3.b().a != null) {
            ads_mobile_sdk.cy3.a(cuiName, emptyList(), true)
        } else {
            ads_mobile_sdk.xa3.a(prewarmer.e, cuiName, emptyList(), traceParts)
        }
        trace.use {
            try {
                prewarmer.f.withLock {
                    // The delegate is built on the first call, stored in h and reused by later
                    // calls.
                    val prewarmDelegate = prewarmer.h ?: run {
                        val context = prewarmer.d.a
                        ads_mobile_sdk.ra(
                            ads_mobile_sdk.zw2(context.applicationContext ?: context),
                            26.toByte()
                        ).also { prewarmer.h = it }
                    }
                    prewarmer.g = SystemClock.elapsedRealtime()
                    val request = ads_mobile_sdk.at2()
                    // An empty entry sends a request with no entries added.
                    if (entry.isNotEmpty()) {
                        request.a.add(entry)
                    }
                    prewarmDelegate.a(ads_mobile_sdk.at2(request))
                    // The previous job is cancelled before the new one is launched, so this method
                    // leaves at most one runPrewarmJob running.
                    prewarmer.i?.cancel()
                    prewarmer.i = prewarmer.a.launch {
                        runPrewarmJob(prewarmer)
                    }
                }
            } catch (e: Throwable) {
                // Failures are recorded on the trace and rethrown as the SDK's own exception types
                trace.b(e)
                if (e is PropagatedException) {
                    throw e
                }
                if (e !is TimeoutCancellationException && e !is CancellationException) {
                    trace.a(e)
                }
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be checked first or timeouts would be wrapped as plain cancellations.
                if (e is TimeoutCancellationException) {
                    throw ads_mobile_sdk.j31(e)
                }
                if (e is CancellationException) {
                    throw ads_mobile_sdk.w01(e)
                }
                if (e is ads_mobile_sdk.w11) {
                    throw e
                }
                throw ads_mobile_sdk.b11(e)
            }
        }
    }
}
