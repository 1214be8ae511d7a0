/*
 * Runs thirty separate suspend bodies through one continuation class, with the body chosen by
 * stateIndex: values 0 to 28 each have their own branch and any other value takes the last one. A
 * caller either builds an instance with its captured objects and uses it as a two-argument suspend
 * function, or calls create directly. In both cases, create makes a fresh copy bound to a
 * completion and invokeSuspend then runs the chosen body. Each body keeps its state in firstArg,
 * secondArg and resumed across a suspension. On the first entry a body does its setup and starts
 * one suspending call with itself as the continuation; if it suspends, it returns
 * COROUTINE_SUSPENDED. The later resume re-enters invokeSuspend with resumed set, checks the
 * result for failure and runs only the tail.
 */
package unnamed

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Collections
import java.util.Date

/**
 * Implements Function2 so one instance can be handed anywhere a two-argument suspend lambda is
 * expected. The first argument is the receiver or element value and the second is the
 * continuation. The objects the body needs live in firstArg and secondArg.
 */
class SuspendWork : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on the first entry; each branch sets it true just before the call that may suspend. A
     * later invokeSuspend then takes the resumption path, skips the setup and goes straight to the
     * tail instead of starting the work a second time.
     */
    var resumed = false

    /**
     * Selects the body that create, invoke and invokeSuspend all switch on. It is fixed at
     * construction, so a copy made by create always runs the same body as its template.
     */
    val stateIndex: Byte

    /**
     * Mutable because states 2, 6, 7, 14, 15, 20, 22 and the last branch receive the lambda
     * argument here after construction. Some branches also overwrite it to keep a value across a
     * suspension (6, 7, 8) or set it to null once the body no longer needs it (2, 14, 15 and the
     * last branch).
     */
    var firstArg: Any? = null

    /**
     * The captured object each branch casts to its own type; it never changes after construction
     * and create copies it into every new instance.
     */
    val secondArg: Any?

    constructor(
        dreamSource: Any?,
        bannerSlotConfig: Any?,
        continuation: Continuation2<*>?,
        stateIndex: Byte,
    ) : super(2, continuation) {
        // This form serves bodies that capture two objects, so firstArg holds the first one from
        // the start rather than a lambda argument.
        this.stateIndex = stateIndex
        this.firstArg = dreamSource
        this.secondArg = bannerSlotConfig
    }

    constructor(
        bannerSlotConfig: Any?,
        continuation: Continuation2<*>?,
        stateIndex: Byte,
    ) : super(2, continuation) {
        // This form serves bodies that capture one object; firstArg stays null until create
        // assigns the lambda argument or, for state 8, until the branch stores the container
        // itself.
        this.stateIndex = stateIndex
        this.secondArg = bannerSlotConfig
    }

    /**
     * Builds a new instance bound to completion, copying the captured objects with a cast for the
     * current state. A mismatched type throws ClassCastException here, before any work starts.
     * States that take the lambda argument as input get value stored in firstArg. For example,
     * state 2 copies its StateController and sets firstArg to the StatusSnapshot passed in. A
     * stateIndex above 28 or below 0 produces an instance with index 29.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> {
        val stateIndex = stateIndex
        val secondArg = secondArg
        return when (stateIndex) {
            0.toByte() -> SuspendWork(this.firstArg as EventChannel, secondArg as ChannelEvent, completion, 0.toByte())
            1.toByte() -> SuspendWork(this.firstArg as EventChannel, secondArg as ChannelSignal, completion, 1.toByte())
            // value is the lambda's argument, not a captured object; apply puts it where branch 2
            // reads the StatusSnapshot.
            2.toByte() -> SuspendWork(secondArg as StateController, completion, 2.toByte()).apply { firstArg = value }
            3.toByte() -> SuspendWork(this.firstArg as SharedEventFlow, secondArg as StateController, completion, 3.toByte())
            4.toByte() -> SuspendWork(this.firstArg as AdController, secondArg as SharedEventFlow, completion, 4.toByte())
            5.toByte() -> SuspendWork(this.firstArg as ObservedValue, secondArg as ValueConsumer, completion, 5.toByte())
            6.toByte() -> SuspendWork(secondArg as ListenerHost, completion, 6.toByte()).apply { firstArg = value }
            7.toByte() -> SuspendWork(secondArg as PopupView, completion, 7.toByte()).apply { firstArg = value }
            // No apply here: branch 8 ignores the lambda argument and saves the container in
            // firstArg itself before it suspends.
            8.toByte() -> SuspendWork(secondArg as AppContainer, completion, 8.toByte())
            9.toByte() -> SuspendWork(this.firstArg as SharedEventFlow, secondArg as AppContainer, completion, 9.toByte())
            10.toByte() -> SuspendWork(this.firstArg as StateTarget, secondArg as UiModel, completion, 10.toByte())
            11.toByte() -> SuspendWork(this.firstArg as UiModel, secondArg as ValueConsumer, completion, 11.toByte())
            12.toByte() -> SuspendWork(this.firstArg as VisibilityFlag, secondArg as PopupState, completion, 12.toByte())
            13.toByte() -> SuspendWork(this.firstArg as GestureScope, secondArg as GestureAction, completion, 13.toByte())
            14.toByte() -> SuspendWork(secondArg as ProductionSource, completion, 14.toByte()).apply { firstArg = value }
            15.toByte() -> SuspendWork(secondArg as EmissionSource, completion, 15.toByte()).apply { firstArg = value }
            16.toByte() -> SuspendWork(this.firstArg as SlidingToggle, secondArg as AnimSpec, completion, 16.toByte())
            17.toByte() -> SuspendWork(this.firstArg as DismissibleSheet, secondArg as Runnable, completion, 17.toByte())
            18.toByte() -> SuspendWork(this.firstArg as TextSelectionManager, secondArg as BringIntoViewHandler, completion, 18.toByte())
            19.toByte() -> SuspendWork(this.firstArg as PointerScope, secondArg as TextSelectionManager, completion, 19.toByte())
            20.toByte() -> SuspendWork(secondArg as List<*>, completion, 20.toByte()).apply { firstArg = value }
            21.toByte() -> SuspendWork(this.firstArg as Function2<*, *, *>, secondArg as ValueBox, completion, 21.toByte())
            22.toByte() -> SuspendWork(secondArg as InputHandler, completion, 22.toByte()).apply { firstArg = value }
            23.toByte() -> SuspendWork(this.firstArg as ScrollableNode, secondArg as ScrollRequest, completion, 23.toByte())
            24.toByte() -> SuspendWork(this.firstArg as DreamListModel, secondArg as FlagState, completion, 24.toByte())
            25.toByte() -> SuspendWork(this.firstArg as SourceFlow, secondArg as DreamListModel, completion, 25.toByte())
            26.toByte() -> SuspendWork(this.firstArg as DreamListModel, secondArg as String, completion, 26.toByte())
            27.toByte() -> SuspendWork(this.firstArg as SourceFlow, secondArg as PagedLoader, completion, 27.toByte())
            28.toByte() -> SuspendWork(this.firstArg as PagedLoader, secondArg as PageCursor?, completion, 28.toByte())
            else -> SuspendWork(secondArg as AdLifecycleObserver, completion, 29.toByte()).apply { firstArg = value }
        }
    }

    /**
     * Entry point when the instance is called as a function. It casts p1 to the receiver or
     * element type for the state, creates a fresh copy bound to p2 and starts it with Unit as the
     * initial result. The return value is Unit, the body's value, null or COROUTINE_SUSPENDED,
     * which the caller's machinery treats as "will resume later". Because every call goes through
     * create, the template instance itself is never run or mutated by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (stateIndex) {
            0.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            1.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            // State 2 takes a StatusSnapshot as its argument, so one template can be invoked once
            // per collected snapshot.
            2.toByte() -> (create(
                p1 as StatusSnapshot,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            // States 3, 6, 9 and 11 return COROUTINE_SUSPENDED here whatever the body returned.
            // Their bodies have no normal completion value: past their suspending call they reach
            // a failure call.
            3.toByte() -> {
                (create(
                    p1 as CoroutineScope,
                    p2 as Continuation2<*>
                ) as SuspendWork).invokeSuspend(Unit)
                coroutineSingletons
            }

            4.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            5.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            // The ProducerChannel argument becomes firstArg for the callback-registration body in
            // branch 6.
            6.toByte() -> {
                (create(
                    p1 as ProducerChannel,
                    p2 as Continuation2<*>
                ) as SuspendWork).invokeSuspend(Unit)
                coroutineSingletons
            }

            7.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            8.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            9.toByte() -> {
                (create(
                    p1 as CoroutineScope,
                    p2 as Continuation2<*>
                ) as SuspendWork).invokeSuspend(Unit)
                coroutineSingletons
            }

            10.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            11.toByte() -> {
                (create(
                    p1 as CoroutineScope,
                    p2 as Continuation2<*>
                ) as SuspendWork).invokeSuspend(Unit)
                coroutineSingletons
            }

            12.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            13.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            // States 14, 15, 20 and 22 take their working object (sink, emitter, collector scope,
            // input scope) as the argument instead of capturing it.
            14.toByte() -> (create(
                p1 as ProducerSink,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            15.toByte() -> (create(
                p1 as ValueEmitter,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            16.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            17.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            18.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            19.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            20.toByte() -> (create(
                p1 as CollectorScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            21.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            22.toByte() -> (create(
                p1 as InputScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            23.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            24.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            25.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            26.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            27.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            28.toByte() -> (create(
                p1 as CoroutineScope,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)

            else -> (create(
                p1 as LifecycleEvent,
                p2 as Continuation2<*>
            ) as SuspendWork).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body for stateIndex. On the first entry (resumed false), a branch throws any
     * failure already in result, prepares its call, sets resumed and calls a suspending function
     * with this as continuation. If that returns COROUTINE_SUSPENDED, so does this. Otherwise
     * control falls through to the same tail that a later resume reaches. On resume, result holds
     * the suspended call's outcome and throwOnFailure rethrows it if that call ended with an
     * exception. Most branches return Unit; states 21 and 28 return the call's value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (stateIndex) {
            0.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        // result is the outcome of the send this branch suspended on; a failure
                        // there surfaces as an exception from this block.
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val channel = firstArg as EventChannel
                    val event = secondArg as ChannelEvent
                    resumed = true
                    // Sends the captured event into the channel; if the send has to wait, the
                    // block suspends and finishes with Unit on resume.
                    if (channel.send(event, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            1.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val channel = firstArg as EventChannel
                    val signal = secondArg as ChannelSignal
                    resumed = true
                    // Same as branch 0, but sends a ChannelSignal instead of a ChannelEvent.
                    if (channel.send(signal, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            2.toByte() -> {
                // Per-snapshot handler: the controller is captured and the snapshot arrives as the
                // lambda argument in firstArg.
                val controller = secondArg as StateController
                val status = firstArg as StatusSnapshot
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Reads the controller's current state from its observable flow at the moment
                    // this snapshot arrives.
                    val value = (controller.state.flow as ObservableValue).value as ControllerState
                    // A refresh starts only when both hold: the controller is still pending and
                    // the new snapshot reports satisfied. Any other combination finishes with Unit
                    // and no call.
                    if (value is PendingState && status.isSatisfied()) {
                        // The snapshot is cleared before suspending because the tail does not read
                        // it again.
                        firstArg = null
                        resumed = true
                        if (controller.refresh(this) === coroutineSingletons) return coroutineSingletons
                    }
                }
                Unit
            }

            3.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val sharedFlow = firstArg as SharedEventFlow
                    // The handler is a state-2 instance with no continuation, used only as the
                    // action for each element. Since invoke always goes through create, each
                    // emitted StatusSnapshot runs on a fresh copy bound to the same controller.
                    val handler = SuspendWork(secondArg as StateController, null, 2.toByte())
                    resumed = true
                    if (FlowCollectors.collectWith(sharedFlow, handler, this) === coroutineSingletons) return coroutineSingletons
                }
                // Reached only if collecting the SharedFlow returns. It reports the failure and
                // yields null instead of Unit.
                ErrorReporter.fail("SharedFlow never completes, this call should never return.")
                null
            }

            4.toByte() -> {
                val adController = firstArg as AdController
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Two sources are combined in a fixed order: the ad controller's config
                    // updates first, then the captured SharedEventFlow.
                    val receiver = adController.config.updates as SharedEventFlow
                    val value = secondArg as SharedEventFlow
                    val combiner = PairCombiner(3, null, 0.toByte())
                    val collector = AdStateCollector(adController, 0.toByte())
                    resumed = true
                    val sources = arrayOf<FlowSource>(receiver, value)
                    // The combined pairs go through CombineStep, built around PairCombiner, into
                    // AdStateCollector, which is bound to the same ad controller. The block
                    // finishes only when that combined collection ends.
                    val combined = FlowCombining.combine(this, collector, CombineStep(combiner, null, 4.toByte()), sources)
                    if (combined === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            5.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val observed = firstArg as ObservedValue
                    // Wraps the observed value in a producer-backed flow and forwards each value
                    // to the consumer through ValueCollector.
                    val receiver = FlowFactory.fromProducer(ValueProducer(observed, 0.toByte()))
                    val collector = ValueCollector(secondArg as ValueConsumer, 0.toByte())
                    resumed = true
                    if (receiver.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            6.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Registers a listener for the lifetime of the suspension and suspends until
                    // cancellation removes it again.
                    val channel = firstArg as ProducerChannel
                    val host = secondArg as ListenerHost
                    // Keeps the channel in firstArg across the suspension.
                    firstArg = channel
                    resumed = true
                    // The suspension wraps the intercepted form of this continuation, so a later
                    // resume is dispatched through the coroutine's dispatcher.
                    val obj = CancellableSuspension(
                        1,
                        CoroutineUtils.intercepted(
                            this
                        )
                    )
                    obj.initCancellability()
                    val registry = host.registry
                    val token = registry.token
                    // The registry's token is acquired before a listener holding it is created and
                    // published as the registry's current listener.
                    token.acquire()
                    val listener = RegisteredListener(registry, token)
                    // Setting current replaces whatever listener the registry held before; only
                    // the newest registration is active.
                    registry.current.set(listener)
                    // unregisters the listener once the suspension is cancelled
                    obj.onCancellation(ListenerRemoval(channel, host, 2.toByte()))
                    if (obj.getResult() === coroutineSingletons) return coroutineSingletons
                }
                // A normal resume of the suspension leads here, which fails and returns null; the
                // expected exit is cancellation.
                UnreachableCode.fail()
                null
            }

            7.toByte() -> {
                // The coroutine scope must be carried across each frame wait, so it lives in
                // firstArg on every pass round the loop.
                val receiver: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                    receiver = firstArg as CoroutineScope
                    CoroutineUtils.throwOnFailure(result)
                    val popup = secondArg as PopupView
                    // location is an array owned by the popup and reused in place: index 0 is x
                    // and index 1 is y.
                    val location = popup.location
                    if (popup.isAttachedToWindow) {
                        // Runs on resume for the frame that was just awaited; the old coordinates
                        // are saved before getLocationOnScreen overwrites the array.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchor.getLocationOnScreen(location)
                        // For example, the anchor moving from (100, 200) to (100, 240) triggers
                        // updatePosition, while an unchanged pair does nothing.
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    receiver = firstArg as CoroutineScope
                }
                // each frame, re-position the popup if its anchor moved on screen
                while (Exceptions.isActive(receiver)) {
                    // A fresh frame callback is made for every frame.
                    val delay = FrameCallback(19.toByte())
                    firstArg = receiver
                    resumed = true
                    // If the coroutine context carries a FrameClockOverride, the frame is awaited
                    // through it with the callback wrapped. Otherwise the context's own frame
                    // clock is used through withFrameNanos.
                    val element = context.get(FrameClockKeys.overrideKey) as FrameClockOverride?
                    val frameResult: Any?
                    if (element == null) {
                        frameResult = FrameClocks.from(
                            context
                        ).withFrameNanos(this, delay)
                    } else {
                        val wrapper = FrameCallbackWrapper(delay, null, 3.toByte())
                        frameResult = element.awaitFrame(wrapper, this)
                    }
                    // When the frame wait did not suspend, the same position check runs inline
                    // below.
                    if (frameResult === coroutineSingletons) return coroutineSingletons
                    val popup = secondArg as PopupView
                    val location = popup.location
                    // A detached popup is skipped for this frame without refreshing its stored
                    // location, and the loop waits for the next frame.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    popup.anchor.getLocationOnScreen(location)
                    if (x != location[0] || y != location[1]) {
                        popup.updatePosition()
                    }
                }
                // Reached only after the scope stops being active.
                Unit
            }

            8.toByte() -> {
                // Counts the stored dreams, reads how many times the app has started, and logs
                // both with a purchase_complete analytics event.
                val container = secondArg as AppContainer
                val analyticsSource: AppContainer
                var queryResult = result
                if (resumed) {
                    if (resumed) {
                        // On resume the container comes back from firstArg, where the first pass
                        // stored it before suspending.
                        analyticsSource = firstArg as AppContainer
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = container.dreamRepository()
                    firstArg = container
                    resumed = true
                    // Runs the dream-count query against the dream DAO's database; the count
                    // arrives either as the direct return value or as result on resume.
                    queryResult = MiscUtils.runQuery(
                        this,
                        repository.store.dreamDao().database,
                        DreamCountQuery(0.toByte()),
                        true,
                        false
                    )
                    if (queryResult === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    analyticsSource = container
                }
                // queryResult is the count whether the query finished inline or after a resume, so
                // both paths share the code below; it must be a Number. For example, 12 dreams and
                // 7 starts give numDreams = 12 and numAppStarts = 7 in the bundle.
                val intValue = (queryResult as Number).toInt()
                // A missing preference reads as 0 starts.
                val intValue2 = (container.settings().storage.prefs as SharedPreferences).getInt("pref_app_start_count", 0)
                val bundle = Bundle()
                bundle.putInt("numDreams", intValue)
                bundle.putInt("numAppStarts", intValue2)
                val analytics: FirebaseAnalytics = analyticsSource.analytics()
                // An exception from logEvent does not escape: it is handed to the crash-reporting
                // core's common worker queue as a DeferredTask. Any error during that hand-off is
                // dropped too, so the block still returns Unit.
                try {
                    analytics.logEvent("purchase_complete", bundle)
                } catch (e: Exception) {
                    e.message
                    try {
                        val core = CrashReporting.getInstance().core
                        val map = Collections.EMPTY_MAP
                        (core.workers.common as WorkerQueue).submit(DeferredTask(core, e))
                    } catch (ignored: Exception) {
                    }
                }
                Unit
            }

            // Collects the SharedFlow with AppEventCollector bound to the container.
            9.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                        // A resume after the collection fails here and yields null, the same as
                        // the unexpected-resume path.
                        UnreachableCode.fail()
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    null
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val sharedFlow = firstArg as SharedEventFlow
                    val collector = AppEventCollector(secondArg as AppContainer, 1.toByte())
                    resumed = true
                    // The return value of collect is not checked; the first pass always reports
                    // COROUTINE_SUSPENDED.
                    sharedFlow.collect(collector, this)
                    coroutineSingletons
                }
            }

            10.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val model = secondArg as UiModel
                    // Exposes the UiModel's state as a producer-backed flow and sends each value
                    // to the StateTarget.
                    val receiver = FlowFactory.fromProducer(StateReader(model, 6.toByte()))
                    val target = firstArg as StateTarget
                    val value = StateCollector(target, 0.toByte())
                    resumed = true
                    if (receiver.collect(value, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            // Works like state 9: collects the UiModel's event flow into the consumer and has no
            // normal completion. The first pass returns COROUTINE_SUSPENDED without checking
            // collect, and a resume reaches UnreachableCode.fail.
            11.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                        UnreachableCode.fail()
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    null
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val event = (firstArg as UiModel).events
                    val collector = ValueCollector(secondArg as ValueConsumer, 1.toByte())
                    resumed = true
                    event.flow.collect(collector, this)
                    coroutineSingletons
                }
            }

            12.toByte() -> {
                val flag = firstArg as VisibilityFlag
                val popupState = secondArg as PopupState
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The popup is shown only while the flag is enabled, with PreventUserInput
                    // priority so user interaction cannot interrupt the showing.
                    if (flag.isEnabled()) {
                        val priority = MutatePriority.PreventUserInput
                        resumed = true
                        if (popupState.show(priority, this) === coroutineSingletons) return coroutineSingletons
                    }
                }
                // The flag is read again after show completes, so a flag turned off while the
                // popup was showing still dismisses it. For example, flag false with a visible
                // popup means it is dismissed at once without calling show.
                if (popupState.isVisible() && !flag.isEnabled()) {
                    popupState.dismiss()
                }
                Unit
            }

            13.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = firstArg as GestureScope
                    val action = secondArg as GestureAction
                    resumed = true
                    // Runs the captured gesture action in the gesture scope and finishes with Unit
                    // when it returns.
                    if (GestureHandling.run(scope, action, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            14.toByte() -> {
                val sink = firstArg as ProducerSink
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val source = secondArg as ProductionSource
                    // The sink has already been copied to a local, and the tail does not use it,
                    // so firstArg is cleared before suspending.
                    firstArg = null
                    resumed = true
                    // The source writes its output into the sink given as the lambda argument.
                    if (source.produceInto(sink, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            15.toByte() -> {
                val emitter = firstArg as ValueEmitter
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val source = secondArg as EmissionSource
                    // Same shape as branch 14, with an emitter argument and an emission source.
                    firstArg = null
                    resumed = true
                    if (source.emitTo(emitter, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            16.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val toggle = firstArg as SlidingToggle
                    val spec = secondArg as AnimSpec
                    resumed = true
                    // Settles the toggle at the position for its selected index: index 0 maps to
                    // startPosition and index 1 to endPosition.
                    val switchState = toggle.switchState
                    val outcome: Any?
                    if (switchState.currentIndex() == 0 && SlidingToggle.roundToStep(
                            (toggle.offsetAnimation.currentValue.value as Number).toFloat()
                        ) == SlidingToggle.roundToStep(toggle.startPosition) || switchState.currentIndex() == 1 && SlidingToggle.roundToStep(
                            (toggle.offsetAnimation.currentValue.value as Number).toFloat()
                        ) == SlidingToggle.roundToStep(toggle.endPosition)
                    ) {
                        outcome = Unit
                    } else {
                        // Any index other than 0 targets the clamped endPosition, including values
                        // other than 1, which never match the check above.
                        val target = if (switchState.currentIndex() == 0) {
                            toggle.clampPosition(toggle.startPosition)
                        } else {
                            toggle.clampPosition(toggle.endPosition)
                        }
                        // The snap animation runs through the toggle's mutex with PreventUserInput
                        // priority, so user drags cannot interrupt it while it settles.
                        outcome = toggle.mutex.mutate(
                            MutatePriority.PreventUserInput,
                            SnapAnimation(
                                toggle,
                                target,
                                spec,
                                null,
                                0.toByte()
                            ),
                            this
                        )
                    }
                    if (outcome === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            17.toByte() -> {
                val sheet = firstArg as DismissibleSheet
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val animatable: OffsetAnimator = sheet.offsetAnimator
                    resumed = true
                    // Animating by the negated offset brings the offset to zero; for example, an
                    // offset of 300 gives animateBy(-300).
                    val target = 0.0f - animatable.offset
                    if (animatable.animateBy(
                            target,
                            this
                        ) === coroutineSingletons
                    ) return coroutineSingletons
                }
                // Runs after the animation ends, whether it finished inline or on resume. If the
                // animation failed, throwOnFailure throws first and the sheet stays visible
                // without running the Runnable.
                sheet.visibility.visible.setValue(false)
                (secondArg as Runnable).run()
                Unit
            }

            18.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val manager = firstArg as TextSelectionManager
                    // Selection offsets are in original-text terms, so the start is mapped into
                    // the transformed text before measuring its layout.
                    val mapping = manager.offsetMapping
                    val selection = manager.currentValue().selection
                    // the selection start sits in the upper 32 bits of the packed range
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    // The !! throws NullPointerException when there is no layout state or no
                    // result proxy, before any suspension.
                    val layoutProxy = manager.layoutState?.layoutResultProxy()!!
                    val layout = layoutProxy.result
                    // The mapped offset is passed to coerceIn with bounds 0 and the text length,
                    // and the bounding box there becomes the region to bring into view.
                    val region = layout.getBoundingBox(MiscUtils.coerceIn(offset, 0, layout.input.text.chars.length))
                    val handler = secondArg as BringIntoViewHandler
                    resumed = true
                    // The handler suspends while scrolling the region into view, and the block
                    // returns Unit once it completes.
                    if (handler.bringIntoView(region, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            19.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val pointerScope = firstArg as PointerScope
                    val manager = secondArg as TextSelectionManager
                    val tapHandler = TapHandler(manager, 1.toByte())
                    resumed = true
                    // Tap detection runs in the pointer scope and every tap is passed to
                    // TapHandler, which is bound to the same selection manager.
                    if (TapGestures.detectTaps(pointerScope, null, tapHandler, this, 7) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            20.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = firstArg as CollectorScope
                    val handler = FlowFactory.listHandler
                    val list = secondArg as List<*>
                    resumed = true
                    // The shared list handler from FlowFactory processes the captured list against
                    // the collector scope given as the argument.
                    if (handler.handle(list, scope, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            21.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                        // Unlike most branches, this one returns the resumed value itself, so the
                        // caller receives the captured function's result.
                        result
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val obj = firstArg as Function2<Any?, Any?, Any?>
                    val boxed = (secondArg as ValueBox).value
                    resumed = true
                    // Calls the captured suspend function with the boxed value and this as
                    // continuation; a value returned without suspending is passed straight back.
                    val obj2 = obj.invoke(boxed, this)
                    if (obj2 === coroutineSingletons) coroutineSingletons else obj2
                }
            }

            22.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = firstArg as InputScope
                    val handler = secondArg as InputHandler
                    resumed = true
                    // The captured handler runs against the input scope given as the argument.
                    if (handler.handle(scope, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            23.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val node = firstArg as ScrollableNode
                    val logic = node.scrollLogic
                    val engine = node.engine
                    // The scroll request runs as a ScrollTask with UserInput priority, using the
                    // node's scroll logic and engine.
                    val task = ScrollTask(
                        MutatePriority.UserInput,
                        logic,
                        secondArg as ScrollRequest,
                        engine,
                        null
                    )
                    resumed = true
                    // Run inside coroutineScope, so this block completes only after the task and
                    // any children it launches have finished.
                    if (Exceptions.coroutineScope(task, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            24.toByte() -> {
                val flagState = secondArg as FlagState
                if (resumed) {
                    if (resumed) {
                        // Acts like a finally block: a failure delivered on resume clears the flag
                        // before the exception is rethrown.
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (throwable: Throwable) {
                            flagState.setValue(false)
                            throw throwable
                        }
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // A refresh action that throws before suspending also clears the flag before
                    // the exception propagates.
                    try {
                        val model = firstArg as DreamListModel
                        resumed = true
                        if (model.refreshAction.invoke(this) === coroutineSingletons) return coroutineSingletons
                    } catch (throwable: Throwable) {
                        flagState.setValue(false)
                        throw throwable
                    }
                }
                // Reached after a successful refresh, inline or on resume. While suspended the
                // flag stays as it was and is cleared only when the refresh ends.
                flagState.setValue(false)
                Unit
            }

            25.toByte() -> {
                val model = secondArg as DreamListModel
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // A fresh ValueRef per run; only the LatestHandler created here shares it,
                    // together with the model.
                    val ref = ValueRef()
                    val source = firstArg as SourceFlow
                    val updates = model.updates
                    val transform = PairTransform(3, null, 1.toByte())
                    // Pairs the source flow with the model's updates through PairTransform, and
                    // LatestHandler consumes the combined values until collection ends.
                    val combined = CombinedFlow(source, updates, transform)
                    val handler = LatestHandler(ref, model, null, 15.toByte())
                    resumed = true
                    if (FlowCollectors.collectWith(combined, handler, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            26.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = (firstArg as DreamListModel).repository
                    val string = secondArg as String
                    resumed = true
                    // Passes the captured string to the model's repository update and finishes
                    // with Unit.
                    if (repository.update(string, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            27.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val source = firstArg as SourceFlow
                    // Every value from the source flow goes to a PageCollector bound to the paged
                    // loader.
                    val collector = PageCollector(secondArg as PagedLoader, null, 7.toByte())
                    resumed = true
                    if (FlowCollectors.collectWith(source, collector, this) === coroutineSingletons) return coroutineSingletons
                }
                Unit
            }

            28.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                        result
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val loader = firstArg as PagedLoader
                    val repository = loader.repository
                    val filter = loader.filter
                    // A null cursor means no position is known, so date and id are both null and
                    // loadPage receives no starting point.
                    val cursor = secondArg as PageCursor?
                    val date: Date?
                    val id: String?
                    if (cursor != null) {
                        date = cursor.date
                        id = cursor.id
                    } else {
                        date = null
                        id = null
                    }
                    resumed = true
                    // Asks for up to 500 entries matching the loader's filter, starting after the
                    // cursor's date and id. The loaded page is the block's return value, either
                    // directly or on resume.
                    val obj2 = repository.loadPage(filter, 500, date, id, this)
                    if (obj2 === coroutineSingletons) coroutineSingletons else obj2
                }
            }

            else -> {
                val event = firstArg as LifecycleEvent
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Branches on the lifecycle event's ordinal: 0 preloads an ad, 1 tries to show
                    // a cached one, and 2 does nothing. Any other ordinal calls noBranchMatched
                    // and returns null.
                    val ordinal = event.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                        } else {
                            val observer = secondArg as AdLifecycleObserver
                            val adController = observer.adProvider.get()
                            val activity: Activity = observer.activity
                            // An ad is shown only when none is showing, the status is not
                            // restricted, ads are enabled and the activity is neither finishing
                            // nor destroyed; otherwise the event is ignored.
                            if (!adController.isShowing && !(adController.status.value as StatusSnapshot).isRestricted &&
                                adController.isEnabled() && !activity.isFinishing && !activity.isDestroyed
                            ) {
                                val adCache = adController.cache
                                val pendingAd: LoadedAd?
                                // take the cached ad, if any, under the cache lock
                                synchronized(adCache.lock) {
                                    // With nothing loaded, the return leaves invokeSuspend with
                                    // Unit straight from inside the lock.
                                    if (!adCache.isLoaded) {
                                        return Unit
                                    }
                                    pendingAd = adCache.pending
                                    // The pending ad is taken out of the cache while the lock is
                                    // held, so a second event cannot receive the same ad.
                                    adCache.pending = null
                                }
                                // A loaded cache with no pending ad triggers a new load instead of
                                // a show.
                                if (pendingAd == null) {
                                    adCache.load()
                                } else {
                                    // The adapter wraps a cache callback and is stored on the ad
                                    // before it is shown on the UI thread through DeferredTask.
                                    val cacheCallback = AdCacheCallback(adCache, 3.toByte())
                                    val ad = pendingAd.ad
                                    val adapter = AdCallbackAdapter(cacheCallback)
                                    ad.c.setValue(ad, ads_mobile_sdk.tq1.e[0], adapter)
                                    activity.runOnUiThread(DeferredTask(activity, pendingAd, 0.toByte()))
                                }
                            }
                        }
                    } else {
                        val observer = secondArg as AdLifecycleObserver
                        // The event is no longer needed, so firstArg is cleared before preload
                        // suspends.
                        firstArg = null
                        resumed = true
                        if (observer.preload(this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                }
                Unit
            }
        }
    }
}
