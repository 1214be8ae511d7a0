/*
 * Packs many small deferred actions into one Function0. The constructor stores a payload and a
 * type byte, and invoke switches on that byte, casts the payload to the class that case expects,
 * runs the action and returns its value or Unit. Cases range from one-line getters and iterator
 * factories to a consent-form flow, coroutine launches and a full bitmap decode that honours EXIF
 * orientation and scaling options. A payload of the wrong class for its type fails at the cast
 * with ClassCastException. Any Throwable, checked ones included, is rethrown unchanged through
 * sneakyThrow, because invoke cannot declare checked exceptions.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.torsavio.dreamcatcher.ui.activity.MainActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action whose behaviour is selected by {@link #type}, applied to {@link #payload}.
 */
public final class TaskRunner implements Function0 {
    /**
     * Selects the case in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to default.
     */
    public final byte type;
    /**
     * The class this must have depends on type.
     */
    public final Object payload;

    public TaskRunner(Object obj, byte type) {
        this.type = type;
        this.payload = obj;
    }

    @Override
    public Object invoke() {
        try {
            int kind = this.type;
            switch (kind) {
                case 0: {
                    // Consent flow. Every outcome reaches the callback by posting a
                    // ConsentDispatch with its own variant byte to MainThread.handler, not by
                    // calling the callback directly.
                    InAppReviewRequester requester = (InAppReviewRequester) this.payload;
                    ConsentInformation consentInformation = requester.manager.getConsentInformation();
                    MainActivity activity = requester.activity;
                    consentInformation.getClass();
                    MultiTypeHolder3 settings = consentInformation.settings;
                    // The callback reports its result to consentInformation.onConsentResult
                    // through a method reference, together with the shared settings holder.
                    ConsentInfoUpdateCallback consentInfoUpdateCallback = new ConsentInfoUpdateCallback(settings, new MethodReference(1, consentInformation, ConsentInformation.class, "onConsentResult", "onConsentResult(Z)V", 0, (byte) 3), (byte) 0);
                    // The form loader and, below, the consent status both come from the holder for
                    // the activity's context, each through a DoubleCheckProvider.
                    ConsentFormLoader consentFormLoader = (ConsentFormLoader) ((DoubleCheckProvider) ContextHolder.forContext(activity).formLoaderProvider).get();
                    consentFormLoader.getClass();
                    MainThread.ensureInit();
                    ConsentStatus consentStatus = (ConsentStatus) ((DoubleCheckProvider) ContextHolder.forContext(activity).consentStatusProvider).get();
                    // With no consent status for this context, variant 0 is reported and nothing
                    // else happens.
                    if (consentStatus == null) {
                        MainThread.handler.post(new ConsentDispatch(consentInfoUpdateCallback, (byte) 0));
                        return Unit.INSTANCE;
                    }
                    // When the status's request state holds no callback and the status is not 2,
                    // variant 1 is reported and a retry may start.
                    if (consentStatus.requestState.callbackRef.get() == null && consentStatus.getStatus() != 2) {
                        MainThread.handler.post(new ConsentDispatch(consentInfoUpdateCallback, (byte) 1));
                        // A retry starts only if an info update was already made and no retry is
                        // flagged. The flag is set before the request is queued, so a later call
                        // sees it and only logs.
                        if (consentStatus.consentInfoUpdateHasBeenCalled()) {
                            boolean inProgress;
                            synchronized (consentStatus.lock) {
                                inProgress = consentStatus.retryRequestInProgress;
                            }
                            if (!inProgress) {
                                synchronized (consentStatus.lock) {
                                    consentStatus.retryRequestInProgress = true;
                                }
                                ContextHolder consentContext = consentStatus.contextHolder;
                                ConsentInformationListener consentInformationListener = consentStatus.listener;
                                RetryRequestHandler retryRequestHandler = new RetryRequestHandler(consentStatus);
                                ContentLambda5 onRetryFailure = new ContentLambda5(consentStatus, (byte) 24);
                                // The request runs on the context holder's executor, with
                                // RetryRequestHandler for success and a ContentLambda5 for
                                // failure; invoke does not wait for it.
                                ConsentRequest consentRequest = new ConsentRequest(consentContext, activity, consentInformationListener, retryRequestHandler, onRetryFailure, (byte) 3, false);
                                ((ErrorSink) consentContext.executor).execute(consentRequest);
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached when no update has been made yet or a retry is already running;
                        // the code only logs both flags.
                        boolean updateCalled = consentStatus.consentInfoUpdateHasBeenCalled();
                        boolean retryInProgress;
                        synchronized (consentStatus.lock) {
                            retryInProgress = consentStatus.retryRequestInProgress;
                        }
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retryInProgress);
                        return Unit.INSTANCE;
                    }
                    // Status 2 reports variant 2 without touching any form.
                    if (consentStatus.getStatus() == 2) {
                        MainThread.handler.post(new ConsentDispatch(consentInfoUpdateCallback, (byte) 2));
                        return Unit.INSTANCE;
                    }
                    // If the loader holds a form, it is shown and a ConsentTask is queued on the
                    // loader's executor; without a form, variant 3 is reported.
                    ConsentHolder consentHolder = (ConsentHolder) consentFormLoader.currentForm.get();
                    if (consentHolder == null) {
                        MainThread.handler.post(new ConsentDispatch(consentInfoUpdateCallback, (byte) 3));
                        return Unit.INSTANCE;
                    } else {
                        consentHolder.show(activity, consentInfoUpdateCallback);
                        consentFormLoader.executor.execute(new ConsentTask(consentFormLoader, (byte) 27));
                        return Unit.INSTANCE;
                    }
                }
                case 1: {
                    ScopedAction action = (ScopedAction) this.payload;
                    // Starts a LaunchBlock with variant 0 in the action's own scope, then returns
                    // Unit.
                    CoroutineLauncher.launch(action.scope, null, null, new LaunchBlock(action, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ConsentInformation consentInformation2 = (ConsentInformation) this.payload;
                    // consentGathered is set under the object's lock. Ads are enabled and loaded
                    // only if canRequestAds then returns true; otherwise the loader is left as it
                    // was.
                    synchronized (consentInformation2.lock) {
                        consentInformation2.consentGathered = true;
                        Unit unit = Unit.INSTANCE;
                    }
                    AdLoader adLoader = consentInformation2.adLoader;
                    if (consentInformation2.canRequestAds()) {
                        adLoader.setEnabled(true);
                        adLoader.load();
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    // Converts a fixed 125 dp to pixels with the payload's density and returns
                    // that number.
                    return ((ScreenDensity) this.payload).dpToPx(125.0f);
                case 4:
                    // Cancels the owner's job with no cause.
                    Jobs.cancel(((JobOwner) this.payload).job, null);
                    return Unit.INSTANCE;
                case 5:
                    ActionRunner.run((PendingAction) this.payload);
                    return Unit.INSTANCE;
                case 6:
                    return ((ValueSource) this.payload).compute();
                case 7:
                    // Does nothing and returns Unit.
                    return Unit.INSTANCE;
                case 8: {
                    Registry registry = (Registry) this.payload;
                    // Moves the float state straight to its target and marks it changed, then sets
                    // the registry's visible value to true.
                    FloatState floatState = registry.state;
                    floatState.changed = true;
                    floatState.current = floatState.target;
                    registry.visible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 9: {
                    Object[] array = (Object[]) this.payload;
                    // getClass dereferences the array, so a null payload fails here with
                    // NullPointerException instead of later inside the iterator.
                    array.getClass();
                    return new ObjectArrayIterator(array);
                }
                case 10:
                    ((CastingProvider) this.payload).owner.getClass();
                    throw new ClassCastException();
                case 11:
                    // Returns the payload itself, only cast.
                    return (StaticValue) this.payload;
                case 12: {
                    // Decodes an image from the dream repository's source into a drawable, using
                    // options read from tagRepository. The DecodeResult flag tells whether the
                    // image was downsampled or density-scaled.
                    LockedRunner lockedRunner = (LockedRunner) this.payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    TagRepository tagRepository = lockedRunner.tagRepository;
                    ByteSource source = lockedRunner.dreamRepository.openSource();
                    // Read failures during a decode are kept in safeSource.exception, which is
                    // checked and rethrown after each pass over the data.
                    ExceptionCatchingSource safeSource = new ExceptionCatchingSource(source);
                    BufferedStream bufferedSource = new BufferedStream(safeSource);
                    // The first pass only fills the out fields (size, MIME type, config). It reads
                    // through a PeekingSource, so bufferedSource still supplies the whole image to
                    // the final decode.
                    options.inJustDecodeBounds = true;
                    BufferedStream boundsSource = new BufferedStream(new PeekingSource(bufferedSource));
                    BitmapFactory.decodeStream(new SourceInputStream(boundsSource, (byte) 0), null, options);
                    Exception exception = safeSource.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintHolder.filterPaint;
                    String mimeType = options.outMimeType;
                    lockedRunner.mutex.getClass();
                    // Orientation is read only for JPEG, WebP, HEIC and HEIF; any other or unknown
                    // type gets ExifData.NONE.
                    boolean supportsExif = mimeType != null && (mimeType.equals("image/jpeg")
                            || mimeType.equals("image/webp") || mimeType.equals("image/heic")
                            || mimeType.equals("image/heif"));
                    ExifData exifData;
                    if (supportsExif) {
                        boolean debugEnabled = ExifReader.debugEnabled;
                        SourceInputStream exifInput = new SourceInputStream(new BufferedStream(new PeekingSource(bufferedSource)), (byte) 0);
                        ExifReader exifReader = new ExifReader(new ExifStream(exifInput));
                        ExifValue orientationValue = exifReader.getAttribute("Orientation");
                        // A missing or non-numeric Orientation tag counts as 1, the EXIF value for
                        // no transform.
                        int orientation = 1;
                        if (orientationValue != null) {
                            try {
                                orientation = orientationValue.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                orientation = 1;
                            }
                        }
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. The switch below
                        // maps the rotation part, for example 6 to 90 degrees and 8 to 270, while
                        // 1, 2 and unknown values give 0.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        ExifValue rotationValue = exifReader.getAttribute("Orientation");
                        int rotationOrientation = 1;
                        if (rotationValue != null) {
                            try {
                                rotationOrientation = rotationValue.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        }
                        int degrees;
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new ExifData(degrees, flipped);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    short rotation = exifData.rotationDegrees;
                    boolean isFlipped = exifData.isFlipped;
                    Exception exception2 = safeSource.exception;
                    if (exception2 != null) {
                        throw exception2;
                    }
                    // The decoded bitmap is immutable, and a preferred color space is applied only
                    // when that option holds a value.
                    options.inMutable = false;
                    OptionKey colorSpaceKey = ImageOptionKeys.COLOR_SPACE;
                    ColorSpace colorSpace = (ColorSpace) OptionReader.read(tagRepository, colorSpaceKey);
                    Context context = tagRepository.context;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) OptionReader.read(tagRepository, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) OptionReader.read(tagRepository, ImageOptionKeys.PREMULTIPLIED);
                    Bitmap.Config config = (Bitmap.Config) OptionReader.read(tagRepository, ImageOptionKeys.BITMAP_CONFIG);
                    // A rotated or mirrored image is redrawn onto a Canvas below, so in that case
                    // a missing or HARDWARE config is replaced with ARGB_8888.
                    if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is used only when the option allows it, the config is ARGB_8888 and
                    // the image is a JPEG.
                    if ((Boolean) OptionReader.read(tagRepository, ImageOptionKeys.ALLOW_RGB_565) && config == Bitmap.Config.ARGB_8888 && EqualityUtils.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config f16Config = Bitmap.Config.RGBA_F16;
                    // A source that is already RGBA_F16 keeps that config, unless a HARDWARE
                    // bitmap was asked for.
                    if (outConfig == f16Config && config != Bitmap.Config.HARDWARE) {
                        config = f16Config;
                    }
                    options.inPreferredConfig = config;
                    int srcWidth = options.outWidth;
                    int srcHeight = options.outHeight;
                    // Sizing runs only when the bounds pass found positive dimensions; otherwise
                    // the image is decoded at full size with no scaling.
                    if (srcWidth > 0 && srcHeight > 0) {
                        // For a quarter turn the source sides are swapped, so the target size is
                        // compared against the image as it will be shown.
                        if (rotation == 90 || rotation == 270) {
                            int swapped = srcWidth;
                            srcWidth = srcHeight;
                            srcHeight = swapped;
                        }
                        ImageSize size = tagRepository.size;
                        ScaleMode scale = tagRepository.scale;
                        OptionKey maxSizeKey = SizeOptionKeys.MAX_BITMAP_SIZE;
                        long dstSize = SharedUtils.computeDstSize(srcWidth, srcHeight, size, scale, (ImageSize) OptionReader.read(tagRepository, maxSizeKey));
                        // computeDstSize packs the width in the high 32 bits and the height in the
                        // low 32.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 4294967295L);
                        // Each sample is the largest power of two not above the integer ratio: for
                        // 4000x3000 into 1200x900 both ratios are 3, giving 2. Scale ordinal 0
                        // takes the smaller sample and ordinal 1 the larger. A ratio of 0, from a
                        // target bigger than the source, gives 0 and is raised to 1.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int sampleSize;
                        int scaleOrdinal = scale.ordinal();
                        if (scaleOrdinal == 0) {
                            sampleSize = Math.min(widthSample, heightSample);
                        } else {
                            if (scaleOrdinal != 1) {
                                ErrorReporter.unreachable();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sampledWidth = srcWidth / (double) sampleSize;
                        double sampledHeight = srcHeight / (double) sampleSize;
                        ImageSize maxSize = (ImageSize) OptionReader.read(tagRepository, maxSizeKey);
                        // The remaining scale is the target size over the sampled size, in the
                        // example 1200/2000 = 0.6 on both sides. Ordinal 0 takes the larger ratio
                        // and ordinal 1 the smaller.
                        double widthPercent = dstWidth / sampledWidth;
                        double heightPercent = dstHeight / sampledHeight;
                        double multiplier;
                        int multiplierOrdinal = scale.ordinal();
                        if (multiplierOrdinal == 0) {
                            multiplier = Math.max(widthPercent, heightPercent);
                        } else {
                            if (multiplierOrdinal != 1) {
                                ErrorReporter.unreachable();
                                return null;
                            }
                            multiplier = Math.min(widthPercent, heightPercent);
                        }
                        // Pixel limits from the max-size option cap the multiplier so neither
                        // sampled side grows past them; other dimension kinds set no cap.
                        SizeDimension maxWidth = maxSize.width;
                        if (maxWidth instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxWidth).px / sampledWidth;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        SizeDimension maxHeight = maxSize.height;
                        if (maxHeight instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxHeight).px / sampledHeight;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        // With INEXACT precision the image is never scaled up.
                        if (tagRepository.precision == SizePrecision.INEXACT && multiplier > 1.0d) {
                            multiplier = 1.0d;
                        }
                        // BitmapFactory scales by inTargetDensity over inDensity, so putting
                        // Integer.MAX_VALUE on one side gives a fine ratio. A multiplier of 0.6
                        // gives a target of 1288490188 over Integer.MAX_VALUE, and 2.0 gives a
                        // density of 1073741824 under a target of Integer.MAX_VALUE.
                        options.inScaled = multiplier != 1.0d;
                        if (options.inScaled) {
                            if (multiplier > 1.0d) {
                                options.inDensity = MathUtils.roundToInt(Integer.MAX_VALUE / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathUtils.roundToInt(Integer.MAX_VALUE * multiplier);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap decodedBitmap;
                    try {
                        // The final decode consumes bufferedSource. On failure the source is
                        // closed through closeFinally before the error is rethrown; on success it
                        // is closed right after.
                        decodedBitmap = BitmapFactory.decodeStream(new SourceInputStream(bufferedSource, (byte) 0), null, options);
                    } catch (Throwable e) {
                        ResourceUtils.closeFinally(bufferedSource, e);
                        throw e;
                    }
                    bufferedSource.close();
                    Exception exception3 = safeSource.exception;
                    if (exception3 != null) {
                        throw exception3;
                    }
                    if (decodedBitmap != null) {
                        // The bitmap takes the display's density, so BitmapDrawable draws it
                        // without further density scaling.
                        decodedBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (isFlipped || rotation > 0) {
                            // Mirror about the center, rotate about the center, then shift so the
                            // mapped bounds start at the origin. A 90 or 270 degree turn needs a
                            // target with width and height swapped.
                            Matrix matrix = new Matrix();
                            float centerX = decodedBitmap.getWidth() / 2.0f;
                            float centerY = decodedBitmap.getHeight() / 2.0f;
                            if (isFlipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            RectF rectF = new RectF(0.0f, 0.0f, decodedBitmap.getWidth(), decodedBitmap.getHeight());
                            matrix.mapRect(rectF);
                            float left = rectF.left;
                            if (left != 0.0f || rectF.top != 0.0f) {
                                matrix.postTranslate(-left, -rectF.top);
                            }
                            Bitmap transformed;
                            if (rotation == 90 || rotation == 270) {
                                int height = decodedBitmap.getHeight();
                                int width = decodedBitmap.getWidth();
                                Bitmap.Config bitmapConfig = decodedBitmap.getConfig();
                                if (bitmapConfig == null) {
                                    bitmapConfig = Bitmap.Config.ARGB_8888;
                                }
                                transformed = Bitmap.createBitmap(height, width, bitmapConfig);
                            } else {
                                int width = decodedBitmap.getWidth();
                                int height = decodedBitmap.getHeight();
                                Bitmap.Config bitmapConfig = decodedBitmap.getConfig();
                                if (bitmapConfig == null) {
                                    bitmapConfig = Bitmap.Config.ARGB_8888;
                                }
                                transformed = Bitmap.createBitmap(width, height, bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(decodedBitmap, matrix, PaintHolder.filterPaint);
                            // The source bitmap is recycled once it has been drawn into the new
                            // one.
                            decodedBitmap.recycle();
                            decodedBitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, decodedBitmap);
                        DrawableImage image = ContinuationUtils.toImage(bitmapDrawable);
                        // True when inSampleSize is above 1 or density scaling was on.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodeResult(image, isSampled);
                    } else {
                        // A null bitmap means the data could not be decoded, and throwIllegalState
                        // reports that with the message below.
                        CoroutineUtil.throwIllegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                }
                case 13:
                    return (CachedValue) this.payload;
                case 14: {
                    ScopeOwner scopeOwner = (ScopedNode) this.payload;
                    // Same as type 1, but the scope comes from the node and the block uses variant
                    // 2.
                    CoroutineLauncher.launch(scopeOwner.getCoroutineScope(), null, null, new LaunchBlock(scopeOwner, null, (byte) 2), 3);
                    return Unit.INSTANCE;
                }
                case 15:
                    return ((Iterable) this.payload).iterator();
                case 16: {
                    // Runs the node's callback if one is set, and returns TRUE either way.
                    Function0 function0 = ((CallbackNode) this.payload).callback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Boolean.TRUE;
                }
                case 17:
                    return ListHelpers.build((TypeEntry) this.payload);
                case 18: {
                    // Returns the window size in pixels and in dp, each packed with the width in
                    // the high 32 bits and the height in the low 32; when the comparison does not
                    // hold, both sizes are zero.
                    View view = ((ViewSizeProvider) this.payload).view;
                    if (SizeComparer.isEqual(0L, 0L)) {
                        Context viewContext = view.getContext();
                        Context windowContext = null;
                        ContextWrapper wrapper;
                        // Walks the wrapper chain to the nearest window-owning context.
                        for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                windowContext = current;
                                break;
                            }
                            wrapper = (ContextWrapper) current;
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        // With a window-owning context, the current bounds come from the
                        // calculator that matches the SDK level: 34 and up, 30 to 33, or older.
                        if (windowContext != null) {
                            MetricsCalculatorHolder.INSTANCE.getClass();
                            MetricsDefaults defaults = MetricsDefaults.INSTANCE;
                            DensityCompatHelper densityHelper = MetricsDefaults.densityHelper;
                            densityHelper.getClass();
                            int sdk = Build.VERSION.SDK_INT;
                            BoundsWrapper bounds = (sdk >= 34 ? Api34Calculator.INSTANCE : sdk >= 30 ? Api30Calculator.INSTANCE : LegacyCalculator.INSTANCE).computeCurrentMetrics(windowContext, densityHelper.provider).bounds;
                            long windowSize = (long) bounds.toRect().width() << 32 | bounds.toRect().height() & 4294967295L;
                            // getDensity of the window context converts the pixel size to the dp
                            // value stored beside it.
                            long windowDpSize = DreamDatabase.getDensity(windowContext).toDpSize(SizeConversions.intSizeToSize(windowSize));
                            return new WindowDimensions(windowSize, windowDpSize);
                        }
                        // Without such a context, the configuration's screen size in dp is
                        // converted to pixels, and each float half of the result is truncated to
                        // an int and repacked.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        ScreenDensity density = DreamDatabase.getDensity(viewContext);
                        long configDpSize = DpSizeFactory.of(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxSize = density.toSize(configDpSize);
                        long configSize = (long) (int) Float.intBitsToFloat((int) (pxSize >> 32)) << 32
                                | (int) Float.intBitsToFloat((int) (pxSize & 4294967295L)) & 4294967295L;
                        return new WindowDimensions(configSize, configDpSize);
                    }
                    long zeroDpSize = DreamDatabase.getDensity(view.getContext()).toDpSize(SizeConversions.intSizeToSize(0L));
                    return new WindowDimensions(0L, zeroDpSize);
                }
                case 19: {
                    // Looks up a code by primary and secondary only: non-empty extras are dropped
                    // by rebuilding the key with EmptyExtras. A found code c is returned as "+"
                    // followed by c, and an unknown key returns null.
                    RecordKey recordKey = (RecordKey) this.payload;
                    Map map = RecordCodes.codes;
                    if (!recordKey.extras.isEmpty()) {
                        Object defaultKey = RecordKey.DEFAULT;
                        recordKey = new RecordKey(recordKey.primary, recordKey.secondary, EmptyExtras.INSTANCE);
                    }
                    String code = (String) map.get(recordKey);
                    return code == null ? null : "+".concat(code);
                }
                case 20:
                    return ((ValueFactory) this.payload).create();
                case 21: {
                    SliderState sliderState = (SliderState) this.payload;
                    return new RangeSlider2(sliderState, 0.0f);
                }
                case 22:
                    // Types 22 to 26 each pass the controller to a static helper on its own class
                    // and return the helper's result.
                    return CreateDigitalCredentialController.$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA((CreateDigitalCredentialController) this.payload);
                case 23:
                    return CredentialProviderBeginSignInController.$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE((CredentialProviderBeginSignInController) this.payload);
                case 24:
                    return CredentialProviderCreatePasswordController.$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o((CredentialProviderCreatePasswordController) this.payload);
                case 25:
                    return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io((CredentialProviderCreatePublicKeyCredentialController) this.payload);
                case 26:
                    return CredentialProviderGetSignInIntentController.$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw((CredentialProviderGetSignInIntentController) this.payload);
                case 27:
                    ((CloseableHandle) this.payload).close();
                    return Unit.INSTANCE;
                case 28: {
                    float f = 0.0f;
                    // Returns the animator's current value, or 0 when the node has no animation
                    // holder or the holder has no animator.
                    AnimationHolder holder = ((AnimatedNode) this.payload).animation;
                    if (holder != null) {
                        FloatAnimator animator = holder.animator;
                        if (animator != null) {
                            f = animator.currentValue();
                        }
                    }
                    return Float.valueOf(f);
                }
                default: {
                    // Every type value not listed above, including 29 to 127 and negative bytes,
                    // gives an ItemIterator over the payload.
                    ItemSource itemSource = (ItemSource) this.payload;
                    return new ItemIterator(itemSource);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows every Throwable unchanged, including the checked exceptions thrown in type
            // 12, which invoke cannot declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, and the
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
