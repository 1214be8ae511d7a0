/*
 * Packs many unrelated one-argument callbacks into one Function1, where the tag picks the branch
 * that invoke runs. Each branch casts the captured object and the incoming argument to the types
 * it expects. It then binds query arguments, forwards to a handler, updates shared state or
 * computes a value. Most branches return Unit, but several return a computed value, a Boolean or a
 * new object, so the result type depends on the tag. The recomposer branch is the only one that
 * takes a lock.
 */
package unnamed;

import com.torsavio.dreamcatcher.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public final class LambdaDispatcher4 implements Function1
{
    /**
     * Selects the branch of invoke; values 0 to 28 each have their own case, and any other value
     * runs the default query-binding branch.
     */
    public final byte tag;
    /**
     * Receiver for the chosen branch; its real type must match the tag, or invoke fails with a
     * ClassCastException. The response-body and predicate branches explicitly handle null here.
     */
    public final Object captured;
    
    public LambdaDispatcher4(final Object captured, final byte tag) {
        this.tag = tag;
        this.captured = captured;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.tag) {
            default: {
                final QueryArguments arguments = (QueryArguments)this.captured;
                final ResultCursor cursor = (ResultCursor)o;
                // getClass() works as a null check, throwing NullPointerException for a null
                // cursor before anything is bound.
                cursor.getClass();
                final int argCount = arguments.argCount;
                // Binds every argument according to its type code, starting at index 1.
                if (1 <= argCount) {
                    int index = 1;
                    while (true) {
                        final int type = arguments.argTypes[index];
                        if (type == 1) {
                            cursor.bindNull(index);
                        }
                        else if (type == 2) {
                            cursor.bindLong(index, arguments.longArgs[index]);
                        }
                        else if (type == 3) {
                            cursor.bindDouble(index, arguments.doubleArgs[index]);
                        }
                        else if (type == 4) {
                            final String s = arguments.stringArgs[index];
                            // String and blob slots must be non-null; on null the failure is
                            // raised and binding stops at this index, leaving later indexes
                            // unbound.
                            if (s == null) {
                                RequireChecks.fail("Required value was null.");
                                return null;
                            }
                            cursor.bindString(index, s);
                        }
                        else if (type == 5) {
                            final byte[] bs = arguments.blobArgs[index];
                            if (bs == null) {
                                RequireChecks.fail("Required value was null.");
                                return null;
                            }
                            // bindBlob takes the bytes before the index, the reverse of the other
                            // bind calls.
                            cursor.bindBlob(bs, index);
                        }
                        if (index == argCount) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Wraps the cursor and hands it to another dispatcher, so what happens next
                // depends on that dispatcher's own tag.
                final LambdaDispatcher4 lambdaDispatcher4 = (LambdaDispatcher4)this.captured;
                ((ResultCursor)o).getClass();
                lambdaDispatcher4.invoke(new WrappedCursor((ResultCursor)o));
                return Unit.INSTANCE;
            }
            case 27: {
                final EntryResolver entryResolver = (EntryResolver)this.captured;
                ((EntryKey)o).getClass();
                // Returns the resolver's result rather than Unit.
                return entryResolver.resolve((EntryKey)o);
            }
            case 26: {
                final ConnectionHolder connectionHolder = (ConnectionHolder)this.captured;
                ((DriverConnection)o).getClass();
                connectionHolder.connection = (DriverConnection)o;
                return Unit.INSTANCE;
            }
            case 25: {
                ((EventSink)this.captured).accept((SinkEvent)o);
                return Unit.INSTANCE;
            }
            case 24: {
                final RecomposerCore recomposer = (RecomposerCore)this.captured;
                final Throwable cause = (Throwable)o;
                // The exception always carries the completed job's cause, which may be null.
                final CancellationException cancellationException = Exceptions.cancellationException("Recomposer effect job completed", cause);
                // Under the lock, reading runnerJob and changing state happen as one step for all
                // code that locks the same object. With a runner job, the state moves to
                // ShuttingDown only if it is still null, the runner is cancelled, pending work is
                // dropped and a completion callback gets the cause. Without one, the close cause
                // is recorded and the state moves straight to ShutDown.
                synchronized (recomposer.lock) {
                    final RecomposerJob runnerJob = recomposer.runnerJob;
                    if (runnerJob != null) {
                        recomposer.stateHolder.compareAndSet(null, RecomposerPhase.ShuttingDown);
                        runnerJob.cancel((CancellationException)cancellationException);
                        recomposer.pendingWork = null;
                        runnerJob.invokeOnCompletion(new DispatchingLambda(recomposer, cause, (byte)18));
                    }
                    else {
                        recomposer.closeCause = cancellationException;
                        recomposer.stateHolder.compareAndSet(null, RecomposerPhase.ShutDown);
                        final Unit instance = Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
            case 23: {
                ((ValueReceiver)this.captured).receive(o);
                return Unit.INSTANCE;
            }
            case 22: {
                final CancellableChannel channel = (CancellableChannel)this.captured;
                final Throwable t = (Throwable)o;
                // A null throwable means normal completion and leaves the channel alone. A
                // CancellationException is passed through unchanged; any other throwable is
                // wrapped, using its message or the fixed text when it has none.
                if (t != null) {
                    CancellationException cancellationException3 = null;
                    if (t instanceof CancellationException) {
                        cancellationException3 = (CancellationException)t;
                    }
                    CancellationException cancellation;
                    if (cancellationException3 == null) {
                        String message;
                        if ((message = t.getMessage()) == null) {
                            message = "Channel was cancelled";
                        }
                        cancellation = Exceptions.cancellationException(message, t);
                    }
                    else {
                        cancellation = cancellationException3;
                    }
                    channel.cancel((CancellationException)cancellation);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final FloatSupplier floatSupplier = (FloatSupplier)this.captured;
                final OptionsBuilder options = (OptionsBuilder)o;
                // Progress semantics are set only when the supplied value is positive, with a
                // fixed range of 0 to 1; the supplier is invoked once for the check and again for
                // the value.
                if (floatSupplier.invoke() > 0.0f) {
                    Semantics.setProgressInfo(options, new ProgressInfo(floatSupplier.invoke(), new FloatRange(0.0f, 1.0f), 0));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final PolymorphicSchema schema = (PolymorphicSchema)this.captured;
                final SchemaBuilder schemaBuilder = (SchemaBuilder)o;
                schemaBuilder.getClass();
                schemaBuilder.element("type", StringKinds.STRING);
                // The value element's serial name embeds the base class display name: a base class
                // shown as Shape gives kotlinx.serialization.Polymorphic<Shape>.
                schemaBuilder.element("value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + schema.baseClass.displayName() + ">", DescriptorKinds.VALUE_KIND, new Decoder[0]));
                final List annotations = schema.annotations;
                annotations.getClass();
                // The builder receives the schema's own list object, not a copy.
                schemaBuilder.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 19: {
                final Decoder decoder = (Decoder)this.captured;
                // Formats one element as its name, a colon and its serial name; index 0 named id
                // with serial name kotlin.Int yields "id: kotlin.Int".
                return decoder.getElementName((Integer)o) + ": " + decoder.getElementDescriptor((Integer)o).getSerialName();
            }
            case 18: {
                final ChipListLoader chipListLoader = (ChipListLoader)this.captured;
                ((TagChipItem)o).getClass();
                // Loads chips by the item's name; the loader's result is cast to List, so a result
                // of another type fails here.
                return (List)chipListLoader.invoke(((TagChipItem)o).name);
            }
            case 17: {
                final PagedScrollable scrollable = (PagedScrollable)this.captured;
                final float n = ((Float)o).floatValue();
                final PagedScrollState state = scrollable.state;
                // Turns the float delta into a whole number of pages, using 0 when the page size
                // is 0, because float division would give Infinity or NaN. With page size 300, a
                // delta of -620 gives -2.07, rounded to -2; from page 5 the target is page 3
                // before clamping.
                final int round = MathUtils.roundToInt((state.pageSize() != 0) ? (n / state.pageSize()) : 0.0f);
                final int j = state.clampPage(state.currentPage() + round);
                state.pageHolder.set(j);
                return Unit.INSTANCE;
            }
            case 16: {
                // Every entry gets the same argument with its own key, in list order.
                for (final ListenerEntry entry : (ArrayList<ListenerEntry>)((ListenerGroup)this.captured).entries) {
                    entry.listener.dispatch(o, entry.key);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ((NodeHandler)this.captured).handle((NodeEvent)o);
                return Unit.INSTANCE;
            }
            case 14: {
                final ResponseBody responseBody = (ResponseBody)this.captured;
                // A null body is allowed and skipped.
                if (responseBody != null) {
                    responseBody.close();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final DescriptorSource descriptorSource = (DescriptorSource)this.captured;
                ((SchemaBuilder)o).getClass();
                final List list = (List)descriptorSource.annotations;
                // Rejects a null annotation list before it is stored on the builder.
                list.getClass();
                ((SchemaBuilder)o).annotations = list;
                return Unit.INSTANCE;
            }
            case 12: {
                final DreamNotificationType dreamNotificationType = (DreamNotificationType)this.captured;
                ((AppDependencies)o).getClass();
                final MultiRoleHolder preferences = ((AppDependencies)o).preferences;
                // The enum ordinal picks which notification to turn off: 0 morning, 1 evening, 2
                // reminders, 3 schedule. Ordinal 4 clears the pause by setting its status to false
                // and its end time to 0. Any other ordinal is reported as unreachable and returns
                // null instead of Unit.
                switch (dreamNotificationType.ordinal()) {
                    default: {
                        ErrorReporter.reportUnreachable();
                        return null;
                    }
                    case 4: {
                        preferences.putBoolean("pref_pause_notifications_status", false);
                        preferences.putLong(0L, "pref_pause_notifications_until");
                        break;
                    }
                    case 3: {
                        final ScheduleSettings scheduleSettings = ((AppDependencies)o).getScheduleSettings();
                        scheduleSettings.enabled = false;
                        ((AppDependencies)o).setScheduleSettings(scheduleSettings);
                        break;
                    }
                    case 2: {
                        final ReminderSettings reminderSettings = ((AppDependencies)o).getReminderSettings();
                        reminderSettings.enabled = false;
                        ((AppDependencies)o).setReminderSettings(reminderSettings);
                        break;
                    }
                    case 1: {
                        preferences.putBoolean("pref_evening_notifications_status", false);
                        break;
                    }
                    case 0: {
                        preferences.putBoolean("pref_morning_notifications_status", false);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ((ItemConsumer)this.captured).accept((ConsumedItem)o);
                // Reports success as Boolean.TRUE rather than Unit.
                return Boolean.TRUE;
            }
            case 10: {
                // Compares owners by identity, so an equal but distinct owner does not match.
                return ((OwnedEntry)o).owner == this.captured;
            }
            case 9: {
                ((StateHolder3)this.captured).state.setValue((UiStateValue)o);
                return Unit.INSTANCE;
            }
            case 8: {
                final ScopeSource scopeSource = (ScopeSource)this.captured;
                final PixelDensity density = (PixelDensity)o;
                // Produces an offset with the horizontal part in the upper 32 bits and 0 in the
                // lower 32. A measured offset is rounded, so 12.6 becomes 13. A NaN offset gives 0
                // once settled and otherwise the negated default size in pixels.
                final float offset = scopeSource.draggable.offset.get();
                int n2;
                if (!Float.isNaN(offset)) {
                    n2 = MathUtils.roundToInt(offset);
                }
                else if (scopeSource.isSettled()) {
                    n2 = 0;
                }
                else {
                    n2 = -density.roundToPx(SizeFactory.defaultSize);
                }
                // The cast to long comes before the shift, so all 32 bits of n2 survive, sign
                // included; an int shifted by 32 would come back unchanged.
                return new PackedOffset((long) n2 << 32);
            }
            case 7: {
                ((SuspendLock)this.captured).unlock(null);
                return Unit.INSTANCE;
            }
            case 6: {
                final AppDialog appDialog = (AppDialog)this.captured;
                appDialog.show();
                // Shows the dialog and returns a disposable, tagged 10, that holds the dialog.
                return new TaggedDisposable(appDialog, (byte)10);
            }
            case 5: {
                ((CompletionCallback)this.captured).invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                return ((IndexedLookup)this.captured).valueAt((Integer)o);
            }
            case 3: {
                ((CreationParams)o).getClass();
                // Builds the view model from the activity's container and a state handle derived
                // from the creation parameters, after the getClass() check rejects null
                // parameters.
                return new ReminderCoverViewModel(((MainActivity)this.captured).getContainer(), Lazies.stateHandleOf((CreationParams)o));
            }
            case 2: {
                final ValuePredicate predicate = (ValuePredicate)this.captured;
                // A null predicate accepts every value.
                if (predicate != null) {
                    return predicate.test(o);
                }
                return true;
            }
            case 1: {
                final DragScrollController controller = (DragScrollController)this.captured;
                // The delta is negated on entry and the consumed amount negated on return, so the
                // caller sees consumption in its own sign convention. When the direction cannot
                // scroll, -0.0 is returned and nothing is recorded.
                final float floatValue = -(Float)o;
                if ((floatValue < 0.0f && !controller.canScrollNegative()) || (floatValue > 0.0f && !controller.canScrollPositive())) {
                    return -0.0f;
                }
                // Reports when more than half a pixel is already pending as the drag starts.
                if (!(Math.abs(controller.pendingScroll) <= 0.5f)) {
                    Invariants.report("entered drag with non-zero pending scroll");
                }
                controller.dragging = true;
                // Sub-pixel deltas build up here, and a whole-pixel shift happens only once the
                // total passes 0.5. A delta of 0.3 with nothing pending stays pending, shifts
                // nothing and is reported as fully consumed.
                controller.pendingScroll += floatValue;
                if (Math.abs(controller.pendingScroll) > 0.5f) {
                    final float h = controller.pendingScroll;
                    final int round2 = Math.round(h);
                    // reverseDirection ^ true is the negation of reverseDirection; the pending
                    // amount is rounded, so 2.7 shifts by 3.
                    final ScrollPosition next = ((ScrollPosition)controller.positionState.getValue()).shiftedBy(round2, controller.reverseDirection ^ true);
                    applyScroll: {
                        // The shift is applied only if the primary position can shift and, when a
                        // secondary position exists, it can shift too; the secondary is updated
                        // first. Otherwise the settle job is cancelled and the current position is
                        // reported.
                        if (next != null) {
                            final ScrollPosition secondary = controller.secondaryPosition;
                            Object accepted = null;
                            checkSecondary: {
                                if (secondary != null) {
                                    final ScrollPosition shiftedSecondary = secondary.shiftedBy(round2, true);
                                    if (shiftedSecondary != null) {
                                        controller.secondaryPosition = shiftedSecondary;
                                        accepted = next;
                                        break checkSecondary;
                                    }
                                }
                                else {
                                    accepted = next;
                                }
                            }
                            if (accepted != null) {
                                final boolean reverse = controller.reverseDirection;
                                controller.applyPosition(next, reverse, true);
                                controller.scrollEvents.setValue(Unit.INSTANCE);
                                // h minus the remaining pending value is the amount the position
                                // update used up.
                                controller.onScrolled(h - controller.pendingScroll, next);
                                break applyScroll;
                            }
                        }
                        final PendingJob settleJob = controller.settleJob;
                        if (settleJob != null) {
                            settleJob.cancel();
                        }
                        controller.onScrolled(h - controller.pendingScroll, controller.currentPosition());
                    }
                }
                float consumed = floatValue;
                // Any remainder still above half a pixel counts as unconsumed and is dropped: a
                // delta of 2.7 that leaves 2.7 pending consumes 0.
                if (!(Math.abs(controller.pendingScroll) <= 0.5f)) {
                    consumed = floatValue - controller.pendingScroll;
                    controller.pendingScroll = 0.0f;
                }
                return -consumed;
            }
            case 0: {
                final IndexedNode node = (IndexedNode)this.captured;
                // Looks the index up with the node's own fallback value.
                return node.lookup((Integer)o, node.fallback);
            }
        }
    }
    
    public LambdaDispatcher4(final Object captured, final Object o, final byte tag) {
        this.tag = tag;
        this.captured = captured;
    }
}
