/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores a
 * captured object and a byte that selects the behaviour. invoke casts both the capture and its
 * argument to the types that branch expects and then runs that branch. The branches cover
 * rendering collections and maps as text, passing alignment lines up a coordinator chain,
 * publishing window-inset rulers, building border drawers with cached paths or bitmaps, cancelling
 * work on failure, finding view tags and matching accept headers. If the classId does not fit the
 * capture, invoke throws ClassCastException when it runs, not at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.google.firebase.ai.common.APIController;

import io.ktor.http.BadContentTypeFormatException;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final byte classId;
    /**
     * Whatever object the chosen branch works on. Its type must match what that classId's case
     * casts it to.
     */
    public final Object capture;

    public DispatchFunction1(Object obj, byte classId) {
        this.classId = classId;
        this.capture = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only case 12 returns this flag through the final Boolean return. Case 16 reuses it as a
        // scratch flag for the bitmap-config check and then returns on its own path.
        boolean result = false;
        Object captured = this.capture;
        switch (this.classId) {
            case 0:
                return APIController.c((APIController) captured, (TimeoutConfig) obj);
            case 1:
                // The collection itself prints as "(this Collection)", so a collection that
                // contains itself does not recurse forever when turned into a string.
                return obj == ((CollectionBase) captured) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                JsonTreeWriter writer = (JsonTreeWriter) captured;
                ((JsonElementHolder) obj).getClass();
                // The element is written under the tag that ListUtils.last picks from the writer's
                // tagStack.
                writer.putElement((JsonElementHolder) obj, (String) ListUtils.last(writer.tagStack));
                return Unit.INSTANCE;
            case 3:
                MapBase map = (MapBase) captured;
                ((Map.Entry) obj).getClass();
                Object key = ((Map.Entry) obj).getKey();
                // Builds "key=value", and either side that is the map itself prints as "(this
                // Map)". For example, key "a" whose value is the map gives "a=(this Map)".
                StringBuilder sb = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = ((Map.Entry) obj).getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 4:
                DrawNode drawNode = (DrawNode) captured;
                // The draw callback receives the frame together with the current density local
                // read from this node.
                drawNode.onDraw.invoke((FrameCallback) obj, FlowUtils.currentValueOf(drawNode, UiLocals.density));
                return Unit.INSTANCE;
            case 5:
                AlignmentLines lines = (AlignmentLines) captured;
                AlignmentLinesOwner childOwner = (AlignmentLinesOwner) obj;
                // Int.MAX_VALUE marks a child that has not been placed
                if (childOwner.placeOrder() == Integer.MAX_VALUE) {
                    return Unit.INSTANCE;
                }
                // A dirty child is laid out first so that its lineMap holds current positions
                // before they are copied.
                if (childOwner.alignmentLines().dirty) {
                    childOwner.layoutChildren();
                }
                for (Map.Entry entry : (Set<Map.Entry>) childOwner.alignmentLines().lineMap.entrySet()) {
                    // Copies each line the child recorded, with its position taken relative to the
                    // child's inner coordinator.
                    lines.addAlignmentLine((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), childOwner.innerCoordinator());
                }
                // Then walks outward from the coordinator that wraps the child up to the owner's
                // inner coordinator, adding the lines each coordinator in between provides. A null
                // wrappedBy before reaching the owner throws at getClass.
                NodeCoordinator coordinator = childOwner.innerCoordinator().wrappedBy;
                coordinator.getClass();
                while (!coordinator.equals(lines.owner.innerCoordinator())) {
                    for (AlignmentLine line : (Set<AlignmentLine>) lines.alignmentLinesMap(coordinator).keySet()) {
                        lines.addAlignmentLine(line, lines.positionFor(coordinator, line), coordinator);
                    }
                    coordinator = coordinator.wrappedBy;
                    coordinator.getClass();
                }
                return Unit.INSTANCE;
            case 6:
                return ((ArgumentReceiver) obj).accept(((ArgumentHolder) captured).argument);
            case 7:
                InsetsRulerNode rulerNode = (InsetsRulerNode) captured;
                RulerScope rulerScope = (RulerScope) obj;
                SemanticsOwnerHolder host = rulerNode.host;
                // Rulers are published only while the listener tracks at least one insets type.
                if (host.getInsetsListener().insetsTypes.count() > 0) {
                    RulerSet defaultRulers = InsetsRulers.defaultRulers;
                    long rulerSize = rulerScope.coordinates().size();
                    InsetsStateMap stateMap = host.getInsetsListener().stateMap;
                    // The size packs width in the high 32 bits and height in the low 32 bits. For
                    // example, (1080L << 32) | 2340 gives width 1080 and height 2340.
                    int rulerWidth = (int) (rulerSize >> 32);
                    int rulerHeight = (int) (rulerSize & 4294967295L);
                    for (ConstantsHolder insetsType : InsetsRulers.allTypes) {
                        Object state = stateMap.get(insetsType);
                        // Every type in allTypes must have a state in stateMap. A missing entry
                        // throws NullPointerException here.
                        state.getClass();
                        InsetsValues values = (InsetsValues) state;
                        InsetsRulerPair rulerPair = (InsetsRulerPair) insetsType;
                        InsetsRulers.provideRuler(rulerScope, rulerPair.currentRuler, values.current, rulerWidth, rulerHeight);
                        // Source and target rulers are provided only while the insets animate. The
                        // current and maximum rulers are always provided.
                        if (((Boolean) values.animating.getValue()).booleanValue()) {
                            InsetsRulers.provideRuler(rulerScope, values.sourceRuler, values.source, rulerWidth, rulerHeight);
                            InsetsRulers.provideRuler(rulerScope, values.targetRuler, values.target, rulerWidth, rulerHeight);
                        }
                        InsetsRulers.provideRuler(rulerScope, rulerPair.maximumRuler, values.maximum, rulerWidth, rulerHeight);
                    }
                    StateList cutoutRects = host.getInsetsListener().cutoutRects;
                    if (cutoutRects.isNotEmpty()) {
                        RulerList cutoutRulers = host.getInsetsListener().cutoutRulers;
                        // Reads the backing array only up to size, and fetches cutout rulers by
                        // the same index as the rectangles.
                        Object[] content = cutoutRects.content;
                        int count = cutoutRects.size;
                        for (int index = 0; index < count; index++) {
                            ValueState rectState = (RectState) content[index];
                            RectRulers rectRulers = (RectRulers) cutoutRulers.get(index);
                            Rect rect = (Rect) rectState.getValue();
                            // Each cutout publishes all four edges of its current rectangle.
                            rulerScope.provides(rectRulers.left(), rect.left);
                            rulerScope.provides(rectRulers.top(), rect.top);
                            rulerScope.provides(rectRulers.right(), rect.right);
                            rulerScope.provides(rectRulers.bottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                return ((KeyMapper) captured).map(((ResourceItem) obj).id);
            case 9:
                return PriceFormatter.format((ResourceItem) obj, (Resources) captured);
            case 10:
                CursorState cursorState = (CursorState) captured;
                ((OptionsBuilder) obj).set(SelectionKeys.handleInfo, new SelectionHandleInfo(HandleType.Cursor, cursorState.position(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            case 11:
                // Disconnects only when completion carries a throwable. Normal completion leaves
                // the connection alone.
                if (((Throwable) obj) != null) {
                    ((HttpURLConnection) captured).disconnect();
                }
                return Unit.INSTANCE;
            case 12:
                ((Binding) obj).getClass();
                // Compares by identity, so true only when the binding's owner is this exact
                // captured instance.
                if (((Binding) obj).owner == captured) {
                    result = true;
                }
                break;
            case 13:
                return ContinuationUtils.areEqual(((KeyedItem) obj).key, ((KeyedItem) captured).key);
            case 14:
                // Cases 14 and 15 return a new wrapper around the capture instead of acting on the
                // argument.
                return new DispatchLambda((ProgressTarget) captured, (byte) 4);
            case 15:
                return new DispatchLambda((TransitionSource) captured, (byte) 5);
            case 16:
                BorderNode borderNode = (BorderNode) captured;
                CacheDrawScope cacheScope = (CacheDrawScope) obj;
                float borderWidth = borderNode.width;
                // A negative or NaN scaled width, or an empty or NaN size, fails these
                // comparisons, and then only the content is drawn.
                if (!(cacheScope.density() * borderWidth >= 0.0f) || !(SizeUtils.minDimension(cacheScope.params.size()) > 0.0f)) {
                    return cacheScope.onDrawWithContent(new DrawContentOnly((byte) 6));
                }
                // A zero width becomes a 1 px hairline. Otherwise width times density is rounded
                // up, so 1.5 at density 2.0 gives 3.0.
                float strokePx = FloatEquality.equal(borderNode.width, 0.0f) ? 1.0f : (float) Math.ceil(cacheScope.density() * borderNode.width);
                // The stroke is capped at half the smaller side, rounded up. On a 100×4 area the
                // cap is 2, so a stroke of 3 becomes 2.
                float strokeWidth = Math.min(strokePx, (float) Math.ceil(SizeUtils.minDimension(cacheScope.params.size()) / 2.0f));
                float halfStroke = strokeWidth / 2.0f;
                // Packs the float bits of halfStroke as both x (high half) and y (low half). This
                // is the offset for a stroke centred inside the bounds.
                long topLeft = ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
                float insetWidth = Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)) - strokeWidth;
                float insetHeight = Float.intBitsToFloat((int) (cacheScope.params.size() & 4294967295L)) - strokeWidth;
                // The inset size is the full size minus one stroke on each axis. For 100×50 with
                // stroke 4 this gives 96×46, drawn from (2,2).
                long insetSize = ((long) Float.floatToRawIntBits(insetWidth) << 32) | (Float.floatToRawIntBits(insetHeight) & 4294967295L);
                // Used both for the fill test below and as the width of the outline stroke drawn
                // into the bitmap.
                float doubleStroke = strokeWidth * 2.0f;
                // when the stroke covers the whole shape, the area is filled instead
                boolean fillArea = doubleStroke > SizeUtils.minDimension(cacheScope.params.size());
                Outline outline = borderNode.shape.createOutline(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope);
                if (outline instanceof ProviderRouteAdapter) {
                    SolidColorBrush brush = borderNode.brush;
                    ProviderRouteAdapter genericOutline = (ProviderRouteAdapter) outline;
                    GraphicsPath outlinePath = genericOutline.provider;
                    if (fillArea) {
                        // When fillArea is true, the generic outline is filled directly and no
                        // bitmap is built.
                        return cacheScope.onDrawWithContent(new LoadEntryBlock(genericOutline, brush, (byte) 13));
                    }
                    TintFilter colorFilter;
                    int bitmapConfig;
                    // With a brush, the bitmap is tinted with the brush colour forced to full
                    // alpha and gets config 1. Without one it gets config 0 and no filter.
                    if (brush != null) {
                        long opaqueColor = Colors.withAlpha(1.0f, brush.color);
                        colorFilter = new TintFilter(opaqueColor, 5);
                        bitmapConfig = 1;
                    } else {
                        bitmapConfig = 0;
                        colorFilter = null;
                    }
                    EditorBounds pathBounds = outlinePath.bounds();
                    float boundsTop = pathBounds.top;
                    float boundsLeft = pathBounds.left;
                    // The cache, its path and, further down, the bitmap, canvas and draw scope are
                    // created lazily on the node and reused across calls.
                    BorderCache cache = borderNode.cache;
                    if (cache == null) {
                        cache = new BorderCache();
                        borderNode.cache = cache;
                    }
                    GraphicsPath borderPath = cache.path;
                    if (borderPath == null) {
                        borderPath = Paths.create();
                        cache.path = borderPath;
                    }
                    // The border path is rebuilt on every call from the bounds rectangle and the
                    // outline path.
                    borderPath.reset();
                    GraphicsPath.addRect(borderPath, pathBounds);
                    borderPath.op(borderPath, outlinePath, 0);
                    ValueHolder bitmapRef = new ValueHolder();
                    // Stores the rounded-up bounds width and height as plain ints in the high and
                    // low halves, not as float bits. Bounds 10.2 to 50.0 wide give 40.
                    long bitmapSize = ((long) (int) (float) Math.ceil(pathBounds.right - boundsLeft) << 32)
                            | ((int) (float) Math.ceil(pathBounds.bottom - boundsTop) & 4294967295L);
                    BorderCache borderCache = borderNode.cache;
                    borderCache.getClass();
                    ImageBitmapImpl imageBitmap = borderCache.bitmap;
                    CanvasImpl bitmapCanvas = borderCache.canvas;
                    BitmapConfig currentConfig = imageBitmap != null ? new BitmapConfig(imageBitmap.config()) : null;
                    // Sets result to true when the cached bitmap's config is 0 or equals
                    // bitmapConfig. With no cached bitmap it stays false.
                    if (currentConfig == null || currentConfig.value != 0) {
                        BitmapConfig existingConfig = imageBitmap != null ? new BitmapConfig(imageBitmap.config()) : null;
                        if (existingConfig != null && bitmapConfig == existingConfig.value) {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                    // The bitmap and canvas are recreated when either is missing, when the layout
                    // size exceeds the bitmap, or when the config check failed. Otherwise they are
                    // reused.
                    if (imageBitmap == null || bitmapCanvas == null
                            || Float.intBitsToFloat((int) (cacheScope.params.size() >> 32)) > imageBitmap.bitmap.getWidth()
                            || Float.intBitsToFloat((int) (cacheScope.params.size() & 4294967295L)) > imageBitmap.bitmap.getHeight()
                            || !result) {
                        imageBitmap = Bitmaps.create((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), bitmapConfig);
                        borderCache.bitmap = imageBitmap;
                        Canvas emptyCanvas = CanvasAdapter.empty;
                        bitmapCanvas = new CanvasImpl();
                        Bitmap androidBitmap = ActionBinder.asAndroidBitmap(imageBitmap);
                        bitmapCanvas.nativeCanvas = new Canvas(androidBitmap);
                        borderCache.canvas = bitmapCanvas;
                    }
                    CanvasDrawScope drawScope = borderCache.drawScope;
                    if (drawScope == null) {
                        drawScope = new CanvasDrawScope();
                        borderCache.drawScope = drawScope;
                    }
                    DrawContext drawContext = drawScope.drawContext;
                    DrawParams drawParams = drawScope.drawParams;
                    long drawSize = SizeConversions.toSize(bitmapSize);
                    LayoutDirection layoutDirection = cacheScope.params.getLayoutDirection();
                    // Points the shared draw params at the bitmap canvas and size, keeping the
                    // previous values so they can be put back after drawing.
                    Density previousDensity = drawParams.density;
                    LayoutDirection previousDirection = drawParams.layoutDirection;
                    DrawScope bitmapScope = drawScope;
                    DrawCanvas previousCanvas = drawParams.canvas;
                    long previousSize = drawParams.size;
                    drawParams.density = cacheScope;
                    drawParams.layoutDirection = layoutDirection;
                    drawParams.canvas = bitmapCanvas;
                    drawParams.size = drawSize;
                    bitmapCanvas.save();
                    // Fills the bitmap area with black before the outline is drawn.
                    DrawScope.drawRectWithDefaults(bitmapScope, Colors.black, 0L, drawSize, 0.0f, 58);
                    float translateX = -boundsLeft;
                    float translateY = -boundsTop;
                    ((DrawTransform) drawContext.transform).translate(translateX, translateY);
                    try {
                        // A stroke of doubleStroke is centred on the outline, so strokeWidth of it
                        // lies on each side of the path.
                        DrawScope.drawPathWithDefaults(bitmapScope, genericOutline.provider, brush, 0.0f, new Stroke(doubleStroke, 0.0f, 0, 0, 30), 52);
                        // Scales each axis by (w + 1) / w about the centre. A width of 40 gives
                        // 41/40, which is one pixel wider.
                        float scaleX = (Float.intBitsToFloat((int) (bitmapScope.size() >> 32)) + 1.0f)
                                / Float.intBitsToFloat((int) (bitmapScope.size() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (bitmapScope.size() & 4294967295L)) + 1.0f)
                                / Float.intBitsToFloat((int) (bitmapScope.size() & 4294967295L));
                        long center = bitmapScope.center();
                        long savedSize = drawContext.size();
                        drawContext.canvas().save();
                        try {
                            ((DrawTransform) drawContext.transform).scale(scaleX, scaleY, center);
                            DrawScope.drawPathWithDefaults(bitmapScope, borderPath, brush, 0.0f, null, 28);
                        } finally {
                            drawContext.canvas().restore();
                            drawContext.setSize(savedSize);
                        }
                    } finally {
                        ((DrawTransform) drawContext.transform).translate(-translateX, -translateY);
                    }
                    bitmapCanvas.restore();
                    // Restores the draw params, because the draw scope stays in the cache and is
                    // used again on later calls.
                    drawParams.density = previousDensity;
                    drawParams.layoutDirection = previousDirection;
                    drawParams.canvas = previousCanvas;
                    drawParams.size = previousSize;
                    imageBitmap.bitmap.prepareToDraw();
                    // The finished bitmap goes to the drawer through the holder, together with
                    // bounds, size and tint.
                    bitmapRef.value = imageBitmap;
                    return cacheScope.onDrawWithContent(new CachedBorderDrawer(pathBounds, bitmapRef, bitmapSize, colorFilter, (byte) 0));
                }
                if (outline instanceof RoundedOutline) {
                    SolidColorBrush roundedBrush = borderNode.brush;
                    RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                    // Uniform corners are drawn with one radius and a stroke. Other corner shapes
                    // fall through to the path built below.
                    if (AppHelpersKt.isUniformCorners(roundRect)) {
                        long cornerRadius = roundRect.topLeftRadius;
                        Stroke stroke = new Stroke(strokeWidth, 0.0f, 0, 0, 30);
                        return cacheScope.onDrawWithContent(new FillRegionDrawer(fillArea, roundedBrush, cornerRadius, halfStroke, strokeWidth, topLeft, insetSize, stroke));
                    }
                    BorderCache roundedCache = borderNode.cache;
                    if (roundedCache == null) {
                        roundedCache = new BorderCache();
                        borderNode.cache = roundedCache;
                    }
                    GraphicsPath roundedPath = roundedCache.path;
                    if (roundedPath == null) {
                        roundedPath = Paths.create();
                        roundedCache.path = roundedPath;
                    }
                    roundedPath.reset();
                    GraphicsPath.addRoundRect(roundedPath, roundRect);
                    if (!fillArea) {
                        GraphicsPath innerPath = Paths.create();
                        // The inner rectangle runs from (stroke, stroke) to (width - stroke,
                        // height - stroke). With each corner radius shrunk by the stroke, 100×60
                        // with stroke 4 gives 4,4 to 96,56.
                        float innerRight = roundRect.width() - strokeWidth;
                        float innerBottom = roundRect.height() - strokeWidth;
                        long topLeftRadius = CoroutineUtils.shrink(strokeWidth, roundRect.topLeftRadius);
                        long topRightRadius = CoroutineUtils.shrink(strokeWidth, roundRect.topRightRadius);
                        long bottomLeftRadius = CoroutineUtils.shrink(strokeWidth, roundRect.bottomLeftRadius);
                        long bottomRightRadius = CoroutineUtils.shrink(strokeWidth, roundRect.bottomRightRadius);
                        GraphicsPath.addRoundRect(innerPath, new RoundRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                        roundedPath.op(roundedPath, innerPath, 0);
                    }
                    return cacheScope.onDrawWithContent(new LoadEntryBlock(roundedPath, roundedBrush, (byte) 12));
                }
                // An outline that is none of the three handled kinds reaches the unreachable
                // reporter and returns null.
                if (!(outline instanceof RectangleOutline)) {
                    ErrorReporter.unreachable();
                    return null;
                }
                SolidColorBrush rectBrush = borderNode.brush;
                DrawStyle drawStyle;
                // A filled border covers the whole size from the origin. A stroked one starts at
                // halfStroke and uses the inset size.
                if (fillArea) {
                    insetSize = cacheScope.params.size();
                    topLeft = 0L;
                    drawStyle = Fills.fill;
                } else {
                    drawStyle = new Stroke(strokeWidth, 0.0f, 0, 0, 30);
                }
                return cacheScope.onDrawWithContent(new RectBorderDrawer(rectBrush, topLeft, insetSize, drawStyle));
            case 17:
                Throwable cause = (Throwable) obj;
                // The budget source is cancelled with the cause only when a throwable arrives.
                if (cause != null) {
                    ((BudgetSource) captured).cancel(cause);
                }
                return Unit.INSTANCE;
            case 18:
                ScopeAction action = (ScopeAction) captured;
                ScopeHandle handle = (ScopeHandle) obj;
                // Runs the action on the handle before finishing it.
                action.invoke(handle);
                handle.finish();
                return Unit.INSTANCE;
            case 19:
                CoroutineNode node = (CoroutineNode) captured;
                // Launches a coroutine in the node's own scope for the given key.
                CoroutineBuilders.launch(node.coroutineScope(), null, null, new LaunchBlock(node, (LongKey) obj, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 20:
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) captured).cancel();
                }
                return Unit.INSTANCE;
            case 21:
                ViewHost viewHost = (ViewHost) captured;
                ViewAdapter viewAdapter = viewHost.viewAdapter;
                // Creates the adapter once and caches it on the host. Later calls return the same
                // instance.
                if (viewAdapter == null) {
                    viewAdapter = new ViewAdapter(viewHost.view);
                    viewHost.viewAdapter = viewAdapter;
                }
                return viewAdapter;
            case 22:
                CompositionScope compositionScope = (CompositionScope) obj;
                LocalKey localKey = ViewLocals.localView;
                compositionScope.getClass();
                View view = ((ViewRef) LocalValues.currentValueOf(compositionScope, localKey)).view;
                // walks up the view tree until a view carries the tag
                while (view != null) {
                    // The tag key is the captured object's size() value.
                    Object tag = view.getTag(((Sized) captured).size());
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = AppHelpersKt.parentOf(view);
                    // The walk stops when a parent is not a View, and the lookup then returns
                    // null.
                    view = parent instanceof View ? (View) parent : null;
                }
                return null;
            case 23:
                RecordKey recordKey = (RecordKey) obj;
                recordKey.getClass();
                AcceptHeaderIterator iterator = new AcceptHeaderIterator((AcceptHeaderList) captured);
                while (true) {
                    if (!iterator.hasNext()) {
                        // Returns true only after every header has been checked without a match. A
                        // match breaks out and gives false.
                        return true;
                    }
                    HeaderItem item = (HeaderItem) iterator.next();
                    try {
                        // the parser does not declare the checked exception it may throw
                        if (false) {
                            throw (BadContentTypeFormatException) null;
                        }
                        RecordKey wildcard = RecordKey.WILDCARD;
                        RecordKey parsed = ActionRunner2.parse(item.value);
                        String type = parsed.type;
                        String subtype = parsed.subtype;
                        List params = item.params;
                        // Type and subtype come from the parsed header value, and parameters come
                        // from the header item. Values that fail to parse are skipped.
                        if (new RecordKey(type, subtype, params).match(recordKey)) {
                            break;
                        }
                    } catch (BadContentTypeFormatException ignored) {
                    }
                }
                return false;
            case 24:
                ((SchemaBuilder) obj).getClass();
                TypeDescriptor descriptor = ((DescriptorTriple) captured).serializer.getDescriptor();
                List annotations = descriptor != null ? descriptor.getAnnotations() : null;
                // Uses an empty annotation list when there is no descriptor or it reports none.
                if (annotations == null) {
                    annotations = EmptyLists.EMPTY;
                }
                ((SchemaBuilder) obj).annotations = annotations;
                return Unit.INSTANCE;
            case 25:
                // Cases 25 to 28 and the default hand a credential exception to the captured
                // controller's handler.
                return CreateDigitalCredentialController.$r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM((CreateDigitalCredentialController) captured, (CreateCredentialException) obj);
            case 26:
                return CreatePasswordCredentialController.$r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k((CreatePasswordCredentialController) captured, (CreateCredentialException) obj);
            case 27:
                return CreatePublicKeyCredentialController.$r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw((CreatePublicKeyCredentialController) captured, (CreateCredentialException) obj);
            case 28:
                return CredentialProviderBeginSignInController.$r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o((CredentialProviderBeginSignInController) captured, (GetCredentialException) obj);
            // Reached for classId 29 and any other unlisted value. The capture must then be a
            // CredentialProviderCreatePasswordController.
            default:
                return CredentialProviderCreatePasswordController.$r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU((CredentialProviderCreatePasswordController) captured, (CreateCredentialException) obj);
        }
        // Reached only from case 12. Every other case returns directly.
        return Boolean.valueOf(result);
    }
}
