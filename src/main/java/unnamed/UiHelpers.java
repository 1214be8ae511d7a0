/*
 * Collects unrelated static helpers. Compose builders draw a PIN screen: PinKeyboard stacks
 * PinDots above rows of PinButton keys, while PinEntryScaffold and AnimatedDropDownMenu wrap given
 * content in a row node or an animated surface. parseUrl scans a URL once and passes each part
 * through decodePercentEncoded with one shared buffer, and splitPathSegments and toPathString
 * rebuild paths from the resulting ParsedUrl. TextView helpers call the platform on API 28 and
 * later and emulate it with padding or line spacing below that. Shared state lives outside the
 * class, in memo fields on ColorScheme and in the ColorStateListCache map guarded by its lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.os.Handler;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ActionMode;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Carries no instance state: besides the static helpers and token constants it declares only the
 * two abstract callbacks onError and onEvent, which none of the static methods here call.
 */
public abstract class UiHelpers {
    public static final SpacingTokens DEFAULT_SPACING = new SpacingTokens((byte) 1);
    public static final ComposableLambda SURFACE_SHAPE = new ComposableLambda(275640681, false, new SlotKey((byte) 11));
    public static final ComposableLambda SURFACE_SHAPE_SMALL = new ComposableLambda(-1480300768, false, new SlotKey((byte) 12));
    public static final ComposableLambda SURFACE_SHAPE_LARGE = new ComposableLambda(1513642339, false, new SlotKey((byte) 13));
    public static final ColorRole ON_SURFACE_VARIANT_COLOR = ColorRole.OnSurfaceVariant;
    public static final ColorRole PRIMARY_COLOR = ColorRole.Primary;
    public static final ColorRole SURFACE_CONTAINER_COLOR = ColorRole.SurfaceContainerHighest;
    public static final CornerToken CORNER_EXTRA_SMALL_TOP = CornerToken.CornerExtraSmallTop;
    public static final ColorRole ON_SURFACE_COLOR = ColorRole.OnSurface;
    /**
     * The DISABLED_* roles below all resolve through the alias chain to ColorRole.OnSurface and
     * share this 0.38 alpha; SECONDARY_* also ends at OnSurface, the ERROR_* names at Error, the
     * PRIMARY_* names at Primary and the ON_SURFACE_VARIANT_* names at OnSurfaceVariant. Each
     * alias reads a field declared above it, because Java rejects forward references in static
     * initializers, so moving an alias above its source fails to compile.
     */
    public static final float DISABLED_ALPHA = 0.38F;
    public static final ColorRole DISABLED_TEXT_COLOR = ON_SURFACE_COLOR;
    public static final float DISABLED_TEXT_ALPHA = 0.38F;
    public static final ColorRole DISABLED_ICON_COLOR = DISABLED_TEXT_COLOR;
    public static final float DISABLED_ICON_ALPHA = 0.38F;
    public static final ColorRole DISABLED_CONTAINER_COLOR = DISABLED_ICON_COLOR;
    public static final float DISABLED_CONTAINER_ALPHA = 0.38F;
    public static final ColorRole DISABLED_OUTLINE_COLOR = DISABLED_CONTAINER_COLOR;
    public static final float DISABLED_OUTLINE_ALPHA = 0.38F;
    public static final ColorRole DISABLED_ACCENT_COLOR = DISABLED_OUTLINE_COLOR;
    public static final float DISABLED_ACCENT_ALPHA = 0.38F;
    public static final ColorRole ERROR_COLOR = ColorRole.Error;
    public static final ColorRole ERROR_CONTAINER_COLOR = ERROR_COLOR;
    public static final ColorRole SECONDARY_COLOR = DISABLED_ACCENT_COLOR;
    public static final ColorRole ERROR_ALT_COLOR = ERROR_CONTAINER_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_TEXT_COLOR = ON_SURFACE_VARIANT_COLOR;
    public static final ColorRole ERROR_ALT2_COLOR = ERROR_ALT_COLOR;
    public static final ColorRole ERROR_ALT3_COLOR = ERROR_ALT2_COLOR;
    public static final ColorRole PRIMARY_TEXT_COLOR = PRIMARY_COLOR;
    public static final ColorRole SECONDARY_TEXT_COLOR = SECONDARY_COLOR;
    public static final ColorRole PRIMARY_ALT_COLOR = PRIMARY_TEXT_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT_COLOR = ON_SURFACE_VARIANT_TEXT_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT2_COLOR = ON_SURFACE_VARIANT_ALT_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT3_COLOR = ON_SURFACE_VARIANT_ALT2_COLOR;
    public static final ColorRole SECONDARY_ALT_COLOR = SECONDARY_TEXT_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT4_COLOR = ON_SURFACE_VARIANT_ALT3_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT5_COLOR = ON_SURFACE_VARIANT_ALT4_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT6_COLOR = ON_SURFACE_VARIANT_ALT5_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT7_COLOR = ON_SURFACE_VARIANT_ALT6_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT8_COLOR = ON_SURFACE_VARIANT_ALT7_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT9_COLOR = ON_SURFACE_VARIANT_ALT8_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_ALT10_COLOR = ON_SURFACE_VARIANT_ALT9_COLOR;
    public static final ColorRole PRIMARY_ALT2_COLOR = PRIMARY_ALT_COLOR;
    public static final ShapeValues DEFAULT_TEXT_STYLE = new ShapeValues((byte) 22);
    public static final TypographyToken TYPOGRAPHY_TOKEN = new TypographyToken((byte) 14);
    public static final TypeTokenMapEntry TYPE_TOKEN_MAP = new TypeTokenMapEntry(CipherSpec.class, ByteCipher.class, new SerializerFactory((byte) 4));

    /**
     * Builds the scheme's text-field palette once and memoizes it on
     * ColorScheme.textFieldColorsCache; later calls with the same scheme return the stored object.
     * The seven slots come from the container, content, accent, icon and supporting roles, and the
     * last two reuse the icon and supporting colors at 0.38 alpha, the same value as
     * DISABLED_ALPHA.
     */
    public static TextFieldColors textFieldColors(ColorScheme colorScheme) {
        TextFieldColors textFieldColors = colorScheme.textFieldColorsCache;
        if (textFieldColors != null) {
            return textFieldColors;
        }
        TextFieldColors textFieldColors2 = new TextFieldColors(ColorLookup.colorFor(colorScheme, TokenKeys.CONTAINER_ROLE), ColorLookup.colorFor(colorScheme, TokenKeys.CONTENT_ROLE), ColorLookup.colorFor(colorScheme, TokenKeys.ACCENT_ROLE), ColorLookup.colorFor(colorScheme, TokenKeys.ICON_ROLE), ColorLookup.colorFor(colorScheme, TokenKeys.SUPPORTING_ROLE), ColorHelpers.withAlpha(0.38f, ColorLookup.colorFor(colorScheme, TokenKeys.ICON_ROLE)), ColorHelpers.withAlpha(0.38f, ColorLookup.colorFor(colorScheme, TokenKeys.SUPPORTING_ROLE)));
        // The cache is filled only after every lookup has returned, so an exception from
        // ColorLookup leaves it null and the next call tries again.
        colorScheme.textFieldColorsCache = textFieldColors2;
        return textFieldColors2;
    }

    /**
     * Rebuilds a path string from the non-empty segments of parsedUrl.path, joined with
     * parsedUrl.separator and prefixed with one separator only when the raw path began with it.
     * Example with separator "/": path "/a//b/" gives segments [a, b] and the result "/a/b"; path
     * "a/b" gives "a/b". A null path, an empty path or one made only of slashes yields null rather
     * than an empty string.
     */
    public static final String toPathString(ParsedUrl parsedUrl) {
        List<String> splitPathSegments = splitPathSegments(parsedUrl);
        String str = parsedUrl.separator;
        if (splitPathSegments.isEmpty()) {
            return null;
        }
        // Non-null here: splitPathSegments returns an empty list for a null path, and that case
        // has already returned.
        String str2 = parsedUrl.path;
        str2.getClass();
        return ListUtils.joinToString((Iterable) splitPathSegments, parsedUrl.separator, StringUtils.startsWith(str2, str, false) ? str : "", null, 0, null, 60);
    }

    /**
     * API 28 and later use the platform's main executor; older releases get a HandlerExecutor
     * built on a Handler for the context's main looper.
     */
    public static Executor getMainExecutor(Context context) {
        return Build.VERSION.SDK_INT >= 28 ? Api28Helper.getMainExecutor(context) : new HandlerExecutor(new Handler(context.getMainLooper()), (byte) 2);
    }

