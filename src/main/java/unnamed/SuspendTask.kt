/*
 * Runs one of fifteen suspend bodies, chosen by kind, against target, which each branch casts to
 * the type that branch expects. Most branches call a single collaborator, and several read a flag
 * with a duration default, suspend for that long and then act on the target. Kinds 1 and 8 loop
 * without end, so those calls finish only by cancellation or an escaping exception. The only state
 * is the target and kind passed in, and each call of run executes exactly one branch.
 */
package unnamed

import ads_mobile_sdk.AdEventHandler
import ads_mobile_sdk.AdFinalizer
import ads_mobile_sdk.AdLogger
import ads_mobile_sdk.AdPipelineTask
import ads_mobile_sdk.AdStepRunner
import ads_mobile_sdk.CacheFetchTask
import ads_mobile_sdk.ConfigRequest
import ads_mobile_sdk.FlagParsers
import ads_mobile_sdk.FullScreenLauncher
import ads_mobile_sdk.PrefetchResourcesTask
import ads_mobile_sdk.PrewarmTask
import ads_mobile_sdk.ScheduledRefresh
import ads_mobile_sdk.SerialEventQueue
import ads_mobile_sdk.SettingsLoader
import ads_mobile_sdk.SettingsRegistry
import ads_mobile_sdk.SettingsResponse
import ads_mobile_sdk.SignalCollector
import ads_mobile_sdk.SignalResult
import kotlin.coroutines.coroutineContext

/**
 * Straight-line body of the suspend lambda, selected by [kind].
 */
