/*
 * Stores five untyped slots and a kind byte in one Function1 whose invoke runs a different body
 * per kind, casting each slot to the type that body needs. The kind-2 and kind-4 constructors set
 * the kind themselves, while the other two take it from the caller, so the slots a caller fills
 * must match the casts in the chosen branch. The bodies start a repository load, fill a target
 * from editor state, attach a view, toggle a state and launch a coroutine, build a filter state,
 * or track slider pointer samples. Others import a Realm object into a property or draw a text
 * cursor line. Kind 6 and any other unlisted kind fall to the cursor-drawing default.
 */
package unnamed;

import android.graphics.Paint;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {

    /**
     * Kinds 0 to 5 and 7 have their own branches in invoke; every other value runs the
     * cursor-drawing default.
     */
    public final byte   kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 2, whose branch adds the owner to its container and then attaches content, state,
     * screen and params.
     */
    public DispatchFunction4(BackDispatcherOwner owner, Function0 content, Content state, String screen, LayoutDirection params) {
        this.kind = 2;
        this.first = owner;
        this.second = content;
        this.third = state;
        this.fourth = screen;
        this.fifth = params;
    }
    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;

        // Defaults for the two branches that fill them only conditionally: kind 5 returns false
        // and kind 1 stores a null selection when nothing is found.
        boolean isPresent = false;
        Selection selection = null;

        Object fifth = this.fifth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {
                AsyncState asyncState = (AsyncState) first;
                Repository repo = (Repository) second;
                String id = (String) fourth;
                DataParser timeouts = (DataParser) third;
                MutableState loadingState = (MutableState) fifth;

                // The load handle is kept in asyncState.result, and the wrapper tagged 0 is
                // returned to the caller around that same state.
                asyncState.result = repo.load(id, timeouts, new ResultCallback(loadingState, (byte) 0));
                return new ResultWrapper(asyncState, (byte) 0);
            }
            case 1: {
                EditorState value = (EditorState) first;
                Publisher publisher = (Publisher) second;
                Resolver resolver = (Resolver) fourth;
                CommandInvoker invoker = (CommandInvoker) third;
                Provider provider = (Provider) fifth;

                Source source = publisher.source;

                // For kind 1 the argument is the target being configured; start, end and selection
                // stay null when the publisher has no source.
                Target target = (Target) p;
                target.editor = value;
                target.resolver = resolver;
                target.invoker = invoker;
                target.provider = provider;
                target.start = source != null ? source.startOffset : null;
                target.end = source != null ? source.endOffset : null;
                if (source != null) {
                    selection = (Selection) FlowUtils.select(source, Keys.SELECTION);
                }
                target.selected = selection;

                return Unit.INSTANCE;
            }
            case 2: {
                BackDispatcherOwner owner = (BackDispatcherOwner) first;
                Function0 content = (Function0) second;
                Content state = (Content) third;
                String screen = (String) fourth;
                LayoutDirection params = (LayoutDirection) fifth;

                // The view is placed in its container at the stored index before attach runs, so
                // content is attached to a view that already has a parent.
                owner.container.addView(owner, owner.index);
                owner.attach(content, state, screen, params);

                return new ResultWrapper(owner, (byte) 2);
            }
            case 3: {
                CoroutineScopeB scope = (CoroutineScopeB) first;
                MutableState state = (MutableState) fifth;

                IntPairState pairState = (IntPairState) second;
                Interactor interactor = (Interactor) fourth;
                LazyState lazy = (LazyState) third;

                // For kind 3 the argument is a boxed int index, which is handed to the launched
                // body together with the pair state, interactor and lazy state.
                int index = (int) p;
                Colors colors = ControllerKt.colors;

                // The boolean state is flipped synchronously, before the coroutine is started.
                state.setValue(!((boolean) state.getValue()));

                CoroutineLauncher.startCoroutine$default(scope, null, null, new LaunchBody(pairState, index, interactor, lazy, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                // Slot use mirrors the kind-4 constructor: fourth is the query, first and second
                // are the two sets, fifth and third are the two states.
                return new FilterState((String) fourth, (Set) first, (Set) second, (MutableState) fifth, (MutableState) third);
            }
            case 5: {
                SliderTrack slider = (SliderTrack) first;
                ValueHolder point = (ValueHolder) second;
                Scale scale = (Scale) fourth;
                FlingDecayer decay = (FlingDecayer) third;
                MutableFlag state = (MutableFlag) fifth;

                // The argument is the current raw value, compared below against the decayed scale.
                float rawValue = (float) p;

                // When no point exists for the slider's pointer, nothing is updated and the branch
                // returns false.
                SliderPoint sliderPoint = SliderTrack.findPoint(slider.pointer);

                if (sliderPoint != null) {
                    AnimationCallbacks channels = slider.callbacks;
                    long timestamp = sliderPoint.timestamp;

                    // Get the x and y content
                    long pointedData = sliderPoint.packed;
                    // The packed long holds x float bits in the high 32 bits and y float bits in
                    // the low 32; for example 0x3F800000_40000000 unpacks to x 1.0 and y 2.0.
                    int x = (int) (pointedData >> 32);
                    int y = (int) (pointedData & 4294967295L);

                    // Store x and y in their respective channels with timestamp
                    Channel xChannel = (Channel) channels.x;
                    xChannel.set(Float.intBitsToFloat(x), timestamp);

                    Channel yChannel = (Channel) channels.y;
                    yChannel.set(Float.intBitsToFloat(y), timestamp);

                    // The sample is merged into the running point first, so the velocity below is
                    // taken from the merged position.
                    point.value = ((SliderPoint)point.value).merge(sliderPoint);
                    scale.value = decay.decay(decay.toVelocity(((SliderPoint)point.value).packed));
                    // The flag is set only when the decayed scale differs from the raw value by
                    // more than the near-zero tolerance.
                    state.value = Precision.isNearZero((float) (scale.value - rawValue)) ? false : true;

                    isPresent = true;
                }
                return isPresent;
            }
            case 7: {
                ImportContext context = (ImportContext) first;
                ObjectCache mirrorCache = (ObjectCache) second;
                Map fastCache = (Map) fourth;
                MultiTypeHolder typeHolder = (MultiTypeHolder) third;
                realm_value_t parentHandle = (realm_value_t) fifth;

                RealmAccessor value = (RealmAccessor) p;
                // getClass throws NullPointerException on a null argument, so a null accessor
                // fails here before any lookup.
                value.getClass();

                RealmObjectReference clazz;
                // The embedded flag chooses which accessor class the value is resolved against.
                if (context.embedded) {
                    KClassRef kClass = RealmRegistry.registry.classFor(RealmObjectAccessor.class);
                    clazz = ((RealmAnyImpl) value).resolve(kClass);
                } else {
                    if (!context.embedded) {
                        KClassRef kClass = RealmRegistry.registry.classFor(ObjectAccessor.class);
                        clazz = ((RealmAnyImpl) value).resolve(kClass);
                    } else {
                        MatchErrors.fail();
                        return null;
                    }
                }

                DelegatingHandler realm = context.context;
                RealmObjectRef2 objectRef2 = context.objectRef;
                ObjectHandle clazzName = ((TrackerHolder) clazz).getTracker();
                RealmObjectReference managedObject3;
                // An object that already has a tracker is reused only if its version matches the
                // target reference; one without a tracker is copied in through importObject using
                // both caches.
                if (clazzName != null) {
                    if (!ContinuationUtils.isSame(clazzName.version, objectRef2)) {
                        Errors.raise("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                        return null;
                    }
                    managedObject3 = clazz;
                } else {
                    managedObject3 = RealmImporter.importObject(realm, objectRef2.getRealmHandle(), clazz, mirrorCache, fastCache);
                }

                ObjectHandle objectPointer = ((TrackerHolder) managedObject3).getTracker();
                objectPointer.getClass();
                // The managed object's handle is packed as a link, written into the property, and
                // the stored value is resolved back into an accessor for the returned pair.
                realm_value_t nestedHandle = typeHolder.packLink(objectPointer);
                TypeEntry propertyEntry = io.github.xilinjia.krdb.internal.interop.b.d(typeHolder, context.property, parentHandle, nestedHandle);
                RealmAnyImpl unwrapped = context.resolveAccessor(((RealmValueWrapper) propertyEntry.first).value, parentHandle);

                return new TypeEntry(unwrapped, propertyEntry.second);
            }
            default: {
                Painter painter = (Painter) first;
                EditorConfig config = (EditorConfig) second;
                EditorState state = (EditorState) fourth;
                TextLayoutResult result = (TextLayoutResult) third;
                CursorDrawer clientFlag = (CursorDrawer) fifth;

                DrawScope drawScope = (DrawScope) p;
                drawScope.begin();

                DrawContext drawContext = drawScope.context;
                float density = painter.density.getDensity();

                // A zero density returns early, so no line is drawn and the paint is not touched.
                if (density == 0.0f) return Unit.INSTANCE;

                long latestCaret = state.selection;
                int index = TextRange2.ZeroLength;
                // The high 32 bits of the selection are mapped through the config to a layout
                // offset used for the caret bounds.
                int caret = config.toOffset((int) (latestCaret >> 32));

                TextLayout textLayout = result.getLayout();
                // Without a text layout the caret is drawn from zero bounds.
                EditorBounds bounds = (textLayout != null) ? textLayout.lines.getBounds(caret) : new EditorBounds(0f, 0f, 0f, 0f);

                // Two units are converted to pixels and floored, with a floor of 1; a toPx result
                // of 3.0 gives width 3, and 0.8 floors to 0 and becomes 1.
                float safeStrokeWidth = (float) Math.floor(drawScope.toPx(2f));
                float lineWidth = (safeStrokeWidth < 1f) ? 1f : safeStrokeWidth;

                float pixelOffset = lineWidth / 2f;
                float computedX = bounds.left + pixelOffset;

                // The x is clamped to half the width inside each edge; with canvas width 100 and
                // line width 3, left 99.5 becomes 101 and is pulled back to 98.5.
                float maxX = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - pixelOffset;
                float clampedX = (computedX > maxX) ? maxX : computedX;
                float finalX = (clampedX < pixelOffset) ? pixelOffset : clampedX;

                float snappedCursorX;
                // Odd widths are centred on a pixel centre and even widths on a pixel edge: width
                // 3 at 98.7 gives 98.5, width 2 at 10.3 gives 10.
                if ((int) lineWidth % 2 == 1) {
                    snappedCursorX = (float) Math.floor(finalX) + 0.5f;
                } else {
                    snappedCursorX = (float) Math.rint(finalX);
                }

                // Both ends share the snapped x in the high bits, with top or bottom in the low
                // bits, in the same packing as the size read above.
                long topPoint = ((long) Float.floatToRawIntBits(snappedCursorX) << 32) | (Float.floatToRawIntBits(bounds.top) & 0xFFFFFFFFL);
                long bottomPoint = ((long) Float.floatToRawIntBits(snappedCursorX) << 32) | (Float.floatToRawIntBits(bounds.bottom) & 0xFFFFFFFFL);

                CanvasRecord canvas = drawContext.recorder.canvas;
                ManagedCollection paint = drawContext.paint;

                // The paint is created once and cached on the draw context, so later draws reuse
                // it.
                if (paint == null) {
                    paint = PaintFactory.create();
                    paint.setFlags(1);
                    drawContext.paint = paint;
                }
                Paint nativePaint = (Paint) paint.target;

                // The brush is applied first, so the stroke settings forced below take precedence
                // over whatever it set.
                clientFlag.draw(density, drawContext.getSize(), paint);

                // Configure paint properties (only set if necessary)
                if (!ContinuationUtils.isSame((ColorFilterRef) paint.pointer, null)) paint.setColorFilter2(null);
                if (paint.count != 3) paint.setBlendMode(3);
                if (nativePaint.getStrokeWidth() != lineWidth) paint.setStrokeWidth2(lineWidth);
                if (nativePaint.getStrokeMiter() != 4.0F) nativePaint.setStrokeMiter(4.0F);
                if (paint.getStrokeCapCode() != 0) paint.setStrokeCap2(0);
                if (paint.getStrokeJoinCode() != 0) paint.setStrokeJoin2(0);
                if (!ContinuationUtils.isSame((PathEffectRef) paint.aux, null)) paint.setPathEffect2(null);
                if (!nativePaint.isFilterBitmap()) paint.setFilterBitmap2(1);

                canvas.drawLine(topPoint, bottomPoint, paint);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from field order; each argument is stored into the slot named after
     * it, and the caller supplies the kind.
     */
    public DispatchFunction4(Object first, MutableState fifth, Object second, Object fourth, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    public DispatchFunction4(Object first, Object second, Object fourth, Object third, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 4; the slots match the argument order of the FilterState built in that branch.
     */
    public DispatchFunction4(String query, Set selected, Set available, MutableState primaryState, MutableState secondaryState) {
        this.kind = 4;
        this.fourth = query;
        this.first = selected;
        this.second = available;
        this.fifth = primaryState;
        this.third = secondaryState;
    }
}