    /**
     * Splits the path on a literal '/' (not on parsedUrl.separator) and drops empty pieces, so
     * leading, trailing and doubled slashes vanish. Trace for "a//b/": the pieces "a", "", "b", ""
     * give [a, b]. An empty path gives a new empty list; a null path returns EmptyLists.EMPTY
     * instead of a new list.
     */
    public static final List<String> splitPathSegments(ParsedUrl parsedUrl) {
        String str = parsedUrl.path;
        if (str == null) {
            return EmptyLists.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            int slashIndex = StringHelpersKt.indexOf(str, '/', i, 4);
            // With no further slash, the last piece runs to the end of the string.
            int i2 = slashIndex == -1 ? str.length() : slashIndex;
            String substring = str.substring(i, i2);
            if (substring.length() > 0) {
                arrayList.add(substring);
            }
            // The loop ends once the cut reaches the end; a trailing slash causes one more pass
            // that cuts an empty piece and then stops.
            if (i2 >= str.length()) {
                return arrayList;
            }
            i = i2 + 1;
        }
    }

    /**
     * Checks only that context is non-null, then returns a new Registry over a new RegistryBuilder
     * on every call, so callers that need one shared registry must keep the result themselves.
     */
    public static Registry newRegistry(Context context) {
        Object shared = Registry.SHARED;
        Checks.checkNotNull(context);
        RegistryBuilder registryBuilder = new RegistryBuilder();
        return new Registry(context, registryBuilder);
    }

