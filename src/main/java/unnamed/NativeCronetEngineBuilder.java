/*
 * Cronet engine builder for the native implementation. Each option setter stores its value in
 * fields of the base builder and returns this for chaining. build then supplies a default user
 * agent if none was set and passes the builder, with the start time, to a new
 * CronetUrlRequestContext. Static state is shared by all builders: the detected source of the
 * Cronet classes and a process-wide initialization id.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ICronetEngineBuilder;
import org.chromium.net.ProxyOptions;
import org.chromium.net.VersionSafeProxyOptions;
import org.chromium.net.impl.CronetUrlRequestContext;

public class NativeCronetEngineBuilder extends CronetBuilderBase {
    /**
     * Holds 0 until the first initialization id is claimed, and never changes after that.
     */
    public static final AtomicLong cronetInitRef;
    public static final CronetSourceKind cronetSource;

    static {
        AtomicLong atomicLong = new AtomicLong(0L);
        cronetInitRef = atomicLong;
        ClassLoader classLoader = CronetBuilderBase.class.getClassLoader();
        // If ExperimentalCronetEngine was loaded by the same class loader as this builder's base,
        // Cronet is linked into the app; otherwise it is taken to come from Play Services.
        if (ExperimentalCronetEngine.class.getClassLoader().equals(classLoader)) {
            cronetSource = CronetSourceKind.CRONET_SOURCE_STATICALLY_LINKED;
        } else {
            cronetSource = CronetSourceKind.CRONET_SOURCE_PLAY_SERVICES;
        }
    }

    public NativeCronetEngineBuilder(Context context, CronetSourceKind source) {
        super(context, source);
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder addPublicKeyPins(String hostName, Set pins, boolean includeSubdomains, Date expirationDate) {
        recordPublicKeyPins(hostName, pins, includeSubdomains, expirationDate);
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder addQuicHint(String host, int port, int alternatePort) {
        // Port arguments come before the host in the base method's parameter order.
        recordQuicHint(port, alternatePort, host);
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ExperimentalCronetEngine build() {
        // Uptime is taken before the user agent is defaulted, so the engine's start time covers
        // that step.
        long uptimeMillis = SystemClock.uptimeMillis();
        // A user agent set explicitly is kept, and only an unset one gets the default.
        if (this.userAgent == null) {
            this.userAgent = getDefaultUserAgent();
        }
        return new CronetUrlRequestContext(this, uptimeMillis);
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder enableBrotli(boolean enabled) {
        this.brotliEnabled = enabled;
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder enableHttp2(boolean enabled) {
        this.http2Enabled = enabled;
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder enableHttpCache(int cacheMode, long maxSize) {
        configureHttpCache(cacheMode, maxSize);
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder enableNetworkQualityEstimator(boolean enabled) {
        this.networkQualityEstimatorEnabled = enabled;
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder enablePublicKeyPinningBypassForLocalTrustAnchors(boolean enabled) {
        this.publicKeyPinningBypassEnabled = enabled;
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder enableQuic(boolean enabled) {
        this.quicEnabled = enabled;
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder enableSdch(boolean enabled) {
        // Accepts the call for chaining but stores nothing.
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final long getLogCronetInitializationRef() {
        // A new id is generated on every call, but only the first call's id is kept.
        long id = idGenerator.generateId();
        AtomicLong atomicLong = cronetInitRef;
        // The compare-and-set succeeds only while the value is still 0, so concurrent first
        // callers agree on one id and every later call returns that same id.
        atomicLong.compareAndSet(0L, id);
        return atomicLong.get();
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder setExperimentalOptions(String options) {
        this.experimentalOptions = options;
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder setLibraryLoader(CronetEngine.Builder.LibraryLoader libraryLoader) {
        // The loader argument is ignored; only chaining is kept.
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder setProxyOptionsV2(ProxyOptions proxyOptions) {
        // Keeps a wrapped copy of the options rather than the caller's object.
        this.proxyOptions = new VersionSafeProxyOptions(proxyOptions);
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder setStoragePath(String path) {
        // The path must name an existing directory; a missing path or a regular file is reported
        // as an illegal argument, and null is returned only if that report returns.
        if (!new File(path).isDirectory()) {
            ErrorReporter.illegalArgument("Storage path must be set to existing directory");
            return null;
        }
        this.storagePath = path;
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder setThreadPriority(int priority) {
        // The priority argument is ignored; only chaining is kept.
        return this;
    }

    @Override // org.chromium.net.ICronetEngineBuilder
    public final ICronetEngineBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }
}
