/*
 * Supplies per-thread initial values for many unrelated uses. The type byte given at construction
 * chooses the value, which is created lazily on each thread's first get. Many types build an AES
 * Cipher through EngineFactories or CipherSource and pass a GeneralSecurityException to
 * ErrorReporter.rethrow. Others build self-seeded SecureRandoms, plain Randoms, a UTC date format,
 * a counter or zero values, or objects that are also registered under the thread in a weak map
 * while holding the map's lock. Any type above 20 or below 0 reaches the default branch.
 */
package unnamed;

import ads_mobile_sdk.by3;
import ads_mobile_sdk.cy3;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import javax.crypto.Cipher;

// A single ThreadLocal class whose per-thread initial value is chosen by its type.
public final class TypedThreadLocal extends ThreadLocal {
    /**
     * Fixed per instance; each value from 0 to 20 has its own branch, and every other byte uses
     * the default.
     */
    public final byte type;

    public TypedThreadLocal(byte type) {
        super();
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                try {
                    // makes the checked exception visible to the catch below
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // Each thread gets its own Cipher, because a Cipher carries mutable state
                    // between init and update calls; a factory failure goes to
                    // ErrorReporter.rethrow.
                    return (Cipher) EngineFactories.CIPHER.factory.create("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 1:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    return (Cipher) EngineFactories.CIPHER.factory.create("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 2:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    return (Cipher) EngineFactories.CIPHER.factory.create("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 3:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    Cipher u = (Cipher) EngineFactories.CIPHER.factory.create("AES/GCM-SIV/NoPadding");
                    // A created cipher is still checked, and if GcmSivSupport rejects it, the
                    // thread's value is null rather than that cipher.
                    return GcmSivSupport.isSupported(u) ? u : null;
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 4: {
                Object main = ViewPreDrawScope.main;
                Choreographer choreographer2 = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // A Handler needs this thread's Looper, so a thread without one is reported
                // through ThrowHelper.illegalState instead of getting a value.
                if (myLooper != null) {
                    Handler handler = HandlerFactory.create(myLooper);
                    ViewPreDrawScope viewPreDrawScope2 = new ViewPreDrawScope(choreographer2, handler);
                    // The value is the scope combined with its clock by
                    // SerializerRegistry.combine.
                    return SerializerRegistry.combine(viewPreDrawScope2, viewPreDrawScope2.clock);
                }
                ThrowHelper.illegalState("no Looper on this thread");
                return null;
            }
            case 5:
                // A plain java.util.Random, one per thread.
                return new Random();
            case 6:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    return (Cipher) EngineFactories.CIPHER.factory.create("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 7: {
                // Prefer the app's provider, then Conscrypt, then the platform default.
                Provider provider = SecurityProviders.getProvider();
                Random random;
                found: {
                    if (provider != null) {
                        try {
                            random = SecureRandom.getInstance("", provider);
                            break found;
                        } catch (GeneralSecurityException unused) {
                        }
                    }
                    Provider conscryptProvider = null;
                    try {
                        // Conscrypt is loaded reflectively, and any Throwable, such as a missing
                        // class, just leaves the provider null so the fallback continues.
                        conscryptProvider = (Provider) Class.forName("org.conscrypt.Conscrypt")
                                .getMethod("newProvider", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable unused) {
                    }
                    if (conscryptProvider != null) {
                        try {
                            random = SecureRandom.getInstance("", conscryptProvider);
                            break found;
                        } catch (GeneralSecurityException unused) {
                        }
                    }
                    random = new SecureRandom();
                }
                // Drawing one long makes the generator seed itself now, at creation, rather than
                // on the thread's first real use.
                random.nextLong();
                return random;
            }
            case 8: {
                WeakHashMap map = cy3.a;
                // Records the current thread's CPU time in milliseconds and registers it under the
                // thread in cy3.a; the weak keys let an entry go once its thread is collected.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                by3 startTime = new by3(currentThreadTimeMillis);
                Thread currentThread = Thread.currentThread();
                WeakHashMap weakHashMap = cy3.a;
                synchronized (weakHashMap) {
                    weakHashMap.put(currentThread, startTime);
                }
                return startTime;
            }
            case 9:
                return Boolean.FALSE;
            case 10:
                return new Random();
            case 11:
                try {
                    // Same per-thread cipher pattern as above, but the cipher comes from
                    // CipherSource rather than through EngineFactories.
                    return (Cipher) CipherSource.INSTANCE.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 12:
                try {
                    return (Cipher) CipherSource.INSTANCE.getCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 13:
                try {
                    return (Cipher) CipherSource.INSTANCE.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 14: {
                // A fresh Counter starting at 0 for each thread, so counts are never shared
                // between threads.
                Counter counter = new Counter();
                counter.value = 0;
                return counter;
            }
            case 15: {
                Logger logger = TimestampParser.logger;
                Locale locale = Locale.ENGLISH;
                // SimpleDateFormat keeps parse state and must not be shared between threads, hence
                // one per thread, built with an English locale, UTC and a pattern without a zone
                // offset.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                GregorianCalendar gregorianCalendar = new GregorianCalendar(timeZone);
                // Moving the Gregorian change to the earliest possible date makes every date,
                // however early, follow Gregorian rather than Julian rules.
                gregorianCalendar.setGregorianChange(new Date(Long.MIN_VALUE));
                dateFormat.setCalendar(gregorianCalendar);
                return dateFormat;
            }
            case 16:
                return 0L;
            case 17:
                try {
                    return (Cipher) CipherSource.INSTANCE.getCipher("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            case 18: {
                Cipher cipher = null;
                try {
                    // Unlike the other cipher branches, this one swallows failures. The
                    // CipherSource cipher is returned only if GcmSivCipherCheck accepts it;
                    // otherwise the ProviderHolder provider is tried the same way.
                    Cipher candidate = (Cipher) CipherSource.INSTANCE.getCipher("AES/GCM-SIV/NoPadding");
                    if (GcmSivCipherCheck.isUsable(candidate)) {
                        return candidate;
                    }
                } catch (GeneralSecurityException unused) {
                }
                Provider provider = ProviderHolder.provider;
                if (provider != null) {
                    try {
                        Cipher instance = Cipher.getInstance("AES/GCM-SIV/NoPadding", provider);
                        if (GcmSivCipherCheck.isUsable(instance)) {
                            cipher = instance;
                        }
                    } catch (GeneralSecurityException unused) {
                    }
                }
                // Null when neither source yields a usable cipher, including when
                // ProviderHolder.provider is null.
                return cipher;
            }
            case 19: {
                // Prefer the app's provider, then Conscrypt, then the platform default.
                Provider provider = PriceFormatter.getProvider();
                Random secureRandom;
                found: {
                    // The chain is the same as for type 7, apart from where the first provider
                    // comes from.
                    if (provider != null) {
                        try {
                            secureRandom = SecureRandom.getInstance("", provider);
                            break found;
                        } catch (GeneralSecurityException unused) {
                        }
                    }
                    Provider conscryptProvider = null;
                    try {
                        conscryptProvider = (Provider) Class.forName("org.conscrypt.Conscrypt")
                                .getMethod("newProvider", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable unused) {
                    }
                    if (conscryptProvider != null) {
                        try {
                            secureRandom = SecureRandom.getInstance("", conscryptProvider);
                            break found;
                        } catch (GeneralSecurityException unused) {
                        }
                    }
                    secureRandom = new SecureRandom();
                }
                secureRandom.nextLong();
                return secureRandom;
            }
            case 20:
                try {
                    return (Cipher) CipherSource.INSTANCE.getCipher("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.rethrow(e);
                    return null;
                }
            default: {
                // Verifies the thread, then registers a disabled hook with no listener in
                // ScopeFactory.hooks under the current thread, locking the map for the write.
                ThreadChecks.verify(Thread.currentThread());
                CallbackHook3 callbackHook3 = new CallbackHook3();
                callbackHook3.enabled = false;
                callbackHook3.listener = null;
                Thread currentThread2 = Thread.currentThread();
                WeakHashMap weakHashMap2 = ScopeFactory.hooks;
                synchronized (weakHashMap2) {
                    weakHashMap2.put(currentThread2, callbackHook3);
                }
                return callbackHook3;
            }
        }
    }
}