    /**
     * Chooses the paint, text direction heuristic, break strategy and hyphenation frequency for
     * precomputed text layout. On API 28 and later the platform supplies the parameters. Below
     * that, password fields are forced left to right, and otherwise the view's text direction
     * constant decides, falling back on the layout direction.
     */
    public static TextLayoutBuilder createTextLayoutBuilder(TextLayoutInput textLayoutInput) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new TextLayoutBuilder(Api28Helper.getTextMetricsParams(textLayoutInput));
        }
        // new TextPaint(Paint) copies the paint, so later changes to the input's paint do not
        // reach the builder.
        TextPaint textPaint = new TextPaint(textLayoutInput.getPaint());
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textLayoutInput.getBreakStrategy();
        int hyphenationFrequency = textLayoutInput.getHyphenationFrequency();
        // Masked password text is always laid out left to right, whatever the locale or the view
        // direction.
        if (textLayoutInput.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= 28 && (textLayoutInput.getInputType() & 15) == 3) {
            byte directionality = Character.getDirectionality(Api28Helper.getDigitStrings(DecimalFormatSymbols.getInstance(textLayoutInput.getTextLocale()))[0].codePointAt(0));
            textDirectionHeuristic = (directionality == 1 || directionality == 2) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        } else {
            // z is true when the layout direction is View.LAYOUT_DIRECTION_RTL; it is consulted
            // only in the default case.
            boolean z = textLayoutInput.getLayoutDirection() == 1;
            // Cases follow the View.TEXT_DIRECTION_* constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale,
            // 6 first-strong-LTR (keeping the initial FIRSTSTRONG_LTR) and 7 first-strong-RTL.
            switch (textLayoutInput.getTextDirection()) {
                case 2:
                    textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                // Inherit and first-strong (0 and 1) land here, and first-strong resolution then
                // falls back on the layout direction; for example, an RTL view with only neutral
                // text resolves right to left.
                default:
                    if (z) {
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    }
                    break;
            }
        }
        return new TextLayoutBuilder(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Returns SQLite's changes() count, the number of rows modified by the most recent INSERT,
     * UPDATE or DELETE on the connection behind statementPreparer. The cursor is stepped once and
     * column 0 is read. If stepping or reading throws, the cursor is closed and the same throwable
     * is rethrown; on success the cursor is closed before the value is returned.
     */
    public static final int getChangeCount(StatementPreparer statementPreparer) {
        statementPreparer.getClass();
        ResultCursor cursor = statementPreparer.prepare("SELECT changes()");
        long j;
        try {
            cursor.step();
            j = cursor.getLong(0);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelpers.closeFinally(cursor, th);
            }
        }
        CloseHelpers.closeFinally(cursor, null);
        // The cast to int keeps the low 32 bits of the long.
        return (int) j;
    }

    /**
     * Picks the infinite duration with the sign of j; zero counts as positive, so infinityFor(0)
     * is INFINITE.
     */
    public static final long infinityFor(long j) {
        return j < 0 ? DurationFlag.NEG_INFINITE : DurationFlag.INFINITE;
    }

    /**
     * True only for a constructor (name "<init>") whose declaring Java class is an annotation
     * type; the name check runs first, so getContainer is not touched for other callables.
     */
    public static final boolean isAnnotationClass(KotlinCallable kotlinCallable) {
        kotlinCallable.getClass();
        return isConstructor(kotlinCallable) && kotlinCallable.getContainer().getJClass().isAnnotation();
    }

    /**
     * Compares by identity with the NO_RECEIVER sentinel, so any other receiver value, including
     * null, counts as bound.
     */
    public static final boolean hasReceiver(KotlinCallable kotlinCallable) {
        kotlinCallable.getClass();
        return kotlinCallable.getBoundReceiver() != ReceiverKind.NO_RECEIVER;
    }

    /**
     * "<init>" is the JVM name for constructors, so this matches the constructors of any class.
     */
    public static final boolean isConstructor(KotlinCallable kotlinCallable) {
        kotlinCallable.getClass();
        return ContinuationUtils.areEqual(kotlinCallable.getName(), "<init>");
    }

    /**
     * Percent-decodes component into dst, or returns component itself when no escape was decoded.
     * i reads from the string and i2 writes into dst: a valid %XX writes one byte and advances i
     * by three, and any other char is stored as its low eight bits. Only chars before length-2 are
     * tested for escapes, so substring never runs past the end. dst must hold at least length-2
     * bytes: without escapes at most length-2 bytes are written before returning, and each decoded
     * escape saves two. Trace for "a%20b": dst gets 'a', 0x20, 'b', and three bytes are decoded.
     */
    public static final String decodePercentEncoded(byte[] dst, String component) {
        int length = component.length();
        int i = 0;
        int max = Math.max(0, length - 2);
        int i2 = 0;
        while (true) {
            // Past the escape window, the method either returns early or copies the last one or
            // two chars literally.
            if (i >= max) {
                // i equals i2 only if every char so far was copied one to one, so the unchanged
                // input is returned and the tail is never copied. Example "abc": max is 1, one
                // byte is copied, then i and i2 are both 1.
                if (i == i2) {
                    return component;
                }
                if (i >= length) {
                    // All input has been consumed, so dst is decoded up to the i2 bytes written.
                    return StringUtils.decodeToString(dst, i2, 5);
                }
            } else if (component.charAt(i) == '%') {
                // parseInt reads the two chars after '%' as hex. On NumberFormatException the
                // catch falls through and the '%' is copied as a literal, so "%zz" comes back as
                // "%zz".
                try {
                    int i3 = i + 3;
                    String substring = component.substring(i + 1, i3);
                    AppHelpersKt.checkRadix(16);
                    dst[i2] = (byte) Integer.parseInt(substring, 16);
                    i2++;
                    i = i3;
                    continue;
                } catch (NumberFormatException unused) {
                }
            }
            // Literal copy, used for ordinary chars, for the tail and for a '%' that did not start
            // a valid escape.
            dst[i2] = (byte) component.charAt(i);
            i2++;
            i++;
        }
    }

    /**
     * Registers broadcastReceiver with str as the permission a broadcaster must hold, and with a
     * null scheduler, so intents are delivered on the main thread. On API 33 and later flag 2 is
     * Context.RECEIVER_EXPORTED, which declares the receiver exported; older releases pass no
     * flags. Returns the first matching sticky intent, or null when there is none.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str) {
        return Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(broadcastReceiver, intentFilter, str, null, 2) : context.registerReceiver(broadcastReceiver, intentFilter, str, null, 0);
    }

    /**
     * Subtracts two nanosecond counts and returns a duration. The sign test is negative only when
     * the result's sign differs from j's and matches j2's, which happens exactly when j and j2
     * differ in sign and the true difference falls outside the long range; for example,
     * Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE.
     */
    public static final long minusDuration(long j, long j2) {
        long difference = j - j2;
        DurationUnits nanoseconds = DurationUnits.NANOSECONDS;
        // overflow of the subtraction
        if (((difference ^ j) & ~(difference ^ j2)) < 0) {
            DurationUnits milliseconds = DurationUnits.MILLISECONDS;
            if (nanoseconds.compareTo(milliseconds) < 0) {
                // When NANOSECONDS compares below MILLISECONDS, the overflow is avoided by
                // splitting each count into whole milliseconds and a nanosecond remainder and
                // subtracting each part. For Long.MAX_VALUE - (-1) that gives 9223372036854 ms
                // plus 775808 ns, which DurationFlag.plus then joins.
                long millisPart = j / 1000000L - j2 / 1000000L;
                long nanosPart = j % 1000000L - j2 % 1000000L;
                return DurationFlag.plus(DurationFactory.toDuration(millisPart, milliseconds), DurationFactory.toDuration(nanosPart, nanoseconds));
            }
            // The wrapped difference has the opposite sign to the true result, so the infinity
            // picked from it is negated.
            return DurationFlag.negate(infinityFor(difference));
        }
        return DurationFactory.toDuration(difference, nanoseconds);
    }

    /**
     * Makes the first baseline sit i pixels below the view's top; a negative i is reported through
     * Requirements.failNegative. API 28 and later delegate to the platform. Below that, the top
     * padding becomes i plus the font's top (with font padding) or its ascent, both of which are
     * negative. Example: i = 40 with ascent -30 gives top padding 10. When i does not exceed the
     * font's extent, the padding is left as it is.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        if (i < 0) {
            Requirements.failNegative();
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Api28Helper.setFirstBaselineToTopHeight(textView, i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int top = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
        if (i > Math.abs(top)) {
            textView.setPadding(textView.getPaddingLeft(), i + top, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Mirror of setFirstBaselineToTopHeight for the last baseline, with no API 28 branch. The
     * bottom padding becomes i minus the font's bottom or descent, which are positive below the
     * baseline. Example: i = 20 with descent 8 gives padding 12; an i at or below the descent
     * leaves the padding unchanged.
     */
    public static void setBaselineToBottomHeight(TextView textView, int i) {
        if (i < 0) {
            Requirements.failNegative();
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int bottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (i > Math.abs(bottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - bottom);
        }
    }

    /**
     * getFontMetricsInt(null) returns the font's recommended line spacing, and the difference is
     * added as extra spacing with multiplier 1, so lines end up i pixels apart. Example: i = 24
     * with font spacing 19 adds 5. When i equals the font spacing, setLineSpacing is not called
     * and any earlier spacing stays.
     */
    public static void setLineHeightCompat(TextView textView, int i) {
        if (i < 0) {
            Requirements.failNegative();
            return;
        }
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (i != fontMetricsInt) {
            textView.setLineSpacing(i - fontMetricsInt, 1.0f);
        }
    }

    public static ParsedUrl parseUrl(String str) {
        String str2 = UrlConstants.PATH_SEPARATOR;
        // Platform separators are rewritten to '/' so the scan below only has to look for '/';
        // when the separator already is "/", normalized is the same string.
        String normalized = !ContinuationUtils.areEqual(str2, "/") ? StringUtils.replace(str, str2, "/") : str;
        int length = normalized.length();
        boolean z = true;
        int i = 0;
        int i2 = -1;
        int i3 = -1;
        int i4 = -1;
        int i5 = -1;
        int i6 = -1;
        // i2: path start, i3: authority start, i4: fragment start, i5: query start, i6: scheme end
        while (i < length) {
            char charAt = normalized.charAt(i);
            if (charAt != '#') {
                if (charAt != '/') {
                    if (charAt != ':') {
                        // Only the first '?' seen before any '#' starts the query; a later '?'
                        // belongs to the query or the fragment.
                        if (charAt == '?' && i5 == -1 && i4 == -1) {
                            i5 = i + 1;
                        }
                    } else if (z && i5 == -1 && i4 == -1) {
                        // A ':' counts only while no '/', query or fragment has been seen. When it
                        // is followed by "//" and no path has started, it ends the scheme and the
                        // authority starts after the slashes; i jumps to the second slash and the
                        // i++ below moves past it.
                        int i7 = i + 2;
                        if (i7 < str.length() && str.charAt(i + 1) == '/' && str.charAt(i7) == '/' && i2 == -1) {
                            i3 = i + 3;
                            z = false;
                            i6 = i;
                            i = i7;
                        } else if (normalized.equals(str)) {
                            i2 = i + 1;
                            i6 = i;
                            i = i2;
                            i3 = i;
                        }
                    }
                } else if (i2 == -1 && i5 == -1 && i4 == -1) {
                    // The first '/' seen before any query or fragment starts the path. It starts
                    // at index 0 when no authority was found, so "a/b" is all path; otherwise it
                    // starts at the slash itself, which also ends the authority. Setting z to
                    // false stops any later ':' from counting as a scheme end.
                    i2 = i3 == -1 ? 0 : i;
                    z = false;
                }
                i++;
            } else {
                // Only the first '#' starts the fragment; everything after it, including '?', '/'
                // and ':', belongs to the fragment.
                if (i4 == -1) {
                    i4 = i + 1;
                }
                i++;
            }
        }
        // min is the fragment's '#' (or the end of the string) and min2 the query's '?' (or min);
        // together they bound the earlier parts. Any part whose start stayed -1 comes out null.
        int min = Math.min(i4 != -1 ? i4 - 1 : Integer.MAX_VALUE, normalized.length());
        int min2 = Math.min(i5 != -1 ? i5 - 1 : Integer.MAX_VALUE, min);
        // A scheme is produced only together with an authority, in both the "//" form and the
        // "x:y" form. Input such as "abc", with no ':' or '/', gives null for scheme, authority
        // and path.
        String substring = i3 != -1 ? normalized.substring(0, i6) : null;
        String substring2 = i3 != -1 ? normalized.substring(i3, Math.min(i2 != -1 ? i2 : Integer.MAX_VALUE, min2)) : null;
        String substring3 = i2 != -1 ? normalized.substring(i2, min2) : null;
        String substring4 = i5 != -1 ? normalized.substring(i5, min) : null;
        String substring5 = i4 != -1 ? normalized.substring(i4, normalized.length()) : null;
        // One buffer serves all five decodes. It is sized to the longest part minus two, which is
        // the most decodePercentEncoded can write. Each call starts writing at index 0 and
        // finishes decoding before the next call overwrites the buffer.
        byte[] bArr = new byte[Math.max(0, Math.max(substring != null ? substring.length() : 0, Math.max(substring2 != null ? substring2.length() : 0, Math.max(substring3 != null ? substring3.length() : 0, Math.max(substring4 != null ? substring4.length() : 0, substring5 != null ? substring5.length() : 0)))) - 2)];
        String decodePercentEncoded = substring != null ? decodePercentEncoded(bArr, substring) : null;
        String decodePercentEncoded2 = substring2 != null ? decodePercentEncoded(bArr, substring2) : null;
        String decodePercentEncoded3 = substring3 != null ? decodePercentEncoded(bArr, substring3) : null;
        if (substring4 != null) {
            decodePercentEncoded(bArr, substring4);
        }
        if (substring5 != null) {
            decodePercentEncoded(bArr, substring5);
        }
        // ParsedUrl receives the normalized string and the separator plus the decoded scheme,
        // authority and path.
        return new ParsedUrl(normalized, str2, decodePercentEncoded, decodePercentEncoded2, decodePercentEncoded3);
    }

    /**
     * Builds the identifier from the name's parent and the short form of its last segment.
     */
    public static ClassIdentifier toClassIdentifier(NameSegment qualifiedName) {
        qualifiedName.getClass();
        return new ClassIdentifier(qualifiedName.parent(), qualifiedName.unsafeName.shortName());
    }

    /**
     * Unbound callables are returned as they are. A bound one is rebound to its container with its
     * receiver, which requires it to be an UnwrappedCallable; otherwise the cast throws
     * ClassCastException.
     */
    public static final KotlinCallable getOriginalDescriptor(KotlinCallable kotlinCallable) {
        return !hasReceiver(kotlinCallable) ? kotlinCallable : kotlinCallable.bindTo(kotlinCallable.getContainer(), ((UnwrappedCallable) kotlinCallable).receiver);
    }

    /**
     * Wraps only on API 27 and earlier, and never wraps null or a callback that is already an
     * ActionModeHolder, so repeated calls do not nest wrappers.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        return (Build.VERSION.SDK_INT > 27 || (callback instanceof ActionModeHolder) || callback == null) ? callback : new ActionModeHolder(callback, textView);
    }

    /**
     * Shows content in a surface whose graphics layer follows a transition on visible. Scale
     * animates between 0.8 when hidden and 1 when shown with the fast spatial spec, and alpha
     * between 0 and 1 with the fast effects spec. Start and end values are read from the
     * transition's current and target states, so the same call serves both opening and closing.
     */
    public static final void AnimatedDropDownMenu(Modifier2 modifier2, ComposeLambda2 visible, ObservableState modifier, DragState menuContent, OutlineShape textStyle, long j, float f, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(848986741);
        // Each parameter gets a pair of change bits in i2: the higher bit when the composer
        // reports a change and the lower bit when it does not. The mask test below lets the body
        // be skipped when nothing changed.
        int i2 = i | (composer.changed(modifier2) ? 4 : 2) | (composer.changed(visible) ? 32 : 16) | (composer.changed(menuContent) ? 2048 : 1024) | (composer.changed(textStyle) ? 16384 : 8192)
                | (composer.changedLong(j) ? 131072 : 65536) | (composer.changedFloat(0.0F) ? 1048576 : 524288) | (composer.changedFloat(f) ? 8388608 : 4194304)
                | (composer.changed(null) ? 67108864 : 33554432) | (composer.changedInstance(content) ? 536870912 : 268435456);
        boolean z = true;
        if (composer.shouldExecute(i2 & 1, (i2 & 306783379) != 306783378)) {
            MutableTransition transition = MotionSpecs.rememberTransition(visible, "DropDownMenu", composer, 48);
            MotionSpec spatialSpec = MotionSchemes.motionSpec(MotionTokens.FastSpatial, composer);
            MotionSpec effectsSpec = MotionSchemes.motionSpec(MotionTokens.FastEffects, composer);
            EasingCurve easing = SerializerRegistry.DEFAULT_EASING;
            TransitionStateHolder currentState = transition.currentStateHolder;
            ValueState targetState = transition.targetState;
            boolean booleanValue = (Boolean) currentState.readValue();
            composer.startReplaceGroup(143964305);
            float f1 = 1.0F;
            // A shown state maps to full scale and a hidden one to 0.8, for both the current and
            // the target state.
            float f2 = booleanValue ? 1.0F : 0.8F;
            composer.endGroup(false);
            Float valueOf = f2;
            boolean booleanValue2 = (Boolean) targetState.getValue();
            composer.startReplaceGroup(143964305);
            float f4 = booleanValue2 ? 1.0F : 0.8F;
            composer.endGroup(false);
            Float valueOf2 = f4;
            transition.readSegment();
            composer.startReplaceGroup(-745957716);
            composer.endGroup(false);
            KeyQuery scale = MotionSpecs.animateFloat(transition, valueOf, valueOf2, spatialSpec, easing, composer, 0);
            boolean booleanValue3 = (Boolean) transition.currentStateHolder.readValue();
            composer.startReplaceGroup(892761509);
            float f6 = booleanValue3 ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float valueOf3 = f6;
            boolean booleanValue4 = (Boolean) targetState.getValue();
            composer.startReplaceGroup(892761509);
            float f8 = !booleanValue4 ? 0.0F : f1;
            composer.endGroup(false);
            Float valueOf4 = f8;
            transition.readSegment();
            composer.startReplaceGroup(2839488);
            composer.endGroup(false);
            KeyQuery alpha = MotionSpecs.animateFloat(transition, valueOf3, valueOf4, effectsSpec, easing, composer, 0);
            boolean booleanValue5 = (Boolean) composer.consume(LocalsKt.LOCAL_FLAG);
            // The remembered layer lambda is rebuilt when LOCAL_FLAG, scale or alpha change, or
            // when visible's bits equal 32, meaning visible was reported changed.
            boolean changed = composer.changedBoolean(booleanValue5) | composer.changed(scale) | ((i2 & 0x70) != 32 ? false : z) | composer.changed(alpha);
            Object L = composer.rememberedValue();
            if (changed || L == ComposeDefaults.EMPTY) {
                L = new SwitchLambda2(booleanValue5, visible, modifier, scale, alpha);
                composer.updateRememberedValue(L);
            }
            Function1 function = (Function1) L;
            // The layer goes on a fresh EmptyModifier rather than on modifier2; modifier2 reaches
            // the content through LayoutLambda instead.
            Modifier2 layered = SerializerRegistry.graphicsLayer(EmptyModifier.INSTANCE, function);
            ComposableLambda surfaceContent = LambdaFactory.rememberLambda(-1463404422, new LayoutLambda(modifier2, menuContent, content, (byte) 2), composer);
            // The caller's change bits are shifted so that each argument forwarded to surface has
            // its bits in surface's matching parameter slot, which lets surface skip work on its
            // own.
            int i3 = i2 >> 9;
            int i4 = i2 >> 6;
            SurfaceComposables.surface(layered, textStyle, j, 0L, 0.0F, f, surfaceContent, composer,
                    i3 & 0x70 | 0xc00000 | i3 & 0x380 | i4 & 0xe000 | i4 & 0x70000 | i4 & 0x380000, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it gets a lambda that re-invokes this call with the
        // same arguments on recomposition.
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope = new AnimatedDropDownMenuScope(modifier2, visible, modifier, menuContent, textStyle, j, f, content, i);
        }
    }

    /**
     * Lays out a row centred vertically inside a modifier chain built from clickable (given z and
     * onNoAuthClick with a ripple), sizeIn with 112, 48 and 280, and then resolveDimens. The row's
     * content is rendered by PinEntryContent from pinDotsRow, keyboardState, z and content, under
     * the current typography's label style.
     */
    public static final void PinEntryScaffold(ComposableLambda content, Function0 onNoAuthClick, Modifier2 modifier2, ComposableLambda pinDotsRow, boolean z, KeyboardState keyboardState, Dimens resolveDimens, Composer composer, int i) {
        composer.startRestartGroup(-1325192924);
        int i2;
        // A parameter's change bits are computed only when the caller left its slot at zero;
        // otherwise the caller's bits are used as given.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(content) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(onNoAuthClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(modifier2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(pinDotsRow) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.changedBoolean(z) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= composer.changed(keyboardState) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composer.changed(resolveDimens) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i2 |= composer.changed(null) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            Modifier2 modifier = CommonExtensions.applyDimens(SizeModifiers.sizeIn(ClickModifiers.clickable(modifier2, null, Ripples.ripple(0.0F, 6, true), z, null, onNoAuthClick, 24).then(SizeModifiers.BASE_MODIFIER), 112.0F, 48.0F,
                    280.0F, 8), resolveDimens);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(LayoutHelpers.START_ARRANGEMENT, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = EffectHelpers.materialize(composer, modifier);
            ComposeNodes.COMPANION.getClass();
            // Emitting a node follows a fixed order: start a reusable node, create it when
            // inserting or reuse the current one, set the measure policy, locals, key hash and
            // modifier, emit the children, then close with endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS);
            SlotKey setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged hash is not written again on recomposition.
            if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), hashCode)) {
                CompositeKeys.setKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            TextStyleProvider.provide(((TypographySet) composer.consume(TypographyLocals.LOCAL)).labelStyle, LambdaFactory.rememberLambda(865999929, new PinEntryContent(pinDotsRow, keyboardState, z, content, (byte) 0), composer), composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope = new PinEntryScaffoldScope(content, onNoAuthClick, modifier2, pinDotsRow, z, keyboardState, resolveDimens, i);
        }
    }

    /**
     * Draws a 72dp circular surface. keyContent, a Function0, is handed to clickableSurface as its
     * first argument, and onClick, a composable lambda, becomes the surface's content through
     * ButtonContent. In i2, bit 4 defaults label to null and bit 8 defaults z to true. When z is
     * true the container uses the scheme's containerColor; otherwise it is transparent.
     */
    public static final void PinButton(Function0 keyContent, Modifier2 modifier, String str, boolean z, ComposableLambda onClick, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1133279327);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(keyContent) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        int i4 = i2 & 4;
        String label;
        if (i4 != 0) {
            // For a defaulted parameter both of its change bits are set, so no change check runs
            // for it.
            i3 |= 0x180;
            label = str;
        } else if ((i & 0x180) == 0) {
            label = str;
            i3 |= composer.changed(str) ? 256 : 128;
        } else {
            label = str;
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= composer.changedBoolean(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int i6 = 1;
        if (composer.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            if (i4 != 0) {
                label = null;
            }
            if (i5 != 0) {
                z = true;
            }
            RoundedShape shape = CircleShapes.CIRCLE;
            long containerColor;
            if (z) {
                composer.startReplaceGroup(1840269105);
                containerColor = ((ColorScheme) composer.consume(ColorLookup.LOCAL_COLOR_SCHEME)).containerColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1840270924);
                composer.endGroup(false);
                containerColor = ColorHelpers.TRANSPARENT;
            }
            composer.startReplaceGroup(1840273470);
            Modifier2 sized = SizeModifiers.size(modifier, 72.0F);
            // Only a non-null label adds a content description; the two replace-group keys keep
            // the two shapes apart in the slot table.
            if (label != null) {
                composer.startReplaceGroup(-625361917);
                // The remembered semantics setter is rebuilt only when label's change bits report
                // a change.
                int i7 = (i3 & 0x380) != 256 ? 0 : i6;
                Object L = composer.rememberedValue();
                if (i7 != 0 || L == ComposeDefaults.EMPTY) {
                    L = new ContentDescriptionSetter(label, (byte) 23);
                    composer.updateRememberedValue(L);
                }
                sized = Semantics.semantics(sized, false, (Function1) L);
            } else {
                composer.startReplaceGroup(-625360298);
            }
            composer.endGroup(false);
            composer.endGroup(false);
            SurfaceComposables.clickableSurface(keyContent, sized, false, shape, containerColor, 0L, 0.0F, 0.0F, null, null, LambdaFactory.rememberLambda(-1817449684, new ButtonContent(onClick, (byte) 7), composer),
                    composer, i3 & 0xe, 996);
        } else {
            composer.skipToGroupEnd();
        }
        // When the body ran, label and z hold the resolved defaults here, so a restart reuses
        // them.
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope = new PinButtonScope(keyContent, modifier, label, z, onClick, i, i2);
        }
    }

    /**
     * Draws four dots in a row spaced 20dp and fills the first i of them; i2 is the key of a
     * launched ShakeEffect that moves the row through a remembered AnimatedFloat. Example i = 2:
     * dots 0 and 1 get the filled background and dots 2 and 3 a 2dp outline. An i of 4 or more
     * fills all of them, and an i of 0 or less fills none.
     */
    public static final void PinDots(int i, int i2, Composer composer, int i3) {
        composer.startRestartGroup(758704002);
        int i4;
        if ((i3 & 6) == 0) {
            i4 = (composer.changedInt(i) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i4 |= composer.changedInt(4) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            i4 |= composer.changedInt(i2) ? 256 : 128;
        }
        if (composer.shouldExecute(i4 & 1, (i4 & 0x93) != 146)) {
            // The animated offset starts at 0 and is created only once for this position in the
            // composition, so recomposition keeps the same instance.
            Object L = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (L == empty) {
                L = Animatables.create(0.0F);
                composer.updateRememberedValue(L);
            }
            AnimatedFloat animatedFloat = (AnimatedFloat) L;
            Integer integer = i2;
            // ShakeEffect is rebuilt when i2 is reported changed or a different AnimatedFloat
            // instance is seen.
            boolean changed = (i4 & 0x380) == 256 | composer.changedInstance(animatedFloat);
            Object L2 = composer.rememberedValue();
            if (changed || L2 == empty) {
                L2 = new ShakeEffect(i2, animatedFloat, null);
                composer.updateRememberedValue(L2);
            }
            // Passing i2 as the effect key ties the shake to changes of i2, not to changes of i.
            EffectHelpers.launchedEffect(composer, integer, (Function2) L2);
            SpacedArrangement arrangement = new SpacedArrangement(20.0F, true, new ArrangementAlignment());
            boolean h2 = composer.changedInstance(animatedFloat);
            Object L3 = composer.rememberedValue();
            if (h2 || L3 == empty) {
                L3 = new ShakeOffset(animatedFloat, (byte) 1);
                composer.updateRememberedValue(L3);
            }
            // The offset is computed from animatedFloat by ShakeOffset, and the row carries the
            // "pin-dots" test tag.
            Modifier2 tagged = LayoutHelpers.testTag(OffsetModifiers.offset((Function1) L3), "pin-dots");
            // The semantics lambda built from i is rebuilt when i, or the fixed dot count of 4 in
            // the second slot, is reported changed.
            int i5 = ((i4 & 0xe) == 4 ? 1 : 0) | ((i4 & 0x70) == 32 ? 1 : 0);
            Object L4 = composer.rememberedValue();
            if (i5 != 0 || L4 == empty) {
                L4 = new PinDotsSemantics(i, (byte) 6);
                composer.updateRememberedValue(L4);
            }
            Modifier2 withSemantics = Semantics.semantics(tagged, false, (Function1) L4);
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(arrangement, Alignments.TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = EffectHelpers.materialize(composer, withSemantics);
            ComposeNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            composer.startReplaceGroup(-950038318);
            // Exactly four dots are drawn whatever i is; only which of them are filled depends on
            // i.
            for (int dot = 0; dot < 4; dot++) {
                boolean filled = dot < i;
                composer.startReplaceGroup(-950033662);
                Modifier2 dotModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F);
                Modifier2 styled;
                if (filled) {
                    composer.startReplaceGroup(1365600561);
                    styled = BackgroundHelpers.background(dotModifier, PinTheme.current(composer).filledColor, CircleShapes.CIRCLE);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1365603277);
                    long outlineColor = PinTheme.current(composer).outlineColor;
                    RoundedShape shape = CircleShapes.CIRCLE;
                    ColorValue colorValue = new ColorValue(outlineColor);
                    styled = dotModifier.then(new BorderElement(2.0F, colorValue, shape));
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                Boxes.box(styled, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope = new PinDotsScope(i, i2, i3);
        }
    }

    /**
     * Lays out a column spaced 32dp that holds PinDots (i filled, i3 as the shake key) above a
     * column of key rows from KeyLayouts.ROWS, each row spaced 24dp. Key -2 becomes the delete
     * button labelled str, -1 the biometric button when both function0 and keyHandler are
     * non-null, and any other value a digit button that passes its value to onKeyClick and is
     * tagged "pin-key-" plus the digit.
     */
    public static final void PinKeyboard(int i, Function1 onKeyClick, Function0 onDeleteClick, String str, Modifier2 modifier2, int i2, int i3, Function0 function0, KeyHandler keyHandler, String str2, Composer composer, int i4) {
        SlotKey setModifier = NodeSetters.SET_MODIFIER;
        SlotKey setKeyHash = NodeSetters.SET_KEY_HASH;
        SlotKey setLocals = NodeSetters.SET_LOCALS;
        SlotKey setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        // onKeyClick, onDeleteClick and str must be non-null: getClass throws NullPointerException
        // for null before any composition work starts.
        onKeyClick.getClass();
        onDeleteClick.getClass();
        str.getClass();
        composer.startRestartGroup(1774193766);
        int i5;
        if ((i4 & 6) == 0) {
            i5 = (composer.changedInt(i) ? 4 : 2) | i4;
        } else {
            i5 = i4;
        }
        if ((i4 & 0x30) == 0) {
            i5 |= composer.changedInstance(onKeyClick) ? 32 : 16;
        }
        if ((i4 & 0x180) == 0) {
            i5 |= composer.changedInstance(onDeleteClick) ? 256 : 128;
        }
        // Both bits for modifier2 and i2 are forced on, so no change check runs for them.
        int i6 = ((i4 & 0xc00) == 0 ? i5 | (composer.changed(str) ? 2048 : 1024) : i5) | 0x36000;
        if ((0x180000 & i4) == 0) {
            i6 |= composer.changedInt(i3) ? 1048576 : 524288;
        }
        if ((0xc00000 & i4) == 0) {
            i6 |= composer.changedInstance(function0) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i4) == 0) {
            i6 |= ((0x8000000 & i4) == 0 ? composer.changed(keyHandler) : composer.changedInstance(keyHandler)) ? 67108864 : 33554432;
        }
        int i7 = (0x30000000 & i4) == 0 ? i6 | (composer.changed(str2) ? 536870912 : 268435456) : i6;
        Modifier2 modifier;
        if (composer.shouldExecute(i7 & 1, (i7 & 306783379) != 306783378)) {
            HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            SpacedArrangement arrangement = new SpacedArrangement(32.0F, true, new ArrangementAlignment());
            int i8 = i7 >> 12;
            ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 materialized = EffectHelpers.materialize(composer, emptyModifier);
            ComposeNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localMap, setLocals);
            CompositeKeys.updateKeyHash(hashCode, composer, setKeyHash, composer);
            NodeUpdater.set(composer, materialized, setModifier);
            // The change bits of i and i3 are shifted into PinDots' first and third slots, and its
            // second slot receives the forced bits of i2.
            PinDots(i, i3, composer, i7 & 0xe | i8 & 0x70 | i8 & 0x380);
            ColumnMeasurePolicy measurePolicy2 = Columns.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new ArrangementAlignment()), Alignments.START, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier2 materialized2 = EffectHelpers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy2, setMeasurePolicy);
            NodeUpdater.set(composer, localMap2, setLocals);
            CompositeKeys.updateKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(composer, materialized2, setModifier);
            composer.startReplaceGroup(46528751);
            // Each entry of KeyLayouts.ROWS is a list of key numbers and becomes one row node.
            for (List list : (List<List>) KeyLayouts.ROWS) {
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(24.0F, true, new ArrangementAlignment()), Alignments.TOP, composer, 6);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap3 = composer.currentLocalMap();
                Modifier2 materialized3 = EffectHelpers.materialize(composer, emptyModifier);
                ComposeNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, localMap3, setLocals);
                CompositeKeys.updateKeyHash(hashCode3, composer, setKeyHash, composer);
                NodeUpdater.set(composer, materialized3, setModifier);
                composer.startReplaceGroup(436047234);
                for (Number number : (List<Number>) list) {
                    int intValue = number.intValue();
                    // -2 is the delete key, -1 the biometric key, anything else a digit
                    if (intValue != -2) {
                        if (intValue != -1) {
                            composer.startReplaceGroup(172790161);
                            // The click action that captures the digit is rebuilt when
                            // onKeyClick's bits report a change or the digit at this position
                            // differs.
                            boolean changed = (i7 & 0x70) == 32 | composer.changedInt(intValue);
                            Object L = composer.rememberedValue();
                            if (changed || L == ComposeDefaults.EMPTY) {
                                L = new KeyClickAction(onKeyClick, intValue, (byte) 1);
                                composer.updateRememberedValue(L);
                            }
                            PinButton((Function0) L, LayoutHelpers.testTag(emptyModifier, "pin-key-" + intValue), null, false,
                                    LambdaFactory.rememberLambda(31618199, new KeyLabel(intValue, (byte) 3), composer), composer, 24576, 12);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(172764290);
                            // Without both function0 and keyHandler, this slot holds a 72dp
                            // spacer, the same size as a PinButton, so the remaining keys keep
                            // their columns.
                            if (function0 != null && keyHandler != null) {
                                composer.startReplaceGroup(1060772754);
                                Modifier2 biometricModifier = LayoutHelpers.testTag(emptyModifier, "pin-biometric");
                                ComposableLambda icon = LambdaFactory.rememberLambda(-402506263, new KeyIcon(keyHandler, (byte) 13), composer);
                                // function0's and str2's change bits are shifted into PinButton's
                                // click slot and label slot.
                                int i9 = i7 >> 21;
                                PinButton(function0, biometricModifier, str2, false, icon, composer, i9 & 0xe | 0x6030 | i9 & 0x380, 8);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(172775667);
                                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 72.0F));
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(172779428);
                        // onDeleteClick's and str's bits are shifted into PinButton's first and
                        // third slots, and the constant bits mark the other arguments so their
                        // checks are skipped.
                        PinButton(onDeleteClick, LayoutHelpers.testTag(emptyModifier, "pin-delete"), str, false, PinKeyContents.DELETE, composer,
                                i7 >> 6 & 0xe | 0x6c30 | i7 >> 3 & 0x380, 0);
                        composer.endGroup(false);
                    }
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
            // When the body ran, the restart scope gets EmptyModifier and 4 in place of modifier2
            // and i2; when it was skipped, the scope gets the caller's values.
            modifier = emptyModifier;
            i2 = 4;
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope = new PinKeyboardScope(i, onKeyClick, onDeleteClick, str, modifier, i2, i3, function0, keyHandler, str2, i4);
        }
    }

    /**
     * Builds a ParsedUrl for "file:" followed by str (nothing is appended for null), with scheme
     * "file", no authority and str as the path, not decoded. Example: "/tmp/a b" gives
     * "file:/tmp/a b" with path "/tmp/a b".
     */
    public static ParsedUrl fileUrl(String str) {
        String separator = UrlConstants.PATH_SEPARATOR;
        StringBuilder builder = new StringBuilder();
        builder.append("file:");
        if (str != null) {
            builder.append(str);
        }
        return new ParsedUrl(builder.toString(), separator, "file", null, str);
    }

    /**
     * The clip is appended after modifier2's existing elements.
     */
    public static final Modifier2 clipWith(Modifier2 modifier2, ShapeProvider shapeProvider) {
        return modifier2.then(new ClipModifier(shapeProvider));
    }

    /**
     * For each anchor in list, finds its group in positioner and, when the group's first slot
     * holds a ScopeUpdate, sets that scope's owner to argsOwner. Anchors whose group has no slots,
     * or whose first slot holds anything else, are passed over. list must support indexed get, and
     * an empty list returns at once.
     */
    public static void updateTargets(Slots positioner, List list, ArgsOwner argsOwner) {
        Collection collection = (Collection) list;
        if (collection.isEmpty()) {
            return;
        }
        int size = collection.size();
        for (int i = 0; i < size; i++) {
            int anchorIndex = positioner.anchorIndex((Anchor) list.get(i));
            int address = positioner.address(anchorIndex);
            int slotStart = positioner.slotStart(positioner.groups, address);
            Object slot;
            // The group's slots end where the next group's slots begin, so a start at or past that
            // end means the group holds no slots.
            if (slotStart < positioner.slotEnd(positioner.groups, positioner.address(anchorIndex + 1))) {
                int dataAddress = positioner.dataAddress(slotStart);
                slot = positioner.slots[dataAddress];
            } else {
                slot = ComposeDefaults.EMPTY;
            }
            ScopeUpdate scope = slot instanceof ScopeUpdate ? (ScopeUpdate) slot : null;
            if (scope != null) {
                scope.owner = argsOwner;
            }
        }
    }

    /**
     * A non-null function1 formats obj and takes precedence over the type checks. Otherwise null
     * and CharSequence values go straight to append (for null, Appendable appends "null"), a
     * Character is appended as one char, and anything else goes through toString.
     */
    public static void appendValue(Appendable append, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            append.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            append.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            append.append(((Character) obj).charValue());
        } else {
            append.append(obj.toString());
        }
    }

    /**
     * With a parent, returns the node's bounding box in the parent's coordinates. A node without a
     * parent gets (0, 0, width, height), unpacked from the size long, whose high 32 bits hold the
     * width and low 32 bits the height.
     */
    public static final Bounds getBoundsInRoot(LayoutCoords layoutNode) {
        LayoutCoords parent = layoutNode.getParentCoords();
        return parent != null ? parent.localBoundingBoxOf(layoutNode, true) : new Bounds(0.0f, 0.0f, (int) (layoutNode.getSize() >> 32), (int) (layoutNode.getSize() & 4294967295L));
    }

    /**
     * Finds the root, takes the node's box in the root's local coordinates, optionally clamps each
     * edge into the root's size, then maps the four corners to root space and returns the
     * axis-aligned box around them. Example with z true and a 40-wide root: left 10 and right 50
     * become 10..40, and a box lying entirely left of the root clamps both edges to 0. A box with
     * zero width or height after clamping gives Bounds.ZERO.
     */
    public static final Bounds clampBounds(LayoutCoords layoutNode, boolean z) {
        LayoutCoords findRootNode = findRootNode(layoutNode);
        float n = (int) (findRootNode.getSize() >> 32);
        float n2 = (int) (findRootNode.getSize() & 4294967295L);
        Bounds bounds = findRootNode.localBoundingBoxOf(layoutNode, z);
        float f = bounds.left;
        if (z) {
            f = f < 0.0f ? 0.0f : f;
            if (f > n) {
                f = n;
            }
        }
        float f2 = bounds.top;
        if (z) {
            f2 = f2 < 0.0f ? 0.0f : f2;
            if (f2 > n2) {
                f2 = n2;
            }
        }
        float f3 = bounds.right;
        if (z) {
            f3 = f3 < 0.0f ? 0.0f : f3;
            if (f3 > n) {
                f3 = n;
            }
        }
        float f4 = bounds.bottom;
        if (z) {
            f4 = f4 < 0.0f ? 0.0f : f4;
            if (f4 > n2) {
                f4 = n2;
            }
        }
        // The corners are mapped only when both extents are non-zero.
        if (f != f3) {
            if (f2 != f4) {
                // Each corner is packed with x in the high 32 bits and y in the low 32 bits of a
                // long, the format localToRoot takes and returns. Mapping all four corners, not
                // just two, keeps the result an enclosing box whatever transform localToRoot
                // applies.
                long d = findRootNode.localToRoot((long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL);
                long d2 = findRootNode.localToRoot((long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL);
                long d3 = findRootNode.localToRoot((long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL);
                long d4 = findRootNode.localToRoot((long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL);
                float intBitsToFloat = Float.intBitsToFloat((int) (d >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (d2 >> 32));
                float intBitsToFloat3 = Float.intBitsToFloat((int) (d4 >> 32));
                float min = Math.min(intBitsToFloat, Math.min(intBitsToFloat2, Math.min(intBitsToFloat3, Float.intBitsToFloat((int) (d3 >> 32)))));
                float max = Math.max(intBitsToFloat, Math.max(intBitsToFloat2, Math.max(intBitsToFloat3, Float.intBitsToFloat((int) (d3 >> 32)))));
                float intBitsToFloat4 = Float.intBitsToFloat((int) (d & 4294967295L));
                float intBitsToFloat5 = Float.intBitsToFloat((int) (d2 & 4294967295L));
                float intBitsToFloat6 = Float.intBitsToFloat((int) (d4 & 4294967295L));
                float min2 = Math.min(intBitsToFloat4, Math.min(intBitsToFloat5, Math.min(intBitsToFloat6, Float.intBitsToFloat((int) (d3 & 4294967295L)))));
                float max2 = Math.max(intBitsToFloat4, Math.max(intBitsToFloat5, Math.max(intBitsToFloat6, Float.intBitsToFloat((int) (d3 & 4294967295L)))));
                return new Bounds(min, min2, max, max2);
            }
        }
        return Bounds.ZERO;
    }

    /**
     * Fills a FloatVector created with 0: component 0 gets curve.evaluate(f, f2) and any later
     * component gets curve.evaluate(0, 0). The result is then read from vector.value.
     */
    public static final float evaluateBezier(Bezier bezier, float f, float f2) {
        CurveFunction curve = bezier.curve;
        FloatVector vector = new FloatVector(0.0f);
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            float f3 = 0.0f;
            float f4 = i == 0 ? f : 0.0f;
            if (i == 0) {
                f3 = f2;
            }
            vector.set(i, curve.evaluate(f4, f3));
        }
        return vector.value;
    }

    /**
     * Checks only the first i entries of objArr and reports the first null with its index through
     * PreconditionErrors.fail. Entries at index i or beyond are not inspected, and an i larger
     * than the array length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                PreconditionErrors.fail(Messages.indexed(i2, "at index "));
                return;
            }
        }
    }

    /**
     * Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the answer comes from
     * whether notifications are enabled: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). Every
     * other permission, and POST_NOTIFICATIONS from API 33 on, is checked against this process's
     * pid and uid. A null permission goes to PreconditionErrors.fail.
     */
    public static int checkPermissionCompat(Context context, String str) {
        if (str != null) {
            return Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str) ? new NotificationHelper(context).manager.areNotificationsEnabled() ? 0 : -1 : context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
        PreconditionErrors.fail("permission must be non-null");
        return 0;
    }

    /**
     * Remembers a Boolean state that starts false and is created once for this position, then
     * launches BoolEffect with holder as the effect key to drive it. A new holder gets a new
     * effect lambda but the same state object, so the previous value stays until the effect writes
     * a new one.
     */
    public static final ObservableState rememberBoolState(BoolHolder holder, Composer composer, int i) {
        Object L = composer.rememberedValue();
        EmptyMarker empty = ComposeDefaults.EMPTY;
        if (L == empty) {
            L = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(L);
        }
        ObservableState state = (ObservableState) L;
        // The effect lambda is rebuilt when the caller's bits say holder changed, or when the bits
        // leave it uncertain and composer.changed(holder) reports a change.
        boolean f = ((((i & 14) ^ 6) <= 4 || !composer.changed(holder)) && (i & 6) != 4) ? false : true;
        Object L2 = composer.rememberedValue();
        if (f || L2 == empty) {
            L2 = new BoolEffect(holder, state, null, (byte) 4);
            composer.updateRememberedValue(L2);
        }
        EffectHelpers.launchedEffect(composer, holder, (Function2) L2);
        return state;
    }

    /**
     * Returns the palette memoized on the current ColorScheme, building it on first use from the
     * selected and unselected roles, their content colors, and the scrim role at 0.32 alpha. The
     * two replace groups keep the cached path and the building path apart in the slot table.
     */
    public static TypographyValues rememberTypography(int i, Composer composer) {
        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorLookup.LOCAL_COLOR_SCHEME);
        TypographyValues cached = colorScheme.typographyValuesCache;
        if (cached != null) {
            composer.startReplaceGroup(1297515721);
            composer.endGroup(false);
            return cached;
        }
        composer.startReplaceGroup(1297532678);
        ColorRole selectedRole = MotionSpecs.SELECTED_ROLE;
        long d = ColorLookup.colorOf(selectedRole, composer);
        long a = ColorLookup.contentColorFor(colorScheme, ColorLookup.colorOf(selectedRole, composer));
        ColorRole unselectedRole = SerializerRegistry.UNSELECTED_ROLE;
        long d2 = ColorLookup.colorOf(unselectedRole, composer);
        long a2 = ColorLookup.contentColorFor(colorScheme, ColorLookup.colorOf(unselectedRole, composer));
        // Argument order: the selected color, its content color, the unselected color, the scrim,
        // and the unselected content color last.
        TypographyValues values = new TypographyValues(d, a, d2, ColorHelpers.withAlpha(0.32f, ColorLookup.colorOf(MotionSpecs.SCRIM_ROLE, composer)), a2);
        colorScheme.typographyValuesCache = values;
        composer.endGroup(false);
        return values;
    }

    /**
     * Reads a built-ins version header from inputStream and, if the version is compatible, parses
     * the rest as a ProtoMessage with the built-ins extensions and returns a FontFamilyInfo around
     * it. The stream is closed on both paths. An incompatible version throws
     * UnsupportedOperationException naming both versions, and any checked exception leaves through
     * sneakyThrow without wrapping.
     */
    public static FontFamilyInfo loadBuiltInsPackage(NameSegment fqName, FieldIndex storageManager, Strings module, InputStream inputStream) {
        try {
            fqName.getClass();
            module.getClass();
            BuiltInsVersion version;
            BinaryVersion expected;
            ProtoMessage message;
            try {
                BuiltInsVersion current = BuiltInsVersion.INSTANCE;
                version = BackgroundHelpers.readBuiltInsVersion(inputStream);
                expected = BuiltInsVersion.INSTANCE;
                int minor = version.minor;
                expected.getClass();
                int expectedMinor = expected.minor;
                int major = version.major;
                int expectedMajor = expected.major;
                // For major 0, the expected major must also be 0 and the minors must match
                // exactly; otherwise the majors must match and the file's minor may not exceed the
                // expected one. Example: expected 1.4 accepts 1.2 and 1.4 but rejects 1.5 and 2.0.
                if (major == 0 ? expectedMajor == 0 && minor == expectedMinor : major == expectedMajor && minor <= expectedMinor) {
                    ExtensionRegistry registry = ReflectionUtils.createExtensionRegistry(BuiltInsProtos.EXTENSIONS);
                    MessageParser parser = ProtoMessage.PARSER;
                    parser.getClass();
                    CodedStream stream = new CodedStream(inputStream);
                    AbstractMessage parsed = (AbstractMessage) parser.parsePartialFrom(stream, registry);
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // The last tag read must be 0, meaning the message ended at the end of the
                        // input rather than on an end-group tag; otherwise the thrown exception
                        // carries the partial message.
                        stream.checkLastTagWas(0);
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = parsed;
                        throw e;
                    }
                    // Every required field must be set; a partial message becomes an
                    // InvalidProtocolBufferException holding it as unfinishedMessage.
                    if (!parsed.isInitialized()) {
                        Throwable e = new UninitializedMessageException();
                        InvalidProtocolBufferException e1 = new InvalidProtocolBufferException(e.getMessage());
                        e1.unfinishedMessage = parsed;
                        throw e1;
                    }
                    message = (ProtoMessage) parsed;
                } else {
                    message = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    MotionSpecs.closeAfter(inputStream, th);
                }
            }
            // On success the stream is closed here, before the version check, so the version error
            // below also leaves it closed.
            inputStream.close();
            if (message == null) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                        + expected + ", actual " + version + ". Please update Kotlin");
            }
            return new FontFamilyInfo(fqName, storageManager, module, message, version);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves classifierType to its Java class and, when that is an array class, returns a
     * zero-length array of its component type; for example, String[] gives new String[0]. Any
     * other class throws ArrayInstantiationException naming the class's simple name.
     */
    public static final Object createEmptyArray(ClassifierType classifierType) {
        Class<?> u = ModelClassKotlin.javaClassOf(CommonExtensions.classifierOf(classifierType));
        if (u.isArray()) {
            Object newInstance = Array.newInstance(u.getComponentType(), 0);
            newInstance.getClass();
            return newInstance;
        } else {
            throw new ArrayInstantiationException("Cannot instantiate the default empty array of type " + u.getSimpleName() + ", because it is not an array type");
        }
    }

    /**
     * Builds a sequence of values decoded from byteSource as UTF-8, using a lexer with a
     * 16384-char buffer and a deserializer looked up for toplevelType. The first token decides the
     * layout: token kind 8 is consumed and the input is treated as ARRAY_WRAPPED, and anything
     * else as WHITESPACE_SEPARATED. The format's ordinal then picks the iterator: 0 gives
     * WhitespaceIterator, 1 ArrayIterator, 2 the determineFormat error, and any other value the
     * unreachable error.
     */
    public static final DecodedSequence decodeJsonSequence(JsonFormat json, ByteSource byteSource, JsonType toplevelType) {
        byteSource.getClass();
        JsonReader reader = new JsonReader(byteSource, null);
        JsonType resolvedType = LayoutHelpers.resolveType(toplevelType);
        Deserializer deserializer = (Deserializer) DecoderHelper.serializerFor(json.module, resolvedType);
        CharReaderHolder holder = new CharReaderHolder();
        holder.reader = new StreamCharReader(reader, CharsetHolder.UTF8);
        char[] buffer = new char[16384];
        JsonConfig configuration = json.configuration;
        JsonLexer lexer = new JsonLexer(holder, buffer, configuration);
        JsonFormatKind jsonFormatKind;
        if (lexer.peekNextToken() == 8) {
            lexer.consumeToken((byte) 8);
            jsonFormatKind = JsonFormatKind.ARRAY_WRAPPED;
        } else {
            jsonFormatKind = JsonFormatKind.WHITESPACE_SEPARATED;
        }
        int ordinal = jsonFormatKind.ordinal();
        Iterator iterator;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorReporter.unreachable();
                    return null;
                }
                CoroutineUtil.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.");
                return null;
            }
            iterator = new ArrayIterator(json, lexer, deserializer);
        } else {
            iterator = new WhitespaceIterator(json, lexer, deserializer);
        }
        IteratorSequence sequence = new IteratorSequence(iterator, (byte) 0);
        return new OnceSequence(sequence);
    }

    /**
     * Runs cumulative steps for a stored version i: below 209009 the storage request is enabled,
     * and below 402000 the preference entry's value is reset to 0. Example: i = 300000 runs only
     * the second step, i = 100000 runs both, and i of 402000 or more runs none. Each step reads,
     * edits and saves its own object.
     */
    public static void migratePreferences(AppStorage appStorage, int i) {
        MultiRoleHolder prefs = appStorage.prefs;
        if (i < 209009) {
            StorageRequest request = appStorage.getStorageRequest();
            request.enabled = true;
            appStorage.saveStorageRequest(request);
        }
        if (i < 402000) {
            PreferenceEntry entry = appStorage.getPreferenceEntry();
            entry.value = 0L;
            appStorage.savePreferenceEntry(entry);
        }
    }

    /**
     * Each call returns a new Bezier over a new CurveSource, so no two results share a source.
     */
    public static Bezier createConfig() {
        return new Bezier(new CurveSource());
    }

    /**
     * Climbs parent links to the topmost coordinates and then, if that node is a CoordinatorNode,
     * follows wrappedBy outward to the last wrapper. A root of any other type is returned as
     * found.
     */
    public static final LayoutCoords findRootNode(LayoutCoords layoutNode) {
        while (true) {
            LayoutCoords parent = layoutNode.getParentCoords();
            if (parent == null) {
                break;
            }
            layoutNode = parent;
        }
        CoordinatorNode coordinatorNode = layoutNode instanceof CoordinatorNode ? (CoordinatorNode) layoutNode : null;
        if (coordinatorNode == null) {
            return layoutNode;
        }
        while (true) {
            CoordinatorNode wrapper = coordinatorNode.wrappedBy;
            if (wrapper == null) {
                return coordinatorNode;
            }
            coordinatorNode = wrapper;
        }
    }

    /**
     * Parses a '/'-separated class id: the package is everything before the last '/' with slashes
     * turned into dots, the class name is the rest, and backticks are removed from the class name.
     * Only slashes before the first backtick are considered, so a backticked name may contain '/'.
     * Example: "kotlin/collections/Map.Entry" gives package "kotlin.collections" and class
     * "Map.Entry"; with no '/', the package is "".
     */
    public static ClassIdentifier parseClassId(String string, boolean z) {
        string.getClass();
        int backtick = StringHelpersKt.indexOf(string, '`', 0, 6);
        int i2 = StringHelpersKt.lastIndexOf(string, "/", backtick == -1 ? string.length() : backtick, 4);
        String packageName = "";
        String className;
        if (i2 == -1) {
            className = StringUtils.replace(string, "`", "");
        } else {
            packageName = string.substring(0, i2).replace('/', '.');
            packageName.getClass();
            i2++;
            className = StringUtils.replace(string.substring(i2), "`", "");
        }
        return new ClassIdentifier(new NameSegment(packageName), new NameSegment(className), z);
    }

    /**
     * Returns the bound receiver, unboxed when needed. Unless the callable is a ValueCallable that
     * is a value-class member, it looks for exactly one parameter whose kind is not VALUE; if that
     * parameter's type maps to an inline class, the inline class's unbox method is invoked on the
     * receiver and its result is returned. Zero or several such parameters, a null type or a type
     * that is not inline all return the receiver unchanged.
     */
    public static final Object invokeDefaultValue(KotlinCallable kotlinCallable) {
        try {
            kotlinCallable.getClass();
            Object receiver = kotlinCallable.getBoundReceiver();
            if (!(kotlinCallable instanceof ValueCallable) || !ReflectionUtils.isValueClassMember((ValueCallable) kotlinCallable)) {
                Iterator it = ((Iterable) kotlinCallable.getParameters()).iterator();
                int found = 0;
                Object single = null;
                // exactly one parameter that is not of the VALUE kind
                while (true) {
                    if (it.hasNext()) {
                        Object next;
                        Object candidate = next = it.next();
                        if (((ParamDescriptor) next).getKind() == ValueKind.VALUE) {
                            continue;
                        }
                        if (found == 0) {
                            found = 1;
                            single = candidate;
                            continue;
                        }
                    } else if (found != 0) {
                        break;
                    }
                    // Reached when the parameters run out with none found or when a second match
                    // turns up, so single stays non-null only when exactly one parameter matched.
                    single = null;
                    break;
                }
                ParamDescriptor paramDescriptor = (ParamDescriptor) single;
                ClassifierType type = paramDescriptor != null ? paramDescriptor.getType() : null;
                if (type != null) {
                    Class inlineClass = ReflectionUtils.toInlineClass(type);
                    if (inlineClass != null) {
                        return ReflectionUtils.getUnboxMethod(inlineClass, kotlinCallable).invoke(receiver, null);
                    }
                }
                return receiver;
            }
            return receiver;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unwraps WrappedType layers recursively until it reaches a ClassType, whose classRef is
     * returned; any other kind yields null.
     */
    public static final KClassRef unwrapSource(KotlinType kotlinType) {
        kotlinType.getClass();
        if (kotlinType instanceof ClassType) {
            return ((ClassType) kotlinType).classRef;
        }
        if (kotlinType instanceof WrappedType) {
            return unwrapSource(((WrappedType) kotlinType).inner);
        }
        return null;
    }

    /**
     * Loads a ColorStateList through a process-wide cache keyed first by (resources, theme) and
     * then by resource id. A cached entry is used only if its configuration equals the current one
     * and its theme hash matches, with 0 standing for a null theme; a stale entry is removed. On a
     * miss, values that are not color ints are inflated from XML and cached, while color ints and
     * failed inflations go to Resources.getColorStateList, whose result is not cached here.
     */
    public static ColorStateList getColorStateListCompat(Context context, int i) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateCacheKey resourcesKey = new ColorStateCacheKey(resources, theme);
        Object lock = ColorStateListCache.LOCK;
        ColorStateList colorStateList = null;
        ColorStateList cached = null;
        // The lock covers only the cache reads and writes; value resolution and inflation run
        // outside it.
        synchronized (lock) {
            SparseArray sparseArray = (SparseArray) ColorStateListCache.CACHE.get(resourcesKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateCacheEntry colorStateCacheEntry = (ColorStateCacheEntry) sparseArray.get(i);
                if (colorStateCacheEntry != null) {
                    boolean hit = false;
                    if (colorStateCacheEntry.configuration.equals(resources.getConfiguration())) {
                        int themeHash = colorStateCacheEntry.themeHash;
                        if (theme == null ? themeHash == 0 : themeHash == theme.hashCode()) {
                            cached = colorStateCacheEntry.value;
                            hit = true;
                        }
                    }
                    // A mismatch on configuration or theme drops the entry, so a fresh list is
                    // loaded and cached below.
                    if (!hit) {
                        sparseArray.remove(i);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // The TypedValue is kept in a ThreadLocal, so each thread reuses one instance across
        // calls.
        ThreadLocal threadLocal = ColorStateListCache.TYPED_VALUE;
        TypedValue inoutValue = (TypedValue) threadLocal.get();
        if (inoutValue == null) {
            inoutValue = new TypedValue();
            threadLocal.set(inoutValue);
        }
        // With resolveRefs true, references are followed, so type describes the final value.
        resources.getValue(i, inoutValue, true);
        int i2 = inoutValue.type;
        // color ints are left to the framework
        if (i2 < 28 || i2 > 31) {
            XmlResourceParser parser = resources.getXml(i);
            try {
                colorStateList = ColorStateListInflater.inflate(resources, parser, theme);
            } catch (Exception exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", exception);
            }
        }
        if (colorStateList != null) {
            Object lock2 = ColorStateListCache.LOCK;
            synchronized (lock2) {
                WeakHashMap map = ColorStateListCache.CACHE;
                SparseArray sparseArray2 = (SparseArray) map.get(resourcesKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    map.put(resourcesKey, sparseArray2);
                }
                // SparseArray.append is fast for keys larger than all existing ones and still
                // stores any key correctly. The entry records the current configuration and theme
                // for the validity check above.
                sparseArray2.append(i, new ColorStateCacheEntry(colorStateList, resourcesKey.resources.getConfiguration(), theme));
            }
        } else {
            colorStateList = resources.getColorStateList(i, theme);
        }
        return colorStateList;
    }

    public abstract void onError(Throwable th);

    public abstract void onEvent(MultiTypeHolder2 obj);

    /**
     * Rethrows any Throwable without wrapping or declaring it: the cast to T is erased at runtime,
     * so checked exceptions pass through unchanged. It never returns normally, and callers write
     * throw sneakyThrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
