/*
 * Static precondition helpers that throw when a value is missing or an index is out of range, plus
 * a factory for a Cronet engine. The index checks build their messages with LenientFormat and
 * throw IndexOutOfBoundsException, except for a negative size, which is reported through
 * ErrorReporter as an illegal argument. badPositionIndex is shared by the position checks so that
 * the start, end and single-index cases word their errors the same way.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.chromium.net.ApiVersion;

public abstract class Checks {
    /**
     * Returns the function's result for a non-blank string and null otherwise, so a null result
     * can also mean the function itself returned null.
     */
    public static Object invokeIfNotBlank(String str, Function1 function1) {
        if (!StringHelpersKt.isBlank(str)) {
            return function1.invoke(str);
        }
        return null;
    }

    /**
     * The message names the class by its canonical name, for example "java.lang.String must be
     * set".
     */
    public static void requireProvided(Object obj, Class cls) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static void checkNotNullReturn(Object obj) {
        if (obj != null) {
            return;
        }
        ErrorReporter2.throwNullPointer("Cannot return null from a non- @Provides method");
    }

    /**
     * The class lookup passes false so the class is only checked for, not initialized. The
     * metadata flag read from the context overrides the default.
     */
    public static CronetEngineHolder createCronetEngine(Context context) {
        // Telemetry defaults to enabled only when the class is not present
        boolean isClassAvailable = true;
        try {
            Class.forName("as9", false, CronetSupport.class.getClassLoader());
        } catch (ClassNotFoundException unused) {
            isClassAvailable = false;
        }
        boolean isTelemetryEnabled = CronetSupport.readMetadata(context).getBoolean("android.net.http.EnableTelemetry", !isClassAvailable);
        ApiVersion.getCronetVersion();
        return CronetSupport.createEngine(context, true, isTelemetryEnabled);
    }

    /**
     * Valid indexes run from 0 to size minus 1. For index 5 and size 3 the message is "index (5)
     * must be less than size (3)". A negative index is reported before the size is checked.
     */
    public static void checkElementIndex(int i, int i2) {
        String badPositionIndex;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                badPositionIndex = LenientFormat.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i2 < 0) {
                ErrorReporter.throwIllegalArgument(MessageFormatter.prefix(i2, "negative size: "));
                return;
            } else {
                badPositionIndex = LenientFormat.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(badPositionIndex);
        }
    }

    /**
     * Unlike checkElementIndex, the index may equal the size, so index 3 with size 3 passes.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            ErrorReporter2.throwIndexOutOfBounds(badPositionIndex(i, i2, "index"));
        }
    }

    /**
     * Checks that start and end both lie in 0 to size and that start is not after end. For start
     * 2, end 1 and size 5, both bounds pass, so the message is "end index (1) must not be less
     * than start index (2)".
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String d2;
        String str;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                Integer valueOf = Integer.valueOf(i);
                str = "start index";
                d2 = badPositionIndex(valueOf.intValue(), i3, str);
            } else if (i2 < 0 || i2 > i3) {
                Integer valueOf2 = Integer.valueOf(i2);
                str = "end index";
                d2 = badPositionIndex(valueOf2.intValue(), i3, str);
            } else {
                d2 = LenientFormat.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(d2);
        }
    }

    /**
     * For index 7, size 4 and the label "index", this returns "index (7) must not be greater than
     * size (4)". A negative index is reported before a negative size.
     */
    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return LenientFormat.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        } else if (i2 >= 0) {
            return LenientFormat.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            ErrorReporter.throwIllegalArgument(MessageFormatter.prefix(i2, "negative size: "));
            return null;
        }
    }
}
