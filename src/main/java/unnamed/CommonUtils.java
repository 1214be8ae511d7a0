/*
 * Stateless static helpers used by several callers. They close various resource kinds and rethrow
 * any failure unchecked, turn small state codes into names, ranks or indexes, and read JSON
 * numbers under a number-policy code. They also check SSL provider and FIPS availability, fold
 * values into running hash codes, and assemble strings with StringBuilder. The only outside
 * lookups are FipsSupport and a reflective call into Conscrypt.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {

    /**
     * Releases the argument according to its type: close for AutoCloseable, an orderly shutdown
     * for executors, and recycle or release for the Android resource types. Any other argument,
     * including null, reaches Assertions.fail. Whatever is thrown, checked or not, is rethrown
     * through sneakyThrow.
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common ForkJoinPool belongs to the whole JVM and is never shut down here.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean executorFinished = executorService.isTerminated();
                    if (!executorFinished) {
                        // shutdown lets queued tasks finish, and the loop below then waits one day
                        // at a time until termination is reported.
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!executorFinished) {
                            try {
                                executorFinished = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow. Later interrupts
                                // only keep the loop waiting.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt flag swallowed by the loop, so the caller still
                        // sees it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                Assertions.fail();
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions, such as those from close, escape although no
            // throws clause is declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Codes 1 to 6 map to names. Any other code returns the four-letter string "null", not a null
     * reference.
     */
    public static String stateToString(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    public static boolean isValidSslProvider(int sslProvider) {
        // Provider 1 counts as valid only when FIPS is off. Any other provider is valid when FIPS
        // is off, or when FIPS is on and Conscrypt reports a BoringSSL FIPS build.
        return sslProvider == 1 ? CommonUtils.isProviderUnavailable(sslProvider) : CommonUtils.isBoringSslFipsBuild(sslProvider);
    }

    /**
     * The policy code n picks the parse. 1 gives a double, 2 a LazyNumber wrapping the raw text,
     * and 3 a Long unless the text contains '.' or fails Long parsing, in which case parseDouble
     * is used. Any other code uses MenuActionIds.parseNumber. For example, with 3, "12" gives 12L,
     * "1.5" gives 1.5, and "99999999999999999999" overflows Long and becomes a Double.
     */
    public static Number readNumber(int n, JsonTokenReader reader) throws MalformedJsonException {
        return switch (n) {
            case 1 -> reader.readDouble();
            case 2 -> new LazyNumber(reader.readString());
            case 3 -> {
                String text = reader.readString();
                if (text.indexOf('.') >= 0) {
                    yield CommonUtils.parseDouble(text, reader);
                }
                try {
                    yield Long.parseLong(text);
                } catch (NumberFormatException e) {
                    yield CommonUtils.parseDouble(text, reader);
                }
            }
            default -> {
                String text = reader.readString();
                try {
                    yield MenuActionIds.parseNumber(text);
                } catch (NumberFormatException e) {
                    // Wraps the parse failure together with the reader's current path, so the bad
                    // value can be located in the document.
                    throw new JsonParseException("Cannot parse " + text + "; at path " + reader.path(), e);
                }
            }
        };
    }

    /**
     * Ignores its argument and depends only on whether FIPS is enabled.
     */
    public static final boolean isProviderUnavailable(int n) {
        return !FipsSupport.isEnabled();
    }

    /**
     * Returns true directly when FIPS is off. Otherwise it calls the static
     * Conscrypt.isBoringSslFIPSBuild by reflection. Any failure, such as a missing class or method
     * or an invocation error, is logged and counts as false.
     */
    public static final boolean isBoringSslFipsBuild(int n) {
        if (FipsSupport.isEnabled()) {
            Boolean false_ = Boolean.FALSE;
            try {
                Method method = Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]);
                false_ = (Boolean) method.invoke(null, new Object[0]);
            } catch (Exception e) {
                FipsSupport.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            }
            return false_.booleanValue();
        }
        return true;
    }

    public static final boolean isFinishedState(int n) {
        // 3, 4 and 6 are the codes that stateToString names SUCCEEDED, FAILED and CANCELLED.
        return n == 3 || n == 4 || n == 6;
    }

    public static Double parseDouble(String string, JsonTokenReader reader) throws MalformedJsonException {
        try {
            Double d = Double.valueOf(string);
            // NaN and infinities pass only when the reader's strictness is 1. Any other strictness
            // raises MalformedJsonException with the path.
            if (d.isInfinite() || d.isNaN()) {
                boolean bl = reader.strictness == 1;
                if (!bl) {
                    throw new MalformedJsonException("JSON forbids NaN and infinities: " + d + "; at path " + reader.path());
                }
            }
            return d;
        } catch (NumberFormatException numberFormatException) {
            // Text that Double.valueOf cannot read becomes a JsonParseException carrying the path
            // and the original cause.
            throw new JsonParseException("Cannot parse " + string + "; at path " + reader.path(), numberFormatException);
        }
    }

    /**
     * Maps 1 to 7 onto 0 to 6. Any other value ends in throw null, which raises
     * NullPointerException.
     */
    public static byte toZeroBasedIndex(int n) {
        switch (n) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
        }
        throw null;
    }

    /**
     * Maps 1, 2 and 3 to 0, 1 and 2, and maps 4 to -1. Any other value raises NullPointerException
     * through throw null.
     */
    public static int toRank(int n) {
        switch (n) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return -1;
        }
        throw null;
    }

    /**
     * Every hashCombine helper computes (seed + hash of value) * multiplier, so the helpers can be
     * chained. For example, seed 0, multiplier 31 and value 5 give (5 + 0) * 31 = 155. Overflow
     * wraps silently as int arithmetic.
     */
    public static int hashCombineInt(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    /**
     * Calls value.hashCode(), so a null value throws NullPointerException.
     */
    public static int hashCombineString(int seed, int multiplier, String value) {
        return (seed + value.hashCode()) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. With seed 0 and multiplier 31, true
     * yields 38161.
     */
    public static int hashCombineBoolean(int seed, int multiplier, boolean value) {
        return (seed + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombineObject(VisualProperty value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }

    /**
     * value.getClass() throws NullPointerException when value is null. Otherwise the method
     * returns a new ClassCastException with no message, and throwing it is left to the caller.
     */
    public static ClassCastException classCastOf(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    /**
     * The result includes anything already in the builder, and the builder keeps the appended
     * text.
     */
    public static String appendIntAndString(int value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendClassName(RealmTypeFactory factory, Class<?> clazz, StringBuilder builder) {
        builder.append(factory.nameOf(clazz));
        return builder.toString();
    }

    /**
     * The suffix sits between the two numbers, not at the end. For example, ("a", 1, 2, "b") gives
     * "a1b2".
     */
    public static String concatMixed(String prefix, int first, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(suffix).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendBoolAndString(StringBuilder builder, boolean value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder instead of a string, so the caller can keep appending.
     */
    public static StringBuilder createMixedBuilder(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder createStringBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Behaves the same as closeResource, branch for branch.
     */
    public static void closeResourceSafely(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean executorFinished = executorService.isTerminated();
                    if (!executorFinished) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!executorFinished) {
                            try {
                                executorFinished = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                Assertions.fail();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void logError(String className, String methodName, String message, Throwable throwable) {
        // Joins the three strings with no separator and passes the result together with the
        // throwable to ads_mobile_sdk.f11.b.
        ads_mobile_sdk.f11.b(new StringBuilder(className).append(methodName).append(message).toString(), throwable);
    }

    /**
     * Returns nothing. The result exists only in the caller's builder.
     */
    public static void appendBooleans(StringBuilder builder, boolean first, String prefix, boolean second, String suffix) {
        builder.append(first);
        builder.append(prefix);
        builder.append(second);
        builder.append(suffix);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned. The return type lets callers write
        // throw sneakyThrow(t), so the compiler treats the branch as finished.
        throw (T) thrown;
    }
}
