/*
 * A zero-argument function whose invoke runs one deferred action chosen by the opcode byte,
 * casting the stored objects p1 and p2 to the types that action needs. The actions build an error
 * message or serial descriptors, run a coroutine through Preconditions.runBlocking, and pass
 * values to callbacks. Others edit a navigation stack, walk an ObservableSet's slots, compute a
 * text handle position from layout, open URL links, and extract a URL's path. Most cases return
 * Unit; the others return a string, a descriptor, a match, a LongKey or the coroutine's value.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionRunner implements Function0 {
    public final byte opcode;
    /**
     * What p1 and p2 hold depends on the opcode; each case casts them, and a mismatched type
     * throws ClassCastException.
     */
    public final Object p1;
    public final Object p2;

    public DeferredActionRunner(Object obj, Object obj2, byte b) {
        this.opcode = b;
        this.p1 = obj;
        this.p2 = obj2;
    }

    /**
     * The first argument is ignored, so p1 gets obj2 and p2 gets obj3.
     */
    public DeferredActionRunner(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.p1 = obj2;
        this.p2 = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                // For example, a count of 3 gives "Only found 3 digits in a row, but need to parse
                // " followed by the target's description.
                return "Only found " + ((MutableInt) this.p1).value + " digits in a row, but need to parse " + ((ParseTarget) this.p2).describe();
            case 1:
                // The descriptor is named by p1, has no type parameters, and gets its elements
                // from a LambdaDispatcher4 that wraps p2 with tag 13.
                return Serialization.buildDescriptor((String) this.p1, SerialKinds.INSTANCE, new TypeDescriptor[0], new LambdaDispatcher4((ElementSource) this.p2, (byte) 13));
            case 2:
                ScopeContext scopeContext = (ScopeContext) this.p1;
                ActionSource actionSource = (ActionSource) this.p2;
                ActionCoroutine actionCoroutine = new ActionCoroutine(actionSource, null, (byte) 1);
                // The coroutine wraps p2, and the value field of the result from
                // Preconditions.runBlocking is cast to BudgetSource.
                return (BudgetSource) Preconditions.runBlocking(Dispatchers2.DEFAULT, scopeContext, actionCoroutine, 2).value;
            case 3:
                ((Function1) this.p1).invoke((String) this.p2);
                return Unit.INSTANCE;
            // case 4, the paywall's buy, is the app's part: moved to unnamed/app/DeferredActionRunner.java.
            // case 5, the paywall's privacy item's click, is the app's part: moved to
            // unnamed/app/DeferredActionRunner.java.
            case 6:
                ((NavigationStack) this.p1).removeLastOccurrence((Destination) this.p2);
                return Unit.INSTANCE;
            case 7: {
                ObservableSet observableSet = (ObservableSet) this.p1;
                ElementCollector elementCollector = (ElementCollector) this.p2;
                Object[] objArr = observableSet.elements;
                // Each metadata long holds one byte for each of 8 slots, and slot (i << 3) + i3 of
                // elements belongs to byte i3 of long i.
                long[] jArr = observableSet.metadata;
                // The last long of metadata is never read, and the long at index length is scanned
                // for only 7 bytes.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // The mask test lets the loop skip a whole long of 8 slots at once;
                        // otherwise each byte is checked in the inner loop.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // For i below length, ~(i - length) is non-negative, so the shift
                            // gives 0 and 8 slots are scanned; for i equal to length it gives 1,
                            // so 7 slots are scanned. With 3 longs, length is 1: long 0 covers 8
                            // slots and long 1 covers 7.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A byte below 128 marks a slot whose element is passed to the
                                // collector, and the shift by 8 moves the next slot's byte into
                                // place.
                                if ((255 & j) < 128) {
                                    elementCollector.add(objArr[(i << 3) + i3]);
                                }
                                j >>= 8;
                            }
                            // Fewer than 8 slots means this was the long at index length, so the
                            // walk ends here.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                RegexWrapper regexWrapper = (RegexWrapper) this.p1;
                String str = (String) this.p2;
                Matcher matcher = regexWrapper.pattern.matcher(str);
                matcher.getClass();
                // The search starts at index 0 of p2.
                return AccessCheck.findMatch(matcher, 0, str);
            case 9:
                // Built like case 1, but with Kinds and a TaggedMapper that wraps p2 with tag 0.
                return Serialization.buildDescriptor((String) this.p1, Kinds.INSTANCE, new TypeDescriptor[0], new TaggedMapper((Transition) this.p2, (byte) 0));
            case 10:
                ((Function1) this.p1).invoke(Boolean.valueOf(!((Boolean) this.p2).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                Listener listener = (Listener) this.p1;
                ListenerHolder listenerHolder = (ListenerHolder) this.p2;
                // Work is done only when p1 differs from the holder's current listener:
                // removeMatching runs on the holder's domains, and the subscription is released
                // only if both it and its ref are non-null.
                if (!ContinuationUtils.areEqual(listener, listenerHolder.listener)) {
                    ListenerBus.removeMatching(listenerHolder.domains, new TaggedInvoker(listener, (byte) 12));
                    Subscription subscription = listenerHolder.subscription;
                    if (subscription != null) {
                        SubscriptionRef subscriptionRef = subscription.ref;
                        if (subscriptionRef != null) {
                            subscriptionRef.release(subscription, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                MutableState mutableState2 = (MutableState) this.p1;
                MutableState mutableState3 = (MutableState) this.p2;
                // Both states are cleared to null.
                mutableState2.setValue(null);
                mutableState3.setValue(null);
                return Unit.INSTANCE;
            case 13:
                NavigationStack navigationStack = (NavigationStack) this.p1;
                ErrorWrapper errorWrapper = (ErrorWrapper) this.p2;
                String message = errorWrapper.message;
                // The error message serves as both of the first two arguments.
                ErrorState errorState = new ErrorState(message, message, null, null, null, 2044);
                navigationStack.push(new ErrorAction(errorState));
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.p1).invoke((TagChipItem) this.p2);
                return Unit.INSTANCE;
            case 15:
                ReloadState reloadState = (ReloadState) this.p1;
                ((MutableState) this.p2).setValue(Boolean.FALSE);
                reloadState.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                Context context2 = (Context) this.p1;
                TextClassification textClassification = (TextClassification) this.p2;
                String text = textClassification.getText();
                // The request code comes from the text's hash, or 0 for null text, so the same
                // text gives the same request code.
                IntentLauncher.launch(PendingIntent.getActivity(context2, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return Unit.INSTANCE;
            case 17:
                DefaultCoroutineScope defaultCoroutineScope = (DefaultCoroutineScope) this.p1;
                Function1 function12 = (Function1) this.p2;
                SuspendBlockRunner suspendBlockRunner = new SuspendBlockRunner(function12, null, (byte) 0);
                // The block in p2 is wrapped in a SuspendBlockRunner and launched in the scope in
                // UNDISPATCHED mode.
                CoroutineLauncher.launch(defaultCoroutineScope, null, LaunchMode.UNDISPATCHED, suspendBlockRunner, 1);
                return Unit.INSTANCE;
            case 18: {
                FlowSourceC flowSourceC = (FlowSourceC) this.p1;
                // The high 32 bits of this packed value are read below as an int threshold.
                long j2 = ((OffsetValue) ((MutableState) this.p2).getValue()).packedValue;
                LongKey selection = flowSourceC.getSelection();
                // Position keeps this initial value, returned as it is, unless every null check,
                // mode check and distance check below passes.
                long position = 9205357640488583168L;
                if (selection != null) {
                    long packedValue = selection.packedValue;
                    TextContent textContent = flowSourceC.currentText();
                    if (textContent != null && textContent.text.length() != 0) {
                        SelectionMode selectionMode = (SelectionMode) flowSourceC.selectionModeState.getValue();
                        int i4;
                        if (selectionMode == null) {
                            i4 = -1;
                        } else {
                            i4 = SelectionSwitchMaps.$SwitchMap$unnamed$SelectionMode[selectionMode.ordinal()];
                        }
                        if (i4 != -1) {
                            long offset;
                            // Modes that map to 1 or 2 take the high half of the packed selection
                            // and mode 3 the low half, so (5L << 32) | 9 gives 5 or 9; any other
                            // mapped value calls ErrorReporter.fail and returns null.
                            if (i4 != 1 && i4 != 2) {
                                if (i4 != 3) {
                                    ErrorReporter.fail();
                                    return null;
                                }
                                long range = flowSourceC.currentValue().selection;
                                int none = TextRange2.NONE;
                                offset = range & 0xffffffffL;
                            } else {
                                long range = flowSourceC.currentValue().selection;
                                int none = TextRange2.NONE;
                                offset = range >> 32;
                            }
                            int i6 = (int) offset;
                            LayoutState layoutState = flowSourceC.layoutState;
                            if (layoutState != null) {
                                LayoutSnapshot layout = layoutState.getLayout();
                                if (layout != null) {
                                    LayoutState layoutState2 = flowSourceC.layoutState;
                                    if (layoutState2 != null) {
                                        TextContent layoutText = (TextContent) layoutState2.source.content;
                                        if (layoutText != null) {
                                            // The mapped offset is clamped into 0 through the
                                            // layout text's length.
                                            int iQ = CoroutineUtils.clampInt(flowSourceC.offsetMapping.mapOffset(i6), 0, layoutText.text.length());
                                            // The x coordinate is the float whose bits are the
                                            // high 32 bits of the local position.
                                            float fIntBitsToFloat = Float.intBitsToFloat((int) (layout.localPosition(packedValue) >> 32));
                                            LineLayout lineLayout = layout.lineLayout;
                                            LineMetrics lineMetrics = lineLayout.metrics;
                                            int iD = lineMetrics.lineForOffset(iQ);
                                            float fD = lineLayout.lineLeft(iD);
                                            float fE = lineLayout.lineRight(iD);
                                            // Taking min and max makes the clamp work whichever of
                                            // lineLeft and lineRight is larger.
                                            float fN = CoroutineUtils.clampFloat(fIntBitsToFloat, Math.min(fD, fE), Math.max(fD, fE));
                                            // A position is kept when j2 is 0 or the clamped x is
                                            // no farther from the raw x than half the int in j2's
                                            // high bits; with 40 there, the limit is 20, so a raw
                                            // x of 130 on a line ending at 100 is 30 away and
                                            // gives no position.
                                            if (OffsetValue.areEqual(j2, 0L)
                                                    || !(Math.abs(fIntBitsToFloat - fN) > (int) (j2 >> 32) / 2)) {
                                                float top = lineMetrics.lineTop(iD);
                                                // The y is the midpoint of the line, so top 10 and
                                                // bottom 30 give 20.
                                                float centerY = (lineMetrics.lineBottom(iD) - top) / 2.0F + top;
                                                // x in the high and y in the low 32 bits
                                                position = (long) Float.floatToRawIntBits(fN) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new LongKey(position);
            }
            case 19:
                AnnotatedRange range = (AnnotatedRange) this.p1;
                LinkHandler linkHandler = (LinkHandler) this.p2;
                AnnotationPayload annotationPayload = (AnnotationPayload) range.item;
                // Only URL annotations do anything; any other payload returns Unit at once.
                if (annotationPayload instanceof UrlLinkAnnotation) {
                    try {
                        String url = ((UrlLinkAnnotation) annotationPayload).url;
                        linkHandler.getClass();
                        try {
                            Context linkContext = linkHandler.context;
                            Uri linkUri = Uri.parse(url);
                            linkContext.startActivity(new Intent("android.intent.action.VIEW", linkUri));
                        } catch (ActivityNotFoundException e) {
                            // The failure becomes an IllegalArgumentException that the outer catch
                            // absorbs, so the caller sees nothing.
                            String errorMessage = CommonUtils.concat("Can't open ", url, ".");
                            throw new IllegalArgumentException(errorMessage, e);
                        }
                    } catch (IllegalArgumentException e) {
                        // A link that cannot be opened is ignored.
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ArrayList arrayList = (ArrayList) this.p1;
                UrlParts urlParts = (UrlParts) this.p2;
                String str2 = urlParts.serialized;
                // An empty list, or a URL with no '/' after its host, gives "".
                if (!arrayList.isEmpty()) {
                    int iY0 = StringHelpersKt.indexOfChar(str2, '/', urlParts.protocol.name.length() + 3, 4);
                    if (iY0 != -1) {
                        int iAx0 = StringHelpersKt.indexOfAny(str2, new char[]{'?', '#'}, iY0, false);
                        return iAx0 == -1 ? str2.substring(iY0) : str2.substring(iY0, iAx0);
                    }
                }
                return "";
            default:
                ((Dispatcher) ((TaggedHolder) this.p1).payload).dispatch((LambdaTarget) this.p2);
                return Unit.INSTANCE;
        }
    }
}