class SuspendTask(
    val target: Any,
    val kind: Byte,
) {
    /**
     * A target whose type does not match the kind's branch fails with ClassCastException at that
     * branch's cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (kind.toInt()) {
            // snapTo runs before animateTo, so every run animates from 0 to 1 wherever a previous
            // run stopped.
            0 -> {
                val animator = target as FloatAnimator
                animator.snapTo(0F)
                animator.animateTo(1F, SharedUtils.tween(1000, 2, Easings.easing))
            }
            1 -> {
                val node = target as FrameLoopNode
                // No break or return is present, so the loop ends only when the coroutine is
                // cancelled or an exception escapes.
                while (true) {
                    node.updates?.receive()
                    // A frame is awaited only while a frame target is set, and onFrame is called
                    // only on the value read again after that frame.
                    if (node.frameTarget != null) {
                        val frameLambda = MergedFunctionLambda(15)
                        FrameClocks.of(coroutineContext).withFrame(MergedWrapperLambda(frameLambda, 2))
                        // Re-read the target after the frame, it may have been cleared meanwhile
                        val current = node.frameTarget
                        if (current != null) {
                            (current as FrameTargetImpl).onFrame()
                        }
                    }
                }
            }
            2 -> {
                val session = target as ToggledNode
                // The active flag is read once, so exactly one of runInactive or runActive runs
                // per call.
                if (!session.active) {
                    session.runInactive()
                } else {
                    session.runActive()
                }
            }
            3 -> {
                val source = target as FlowCollectingNode
                val provider = source.flowProvider
                // awaitFlow suspends until the provider has a flow, and collect then suspends for
                // as long as that flow emits.
                val flow = provider.awaitFlow() as DataFlow
                flow.collect(MergedFlowCollector(source, 9))
            }
            4 -> {
                val node = target as PointerHandlerNode
                val handler = node.handler
                // with makes handler the implicit receiver, so invoke on node can resolve to a
                // member extension declared in the handler's scope.
                with(handler) { node.invoke() }
            }
            5 -> {
                val manager = target as CacheFetchTask
                val flags = manager.flags
                // When the flag is unset the default of 60 seconds is used, and the parsed
                // TimeSpan is unwrapped to its raw value for the delay.
                val fetchDelay = (flags.read(
                    "gads:cld_fetch_delay_on_cache_hit",
                    TimeSpan(SharedUtils.toDuration(60, TimeUnitType.SECONDS)),
                    FlagParsers.durationParser,
                ) as TimeSpan).value
                DelayUtils.delay(fetchDelay)
                // The config request starts only after the delay and runs on the manager's work
                // context.
                CoroutineHelpers.switchContext(manager.workContext, ConfigRequest(manager, true, null, null))
            }
            6 -> {
                val controller = target as SignalCollector
                val result = SignalCollector.fetchSignals(controller) as SignalResult
                // Signals are sent only when the fetched result has a payload; otherwise the
                // branch ends without sending.
                if (result.hasPayload()) {
                    val payload = result.getPayload()
                    SignalCollector.sendSignals(controller, payload, null)
                }
            }
            7 -> {
                val emitter = target as PrewarmTask
                val flags = emitter.flags
                // The default connection duration is 180 seconds, after which endConnection is
                // called with no further check.
                val connectionDuration = (flags.read(
                    "gads:play_prewarm_manager_connection_duration",
                    TimeSpan(SharedUtils.toDuration(180, TimeUnitType.SECONDS)),
                    FlagParsers.durationParser,
                ) as TimeSpan).value
                DelayUtils.delay(connectionDuration)
                PrewarmTask.endConnection(emitter)
            }
            8 -> {
                val serializer = target as SerialEventQueue
                while (true) {
                    // Tasks are taken from the channel one at a time, so each finishes before the
                    // next starts.
                    val task = serializer.tasks.receive() as suspend () -> Unit
                    try {
                        task()
                    } catch (throwable: Throwable) {
                        // The failure is logged and the loop continues, so one failing task does
                        // not stop later tasks.
                        serializer.logger.log("Exception caught executing serial event queue task", throwable)
                    }
                }
            }
            9 -> {
                val launcher = target as FullScreenLauncher
                val flags = launcher.flags
                // The millisecond parser is used here, and the default timeout is 3000 ms.
                val showTimeout = (flags.read(
                    "gads:timeout_for_show_call_succeed:ms",
                    TimeSpan(SharedUtils.toDuration(3000, TimeUnitType.MILLISECONDS)),
                    FlagParsers.millisDurationParser,
                ) as TimeSpan).value
                DelayUtils.delay(showTimeout)
                // When the activity started within the timeout nothing happens; otherwise the
                // timeout is logged and handled, and the launcher is dismissed, in that order.
                if (launcher.activityStarted.get()) {
                    return
                }
                AdLogger.log("Full screen Activity took too long to start.", null)
                launcher.handleShowTimeout()
                launcher.dismiss()
            }
            10 -> {
                val refresh = target as ScheduledRefresh
                // The wait length comes from the refresh's own config, not from a flag.
                DelayUtils.delay(refresh.config.refreshDelay)
                ScheduledRefresh.refresh(refresh)
            }
            11 -> {
                val traceHolder = target as SettingsLoader
                val data = (traceHolder.storeHolder.dataStore.get() as SettingsDataStore).getData()
                val result = CoroutineHelpers.firstValue(data) as SettingsResponse?
                if (result == null) {
                    return
                }
                val json = result.getJson()
                if (json.length == 0) {
                    return
                }
                if (result.getVersion() < 2) {
                    return
                }
                val flags = traceHolder.flags
                val key = flags.read(
                    "gads:app_settings_expiry_check_on_init:enabled",
                    false,
                    FlagParsers.booleanParser,
                ) as Boolean
                // The flag defaults to false, so expiry blocks settings only when the flag is
                // turned on and isNotExpired returns false.
                if (key && !traceHolder.isNotExpired(result)) {
                    return
                }
                SettingsRegistry.instance
                var consumer: AdResponse? = null
                try {
                    // On a decode failure the exception's message, or its class name when the
                    // message is null, is recorded, and consumer stays null, so applySettings is
                    // skipped.
                    val parsed = JsonDecoder().decode(result.getJson(), TypeRef<AdResponse>(AdResponse::class.java))
                    consumer = parsed as AdResponse
                } catch (exception: Exception) {
                    val messages = ErrorTracker.forException(exception).messages
                    val message = exception.message
                    messages.add(message ?: exception.javaClass.name)
                }
                if (consumer != null) {
                    traceHolder.applySettings(result, consumer)
                }
            }
            12 -> {
                val source = target as PrefetchResourcesTask
                // warmUp runs before the URL list is read, and the three built-in URLs are used
                // when the flag is unset.
                PrefetchResourcesTask.warmUp(source)
                val flags = source.flags
                val urls = flags.read(
                    "gads:webview_prefetch_resources_url_list",
                    CollectionUtils.listOf(
                        arrayOf(
                            "https://pagead2.googlesyndication.com/omsdk/releases/live/omsdk-v1.js",
                            "https://pagead2.googlesyndication.com/omsdk/releases/live/omid_session_bin.js",
                            "https://www.googletagservices.com/activeview/js/current/lidar.js?cache=r20110914",
                        )
                    ),
                    FlagParsers.stringListParser,
                ) as List<String>
                PrefetchResourcesTask.prefetch(source, urls)
            }
            13 -> {
                val runner = target as AdStepRunner
                val pipelineTask: AdPipelineTask = runner.pipelineTask
                // The pipeline task completes before the finalizer runs.
                pipelineTask.execute()
                val finalizer: AdFinalizer = runner.finalizer
                finalizer.finish()
            }
            else -> {
                // Any kind outside 0 to 13, negative values included, lands here, and the delay
                // comes before the cast, so a wrong target type fails only after the poll delay.
                DelayUtils.delay(AdEventHandler.pollDelay)
                val handler = target as AdEventHandler
                AdEventHandler.fetchValue(handler)
            }
        }
    }
}
