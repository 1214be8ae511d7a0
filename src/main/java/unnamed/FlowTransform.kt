/*
 * Routes every value handed to emit through one of several unrelated behaviours picked by mode,
 * casting downstream and source to whatever that branch needs. A mismatched object fails with
 * ClassCastException. Some branches forward to a downstream Emitter: database lookups, a predicate
 * gate, a side-effect hook and press-position rewriting. Others keep lists or counters of UI
 * interactions and update focus, hover, press, ripple or offset-animation state. That state lives
 * in the passed-in objects, so start and end events must arrive in order through the same
 * instance. Any mode not matched below, including 8 and 9, falls into the press-counting branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector whose behaviour is selected by [mode]; [downstream] and [source]
 * hold the objects that the selected behaviour works on.
 */
class FlowTransform(
    @JvmField val downstream: Any,
    @JvmField val source: Any,
    @JvmField val mode: Byte
) : Emitter {

    /**
     * Reorders its arguments into the primary constructor's (downstream, source) order, so source
     * here ends up as the field source.
     */
    constructor(source: Serializable, downstream: Emitter, mode: Byte) :
            this(downstream, source, mode)

    /**
     * Emits START at most once per MutableFlag held in source: the first positive count sets the
     * flag, and later calls return without emitting. A count of 0 or below does nothing, so counts
     * 0, 2, 5 emit START once, on the 2.
     */
    suspend fun emitStart(count: Int) {
        if (count > 0) {
            val started = source as MutableFlag
            if (!started.value) {
                started.value = true
                val collector = downstream as Emitter
                collector.emit(StartCommand.START)
            }
        }
    }

    /**
     * Each branch ignores the others' field types, so one instance is only meaningful for the mode
     * it was built with.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            // The incoming value is ignored; each emission triggers a fresh cache query through
            // DbCalls.execute and forwards its result.
            0 -> {
                val collector = downstream as Emitter
                val dao = (source as DatabaseTableFlows).database.cacheDao()
                val result = DbCalls.execute(dao.db, DbQuery(0), true, false)
                collector.emit(result)
            }

            // The entry lookup runs only when the dream exists, so a missing dream yields missing
            // = true with hasEntry = false.
            1 -> {
                val store = source as DreamStore
                val collector = downstream as Emitter
                val dreamId = store.dreamId
                val dream = store.dreamDao.getDreamById(dreamId)
                val missing = dream == null
                var hasEntry = false
                if (dream != null) {
                    hasEntry = store.entryDao.findByDreamId(dreamId) != null
                }
                collector.emit(DreamLookupResult(dream, missing, hasEntry))
            }

            // A false predicate aborts collection by throwing AbortFlowException with this
            // collector as owner, and the failing value is not forwarded.
            2 -> {
                val predicate = source as suspend (Any?) -> Boolean
                if (!predicate.invoke(value)) {
                    throw AbortFlowException(this)
                }
                val collector = downstream as Emitter
                collector.emit(value)
            }

            // The side-effect function finishes before the unchanged value is forwarded.
            3 -> {
                val collector = downstream as Emitter
                val function = source as suspend (Any?) -> Unit
                function.invoke(value)
                collector.emit(value)
            }

            // Inactive records are dropped before sorting, so only ids of active records are
            // emitted, in RecordComparator(17) order.
            4 -> {
                val collector = downstream as Emitter
                val repo = (source as SourceHolder).repository
                val list = repo.getAllRecords()

                val active = list.filter { it.isActive }
                val ids = active.sortedWith(RecordComparator(17)).map { it.id }
                collector.emit(ids)
            }

            // FocusLost removes the FocusGained it refers to, so the list holds the currently open
            // focus events. For example, two gains and one loss leave one entry: still focused,
            // and no refresh happens.
            5 -> {
                val interaction = value as UiInteraction
                val list = downstream as ArrayList<Any?>
                if (interaction is FocusGained) {
                    list.add(interaction)
                } else if (interaction is FocusLost) {
                    list.remove(interaction.focus)
                }
                val focused = !list.isEmpty()
                val owner = source as ActionOwner
                // The owner is touched only when the focused state actually changes, which avoids
                // repeated refreshes.
                if (focused != owner.flagValue) {
                    owner.flagValue = focused
                    owner.refresh()
                }
            }

            6 -> {
                val interaction = value as UiInteraction
                val counter = source as CounterHolder
                val buffer = downstream as ItemBuffer
                // Start-type interactions are buffered, and each end-type interaction removes the
                // start it refers to. Any other interaction changes nothing here, but the flags
                // are still recomputed.
                if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressStart) {
                    if (interaction is HoverExit) {
                        buffer.remove(interaction.enter)
                    } else if (interaction is FocusLost) {
                        buffer.remove(interaction.focus)
                    } else if (interaction is PressRelease) {
                        buffer.remove(interaction.press)
                    } else if (interaction is PressCancel) {
                        buffer.remove(interaction.press)
                    }
                } else {
                    buffer.add(interaction)
                }
                val items = buffer.items
                val size = buffer.size
                // Bit flags of the active interactions: 1 focus, 2 hover, 4 press.
                var flags = 0
                // For example, a buffer holding a HoverEnter and a PressStart gives 2 or 4 = 6.
                for (index in 0 until size) {
                    val item = items[index]
                    if (item is HoverEnter) {
                        flags = flags or 2
                    } else if (item is FocusGained) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                counter.state.setFlags(flags)
            }

            7 -> {
                val runner = source as TimedRunner
                val pressMap = runner.pressMap
                val collector = downstream as Emitter
                var interaction = value as UiInteraction
                // Each press start is re-emitted with its position shifted by runner.offset, and
                // the original is mapped to the shifted copy. A later release or cancel then
                // refers to the press the downstream actually saw. Without a mapping, the end
                // event is forwarded unchanged.
                if (interaction is PressStart) {
                    val shifted = PressStart(LongKey.add(interaction.position, runner.offset))
                    pressMap.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is PressCancel) {
                    val start = pressMap.remove(interaction.press) as PressStart?
                    if (start != null) {
                        interaction = PressCancel(start)
                    }
                } else if (interaction is PressRelease) {
                    val start = pressMap.remove(interaction.press) as PressStart?
                    if (start != null) {
                        interaction = PressRelease(start)
                    }
                }
                collector.emit(interaction)
            }

            10 -> {
                val interaction = value as UiInteraction
                val node = downstream as RippleNode
                // Presses are queued until the node has a valid size, so ripples are not drawn
                // with unknown bounds.
                if (interaction is PressEvent) {
                    if (node.hasValidSize) {
                        node.addRipple(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = source as JobScope
                    var layer = node.stateLayer
                    var targetAlpha = 0f
                    // The state layer is created on the first non-press interaction, and drawing
                    // is invalidated so the new layer is picked up.
                    if (layer == null) {
                        layer = StateLayer()
                        layer.bounded = node.bounded
                        layer.alphaProvider = node.rippleAlpha
                        layer.alpha = AnimatableFactory.create(0f)
                        layer.interactions = ArrayList<Any?>()
                        DrawNodes.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    if (interaction is HoverEnter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverExit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusGained) {
                        interactions.add(interaction)
                    } else if (interaction is FocusLost) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragStart) {
                        interactions.add(interaction)
                    } else if (interaction is DragStop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Interaction types not listed return here without animating; a layer
                        // created above stays in place.
                        if (interaction !is DragCancel) {
                            return
                        }
                        interactions.remove(interaction.start)
                    }
                    // The most recently added interaction still open decides the layer's look;
                    // nothing animates unless it differs from layer.current.
                    val latest = interactions.lastOrNull() as UiInteraction?
                    if (layer.current != latest) {
                        if (latest != null) {
                            layer.alphaProvider.invoke()
                            val hovered = latest is HoverEnter
                            if (hovered) {
                                // Hover fades in to 0.08 with the default spec. Focus goes to 0.1
                                // and drag to 0.16, both with a 45 tween.
                                targetAlpha = 0.08f
                            } else if (latest is FocusGained) {
                                targetAlpha = 0.1f
                            } else if (latest is DragStart) {
                                targetAlpha = 0.16f
                            }
                            var spec = AnimationDefaults.spec
                            if (!hovered) {
                                if (latest is FocusGained) {
                                    val easing = Easings.standard
                                    spec = TweenAnimation(45, easing, 2)
                                } else if (latest is DragStart) {
                                    val easing = Easings.standard
                                    spec = TweenAnimation(45, easing, 2)
                                }
                            }
                            Launcher.launch(scope, null, null, StateLayerFadeIn(layer, targetAlpha, spec, null, 1), 3)
                        } else {
                            val previous = layer.current
                            var spec = AnimationDefaults.spec
                            // Only a layer leaving a drag fades out with the 150 tween; all others
                            // use the default spec.
                            if (previous !is HoverEnter && previous !is FocusGained && previous is DragStart) {
                                val easing = Easings.standard
                                spec = TweenAnimation(150, easing, 2)
                            }
                            Launcher.launch(scope, null, null, StateLayerFadeOut(layer, spec, null, 3), 3)
                        }
                        // Recording latest here keeps the next comparison from restarting the same
                        // animation.
                        layer.current = latest
                    }
                }
            }

            11 -> {
                val target = value as LongKey
                val packed = target.packed
                val animated = downstream as AnimatedOffset
                // Animate only when both offsets are specified and their y parts (low 32 bits) differ; otherwise jump.
                if (((animated.currentValue() as LongKey).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
                    Float.fromBits(((animated.currentValue() as LongKey).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    // Launched in the source scope so the animation runs apart from this
                    // collector; otherwise the value is applied at once by snapTo.
                    Launcher.launch(source as JobScope, null, null, OffsetAnimation(1, packed, null, animated), 3)
                } else {
                    animated.snapTo(target)
                }
            }

            12 -> {
                val count = value as Number
                emitStart(count.toInt())
            }

            else -> {
                val interaction = value as UiInteraction
                val pressCount = downstream as MutableInt
                // Starts and ends are counted instead of listed. Start, Start, Release leaves 1,
                // so the node stays pressed.
                if (interaction is PressStart) {
                    pressCount.value++
                } else if (interaction is PressRelease) {
                    pressCount.value--
                } else if (interaction is PressCancel) {
                    pressCount.value--
                }
                val pressed = pressCount.value > 0
                val node = source as PressableNode
                // Invalidation happens only on a change of pressed state, not on every
                // interaction.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeUpdates.invalidate(node)
                }
            }
        }
    }

}
