/*
 * Packs many unrelated one-argument callbacks into a single Function1. The byte given at
 * construction picks the branch that invoke runs; target is the object that branch acts on, and
 * the invoke argument is the per-call input. Branches cover credential error callbacks, drag and
 * scroll state updates, edit command log lines, session data recovery, client and connection
 * shutdown, HTTP client plugin installation and drawing. Any Throwable from a branch leaves
 * through rethrow unchanged, so checked exceptions are not wrapped. Codes outside 0 to 28 fall to
 * the default branch, which returns target cast to ItemContent.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.datastore.core.CorruptionException;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher3 implements Function1 {
    /**
     * Selects the branch of invoke and never changes after construction.
     */
    public final byte switching_field;
    /**
     * Cast to whatever type the selected branch expects, so a mismatched target throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    public LambdaDispatcher3(Object obj, byte b) {
        this.switching_field = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.switching_field;
            Object obj3 = this.target;
            switch (b) {
                case (byte) 0:
                    // Codes 0 and 1 hand the credential failure to the controller's handler and
                    // return whatever that handler returns.
                    return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE((CredentialProviderCreatePublicKeyCredentialController) obj3, (CreateCredentialException) obj);
                case (byte) 1:
                    return CredentialProviderGetSignInIntentController.$r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM((CredentialProviderGetSignInIntentController) obj3, (GetCredentialException) obj);
                case (byte) 2:
                    // Copies the recognizer's label onto the options builder passed as the
                    // argument.
                    RelationalRecognizer recognizer = (RelationalRecognizer) obj3;
                    OptionsBuilderExt.setLabel((OptionsBuilder) obj, (String) recognizer.label);
                    return Unit.INSTANCE;
                case (byte) 3:
                    PendingJob pendingJob = (PendingJob) obj3;
                    pendingJob.complete();
                    return Unit.INSTANCE;
                case (byte) 4:
                    DragScrollNode dragNode = (DragScrollNode) obj3;
                    // Adds the drag delta to the stored scroll offset: a delta of 12.5 on an
                    // offset of 100 leaves 112.5.
                    float delta = (Float) obj;
                    FloatState floatState = dragNode.scrollState.offset;
                    floatState.set(floatState.source.getFloatValue() + delta);
                    return Unit.INSTANCE;
                case (byte) 5:
                    StreamWriter streamWriter = (StreamWriter) obj3;
                    // Only records that the writer failed; the argument is ignored.
                    streamWriter.hadError = true;
                    return Unit.INSTANCE;
                case (byte) 6:
                    // When the owner is attached, the node is unlinked. A fresh visitor with the
                    // same registry first runs on the parent link, and only if that returns
                    // ContinueTraversal does visitAll walk from the parent with it, so unlinking
                    // repeats up the parent chain. Both links are then cleared. Nodes whose owner
                    // is not attached keep their links, and their subtree is skipped.
                    RefRegistry specKey = (RefRegistry) obj3;
                    ChainNode it = (ChainNode) obj;
                    if (it.owner.isAttached) {
                        ChainNode parent = it.parentLink;
                        if (parent != null) {
                            LambdaDispatcher3 visitor = new LambdaDispatcher3(specKey, (byte) 6);
                            if (visitor.invoke(parent) == TraversalResult.ContinueTraversal) {
                                ArrayUtils.visitAll(parent, visitor);
                            }
                        }
                        it.parentLink = null;
                        it.childLink = null;
                        return TraversalResult.ContinueTraversal;
                    }
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                case (byte) 7:
                    EventFilter filter = (EventFilter) obj3;
                    TraceEvent traceEvent = (TraceEvent) obj;
                    // Only MatchableEvent instances go through the filter; every other event
                    // passes, so the result is false only when the filter rejects a matchable
                    // event.
                    boolean z;
                    if (traceEvent instanceof MatchableEvent) {
                        z = ((Boolean) filter.invoke(traceEvent)).booleanValue();
                    } else {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case (byte) 8:
                    UpdateScheduler.schedule((UpdateScheduler) obj3);
                    return Unit.INSTANCE;
                case (byte) 9:
                    ResultListener cmd = (ResultListener) obj3;
                    ResultListener it2 = (ResultListener) obj;
                    // Builds one line of a command log. The command that is the same reference as
                    // target is marked " > " and the others get three spaces, so both line up.
                    // Text commands report only the text length and cursor, never the text: a
                    // CharInput with text "abc" and cursor 1 gives
                    // "CommitTextCommand(text.length=3, newCursorPosition=1)".
                    String prefix = cmd == it2 ? " > " : "   ";
                    String description;
                    if (it2 instanceof CharInput) {
                        description = StringConcat.join("CommitTextCommand(text.length=", ((CharInput) it2).content.text.length(), ", newCursorPosition=", ((CharInput) it2).newCursorPosition, ")");
                    } else if (it2 instanceof ComposingTextEdit) {
                        description = StringConcat.join("SetComposingTextCommand(text.length=", ((ComposingTextEdit) it2).content.text.length(), ", newCursorPosition=", ((ComposingTextEdit) it2).newCursorPosition, ")");
                    } else if (it2 instanceof ComposingRegionEdit) {
                        description = ((ComposingRegionEdit) it2).toString();
                    } else if (it2 instanceof SurroundingDeleteEdit) {
                        description = ((SurroundingDeleteEdit) it2).toString();
                    } else if (it2 instanceof CodePointDeleteEdit) {
                        description = ((CodePointDeleteEdit) it2).toString();
                    } else if (it2 instanceof SelectionEdit) {
                        description = ((SelectionEdit) it2).toString();
                    } else if (it2 instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (it2 instanceof DeleteAllEdit) {
                        description = "DeleteAllCommand()";
                    } else {
                        // Unlisted command types are named by the simple name from the reflection
                        // factory, with a fixed fallback when that name is null, as for anonymous
                        // classes.
                        String simpleName = ReflectionHolder.factory.classOf(it2.getClass()).simpleName();
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                    return prefix.concat(description);
                case (byte) 10:
                    DreamMood mood = (DreamMood) obj3;
                    OptionsBuilder builder = (OptionsBuilder) obj;
                    builder.set(SettingsKeys.moodKey, mood.name().toLowerCase(Locale.ROOT));
                    return Unit.INSTANCE;
                case (byte) 11:
                    SessionDataStoreFactory sessionFactory = (SessionDataStoreFactory) obj3;
                    CorruptionException corruptionException = (CorruptionException) obj;
                    // Recovers from a corrupted session DataStore by logging a warning and
                    // returning new SessionData as the replacement value. That data holds a
                    // freshly generated session, with its other two fields null.
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                    return new SessionData(sessionFactory.sessionGenerator.generate(null), null, null);
                case (byte) 12:
                    InputQueue drawablePool = (InputQueue) obj3;
                    // Releases the first size items of the backing array and touches no slot past
                    // size; the queue itself is not emptied here.
                    Object[] objArr3 = drawablePool.items;
                    int i2 = drawablePool.size;
                    for (int i3 = 0; i3 < i2; i3++) {
                        ((Releasable) objArr3[i3]).release();
                    }
                    return Unit.INSTANCE;
                case (byte) 13:
                    TypefaceResolver resolver = (TypefaceResolver) obj3;
                    ResolveRequest it5 = (ResolveRequest) obj;
                    // Resolves again with the same weight, style and synthesis but a null first
                    // field, and returns the resolved value.
                    return resolver.resolve(new ResolveRequest(null, it5.weight, it5.style, it5.synthesis)).value;
                case (byte) 14:
                    ResultSink sink = (PendingCall) obj3;
                    // only the first caller delivers the result
                    if (((PendingCall) obj3).started.compareAndSet(false, true)) {
                        sink.deliver(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                case (byte) 15:
                    RenderLayer layer = (RenderLayer) obj3;
                    DrawTarget node = (DrawTarget) obj;
                    // Draws only when the layer has a draw block, passing it the node's current
                    // canvas and the draw context's layer; with no block nothing is drawn.
                    DrawCanvas canvas = node.drawContext().canvas();
                    Function2 function2 = layer.drawBlock;
                    if (function2 != null) {
                        function2.invoke(canvas, node.drawContext().layer);
                    }
                    return Unit.INSTANCE;
                case (byte) 16:
                    CallbackHolder callbackHolder = (CallbackHolder) obj;
                    CallbackDispatcher dispatcher = (CallbackDispatcher) obj3;
                    // The dispatcher's own handler always runs first, and then the optional
                    // listener receives the same holder.
                    dispatcher.onCallback(callbackHolder);
                    Function1 function1 = dispatcher.listener;
                    if (function1 != null) {
                        function1.invoke(callbackHolder);
                    }
                    return Unit.INSTANCE;
                case (byte) 17:
                    ClientHandle client = (ClientHandle) obj3;
                    Throwable th2 = (Throwable) obj;
                    // shared clients are only closed when the last reference is released
                    if (client instanceof SharedClientHandle && SharedClientHandle.refCount.decrementAndGet((SharedClientHandle) client) > 0) {
                        return Unit.INSTANCE;
                    }
                    // With no cause the client is closed normally. A cause that is already a
                    // CancellationException cancels the scope as it is; any other cause is first
                    // wrapped with "Client scope is canceled".
                    if (th2 == null) {
                        client.close();
                    } else {
                        CancellationException cancellationException = th2 instanceof CancellationException ? (CancellationException) th2 : null;
                        if (cancellationException == null) {
                            cancellationException = Exceptions.wrapCancellation("Client scope is canceled", th2);
                        }
                        Exceptions.cancelScope(client, cancellationException);
                    }
                    return Unit.INSTANCE;
                case (byte) 18:
                    ClientPlugin plugin = (ClientPlugin) obj3;
                    ClientInstance httpClient = (ClientInstance) obj;
                    // Installs a plugin on a client in a fixed order. It fetches or creates the
                    // client's store of installed plugins under installedKey and looks up the
                    // plugin's configuration block by the plugin's key. The plugin then prepares
                    // an instance from that block, installs it on the client, and only after
                    // install returns is it recorded in the store under the same key.
                    AttributeStore store = (AttributeStore) httpClient.attributes.computeIfAbsent(PluginRegistry.installedKey, new LazyDefaultProvider((byte) 7));
                    Object obj2 = httpClient.config.pluginConfigurations.get(plugin.getKey());
                    // fails when the plugin has no configuration
                    obj2.getClass();
                    Object h = plugin.prepare((Function1) obj2);
                    plugin.install(h, httpClient);
                    store.put(plugin.getKey(), h);
                    return Unit.INSTANCE;
                case (byte) 19:
                    ClientInstance client2 = (ClientInstance) obj3;
                    // Only a non-null cause completes the client lifecycle; normal completion
                    // leaves it untouched.
                    if (((Throwable) obj) != null) {
                        client2.lifecycle.completeWith(PriceFormatter.done);
                    }
                    return Unit.INSTANCE;
                case (byte) 20:
                    NoRetryErrorHandler handler = (NoRetryErrorHandler) obj3;
                    Throwable th3 = (Throwable) obj;
                    PluginKey pluginKey = RequestLifecyclePlugin.logger;
                    // A failed engine job wraps the error as "Engine failed" and cancels the
                    // request, logging the error only when trace is enabled. Normal completion
                    // calls trace without that check and completes the handler.
                    if (th3 != null) {
                        if (LoggerChecks.isTraceEnabled(pluginKey)) {
                            pluginKey.traceError("Cancelling request because engine Job failed with error", th3);
                        }
                        handler.cancel(Exceptions.wrapCancellation("Engine failed", th3));
                    } else {
                        pluginKey.trace("Cancelling request because engine Job completed");
                        handler.complete();
                    }
                    return Unit.INSTANCE;
                case (byte) 21:
                    ((Action) obj3).execute();
                    return Unit.INSTANCE;
                case (byte) 22:
                    Cancellable cancellable = (ScopedJob) obj3;
                    // Cancels the job with no cause; the argument is ignored.
                    cancellable.cancel(null);
                    return Unit.INSTANCE;
                case (byte) 23:
                    ShapeStripNode stripNode = (ShapeStripNode) obj3;
                    DrawCacheScope it6 = (DrawCacheScope) obj;
                    // Converts the thickness from dp to pixels by multiplying by density, giving
                    // f2; 1.5 dp at density 2 gives 3 px.
                    float thicknessDp = ((DpValue) stripNode.thickness.getValue()).value;
                    float f2 = it6.getDensity() * thicknessDp;
                    PathWrapper outlinePath = PathFactory.create();
                    OutlineShape outlineShape = stripNode.shape;
                    // Without its own shape, the node falls back to the theme's shape for the
                    // default token, read from the composition local.
                    if (outlineShape == null) {
                        outlineShape = ThemeShapes.resolve((ShapeSet) FlowUtils.readLocal(stripNode, ThemeShapes.localShapes), ShapeTokens.defaultToken);
                    }
                    // Each outline kind is added to the path in its own way; any other kind
                    // reports an unreachable error, and the branch returns null.
                    ShapeOutline outline = outlineShape.createOutline(it6.params.packedSize(), it6.params.getLayoutDirection(), it6);
                    if (outline instanceof RectOutline) {
                        PathWrapper.addRectOutline(outlinePath, ((RectOutline) outline).rect);
                    } else if (outline instanceof RoundedOutline) {
                        PathWrapper.addRoundedOutline(outlinePath, ((RoundedOutline) outline).roundRect);
                    } else if (outline instanceof ProviderRouteAdapter) {
                        PathWrapper.addPathOutline(outlinePath, ((ProviderRouteAdapter) outline).provider);
                    } else {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    // a strip of f2 pixels along the bottom edge, intersected with the outline
                    PathWrapper stripPath = PathFactory.create();
                    // packedSize holds width in the high 32 bits and height in the low 32 bits as
                    // float bits. A 200 by 48 size with f2 of 3 gives the rectangle (0, 45, 200,
                    // 48).
                    float top = Float.intBitsToFloat((int) (it6.params.packedSize() & 0xffffffffL)) - f2;
                    float width = Float.intBitsToFloat((int) (it6.params.packedSize() >> 32));
                    float height = Float.intBitsToFloat((int) (it6.params.packedSize() & 0xffffffffL));
                    if (Float.isNaN(top) || Float.isNaN(width) || Float.isNaN(height)) {
                        PathFactory.reportError("Invalid rectangle, make sure no value is NaN");
                    }
                    RectF rectF = stripPath.rect;
                    // The RectF is created on first use and stored on the wrapper for reuse.
                    if (rectF == null) {
                        rectF = new RectF();
                        stripPath.rect = rectF;
                    }
                    rectF.set(0.0f, top, width, height);
                    stripPath.path.addRect(stripPath.rect, Path.Direction.CCW);
                    PathWrapper clipped = PathFactory.create();
                    clipped.combine(stripPath, outlinePath, 1);
                    // The draw block gets the clipped path and the node; the result of drawWith is
                    // what invoke returns.
                    return it6.drawWith(new LoadEntryBlock(clipped, stripNode, (byte) 23));
                case (byte) 24:
                    ConnectionPool pool = (ConnectionPool) obj3;
                    Connection connection = (Connection) obj;
                    // Closes the connection's handle and nulls it, so a second call for the same
                    // connection does not close it again.
                    ConnectionHandle connectionHandle = connection.handle;
                    if (connectionHandle != null) {
                        connectionHandle.closeConnection();
                        connection.handle = null;
                    }
                    InputQueue inputQueue = pool.connections;
                    Object[] objArr4 = inputQueue.items;
                    int i4 = inputQueue.size;
                    int i;
                    int i5 = 0;
                    // Linear scan for the first pool entry that matches the connection; only that
                    // entry is removed, and -1 leaves the pool as it was.
                    while (true) {
                        if (i5 >= i4) {
                            i = -1;
                            break;
                        }
                        if (ContinuationUtils.matches((ConnectionRef) objArr4[i5], connection)) {
                            i = i5;
                            break;
                        }
                        i5++;
                    }
                    if (i >= 0) {
                        inputQueue.removeAt(i);
                    }
                    // onEmpty runs whenever the pool ends up empty, including when it was already
                    // empty before this call.
                    if (inputQueue.size == 0) {
                        pool.onEmpty.invoke();
                    }
                    return Unit.INSTANCE;
                case (byte) 25:
                    return ((ManagedCollection) obj3).pageOf((Integer) obj);
                case (byte) 26:
                    PairIntState pairIntState = (PairIntState) obj3;
                    // The drag delta is negated into the scroll direction here, and the consumed
                    // amount is negated back on return, so callers see consumption in their own
                    // sign.
                    float floatValue = -(Float) obj;
                    float consumed = 0.0f;
                    // Nothing is consumed and 0 is returned when the scroll points at an edge the
                    // state cannot move past: negative needs backward room, positive needs forward
                    // room.
                    if ((!(floatValue < 0.0f) || pairIntState.canScrollBackward()) && (!(floatValue > 0.0f) || pairIntState.canScrollForward())) {
                        // Leftover from the previous call must be at most half a pixel on entry;
                        // anything larger raises illegalState.
                        if (!(Math.abs(pairIntState.pendingScroll) <= 0.5f)) {
                            ThrowHelper.illegalState("entered drag with non-zero pending scroll");
                        }
                        pairIntState.pendingScroll += floatValue;
                        // Once the accumulated scroll exceeds half a pixel, it is rounded to whole
                        // steps: a pending 0.3 plus 1.4 gives 1.7, so the layout shifts by 2.
                        if (Math.abs(pairIntState.pendingScroll) > 0.5f) {
                            float f3 = pairIntState.pendingScroll;
                            int steps = MenuActionIds.roundToInt(f3);
                            ScrollLayout layout = (ScrollLayout) pairIntState.layoutState.getValue();
                            boolean forward = !pairIntState.reverse;
                            ScrollLayout shifted = layout.offsetBy(steps, forward);
                            ScrollLayout applied = null;
                            // The shift is applied only if the main layout can shift and, when an
                            // approach layout exists, that one can shift by the same steps too.
                            // Otherwise a remeasure is forced and the current layout is reported.
                            if (shifted != null) {
                                ScrollLayout approach = pairIntState.approachLayout;
                                if (approach != null) {
                                    ScrollLayout approachShifted = approach.offsetBy(steps, true);
                                    if (approachShifted != null) {
                                        pairIntState.approachLayout = approachShifted;
                                        applied = shifted;
                                    }
                                } else {
                                    applied = shifted;
                                }
                            }
                            if (applied != null) {
                                pairIntState.applyLayout(applied, pairIntState.reverse, true);
                                pairIntState.scrollInvalidation.setValue(Unit.INSTANCE);
                                // The reported scroll is the pending amount before the step minus
                                // what is still pending after it.
                                pairIntState.notifyScrolled(f3 - pairIntState.pendingScroll, applied);
                            } else {
                                Remeasurer remeasurer = pairIntState.remeasurer;
                                if (remeasurer != null) {
                                    remeasurer.forceRemeasure();
                                }
                                pairIntState.notifyScrolled(f3 - pairIntState.pendingScroll, pairIntState.currentLayout());
                            }
                        }
                        // If more than half a pixel is still pending, that remainder is subtracted
                        // from the consumed amount and pending is reset. The leftover goes back to
                        // the caller unconsumed rather than carrying into the next call.
                        if (!(Math.abs(pairIntState.pendingScroll) <= 0.5f)) {
                            floatValue -= pairIntState.pendingScroll;
                            pairIntState.pendingScroll = 0.0f;
                        }
                        consumed = floatValue;
                    }
                    return Float.valueOf(-consumed);
                case (byte) 27:
                    return new ItemLambdaDispatcher((ItemGroup) obj3, (byte) 7);
                case (byte) 28:
                    return new ItemLambdaDispatcher((PinnedEntry) obj3, (byte) 9);
                default:
                    return (ItemContent) obj3;
            }
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    public LambdaDispatcher3(Object obj, Object obj2, byte b) {
        this.switching_field = b;
        this.target = obj;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown without being
     * declared. This method never returns; invoke writes throw rethrow(...) only so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
