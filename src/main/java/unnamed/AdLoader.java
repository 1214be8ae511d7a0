/*
 * Loads one interstitial ad at a time behind an on/off switch. setEnabled and load share the
 * fields guarded by lock. load starts only when the loader is enabled, not already loading, has no
 * pending request and has no active job. It marks loading and copies the current generation before
 * leaving the lock. It then assembles the request and its dependency graph outside the lock and
 * hands a load task to the loader service, with success and failure callbacks that carry the
 * copied generation.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

public final class AdLoader {
    /**
     * Six delays, each twice the one before, from 2000 to 64000.
     */
    public static final List RETRY_DELAYS = ListUtils.listOf(new Long[]{2000L, 4000L, 8000L, 16000L, 32000L, 64000L});

    public final Object lock;
    public final AdSettings settings;
    public final List delays;
    public boolean enabled;
    public boolean loading;
    /**
     * Changes only when the loader is disabled, so a value copied by an earlier load no longer
     * equals it; for example, a load that copied 3 is outdated once disabling moves the value to
     * 4.
     */
    public long generation;
    public int attempts;
    public AdHandle pendingRequest;
    public ScheduledJob job;

    public AdLoader(AdRequestConfig adRequest, final AdSettings settings) {
        // getClass() on a null settings throws NullPointerException, so settings must be non-null.
        settings.getClass();
        RETRY_DELAYS.getClass();
        this.lock = new Object();
        this.settings = settings;
        this.delays = RETRY_DELAYS;
    }

    public final void setEnabled(final boolean enabled) {
        synchronized (lock) {
            this.enabled = enabled;
            // Disabling clears the loading flag, the pending request and the attempt count, and it
            // cancels any job, so a later enable plus load starts again from zero attempts.
            if (!enabled) {
                generation++;
                pendingRequest = null;
                loading = false;
                attempts = 0;
                JobHandle job = this.job;
                if (job != null) {
                    job.cancel(null);
                }
                this.job = null;
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void load() {
        long generation;
        synchronized (lock) {
            // Any one of these conditions skips the call, so repeated load calls while a load or
            // an active job is outstanding do nothing.
            if (!enabled || loading || pendingRequest != null) {
                return;
            }
            JobHandle job = this.job;
            if (job != null && job.isActive()) {
                return;
            }
            loading = true;
            // The generation is copied while the lock is still held, so the callbacks get the
            // value that was current when loading was set.
            generation = this.generation;
        }
        AdLoadedCallback onLoaded = new AdLoadedCallback(this, generation);
        LoaderCallback onFailed = new LoaderCallback(this, generation, (byte) 2);
        LinkedHashSet keywords = new LinkedHashSet<>();
        LinkedHashMap targeting = new LinkedHashMap<>();
        Bundle extras = new Bundle();
        HashSet exclusions = new HashSet<>();
        HashSet contentUrls = new HashSet<>();
        LinkedHashMap adapterExtras = new LinkedHashMap<>();
        // The request carries a fixed ad unit string and empty keyword, targeting, extras,
        // exclusion, content URL and adapter-extra collections.
        AdLoadRequest request = new AdLoadRequest("ca-app-pub-0000000000000000/0000000000", keywords, null, targeting,
                extras, exclusions, contentUrls, adapterExtras, null);
        AdLoadListener listener = new AdLoadListener(onLoaded, onFailed, (byte) 2);
        ads_mobile_sdk.tq1.d.getClass();
        SdkInitState.instance.getClass();
        ads_mobile_sdk.jo1 loaderService = (ads_mobile_sdk.jo1) ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).E3.get();
        ads_mobile_sdk.sg0 graph = ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).c;
        // The graph is built for the interstitial format, with both boolean flags false.
        ads_mobile_sdk.a83 format = ads_mobile_sdk.a83.INTERSTITIAL;
        Boolean flag = Boolean.FALSE;
        ads_mobile_sdk.ak1 requestFactory = ads_mobile_sdk.ak1.a(request);
        ads_mobile_sdk.ak1 absentFactory = NullFactories.absent;
        ads_mobile_sdk.bp0 emptyProviders = new ads_mobile_sdk.bp0(absentFactory, absentFactory, absentFactory, (byte) 1);
        ads_mobile_sdk.ap0 emptyProvider = new ads_mobile_sdk.ap0(emptyProviders);
        DependencyProvider configProvider = graph.I0;
        ads_mobile_sdk.b configFactory = new ads_mobile_sdk.b(configProvider, (byte) 12);
        ads_mobile_sdk.ap0 configScoped = new ads_mobile_sdk.ap0(configFactory);
        ads_mobile_sdk.ak1 formatFactory = ads_mobile_sdk.ak1.a(format);
        ads_mobile_sdk.ak1 flagFactory = ads_mobile_sdk.ak1.a(flag);
        ads_mobile_sdk.ak1 requestInstance = ads_mobile_sdk.ak1.a(request);
        ads_mobile_sdk.je0 requestWrapper = new ads_mobile_sdk.je0(requestInstance);
        ads_mobile_sdk.ak1 preloadFlagFactory = ads_mobile_sdk.ak1.a(flag);
        ads_mobile_sdk.lm0 contextModule = graph.a1;
        DependencyProvider handlerProvider = graph.h;
        DependencyProvider timeProvider = graph.t;
        ads_mobile_sdk.li2 loadParams = new ads_mobile_sdk.li2(contextModule, formatFactory, requestWrapper, configScoped,
                preloadFlagFactory, handlerProvider, timeProvider, absentFactory);
        ads_mobile_sdk.ap0 scopedLoadParams = new ads_mobile_sdk.ap0(loadParams);
        SharedProvider sharedProvider = SharedProviders.defaultProvider;
        ads_mobile_sdk.ap0 scopedShared = new ads_mobile_sdk.ap0(sharedProvider);
        ads_mobile_sdk.lm0 uiModule = graph.u;
        ads_mobile_sdk.cg uiBinding = new ads_mobile_sdk.cg(uiModule, scopedShared, (byte) 2);
        ads_mobile_sdk.ap0 scopedUi = new ads_mobile_sdk.ap0(uiBinding);
        DependencyProvider storeProvider = graph.r4;
        DependencyProvider idProvider = graph.I;
        DependencyProvider dispatcherProvider = graph.d;
        ads_mobile_sdk.ag0 signalsModule = graph.s4;
        DependencyProvider keyProvider = graph.k0;
        ads_mobile_sdk.lq requestComponentFactory = new ads_mobile_sdk.lq(storeProvider, uiModule, requestFactory,
                emptyProvider, timeProvider, idProvider, configScoped, formatFactory, dispatcherProvider, flagFactory,
                scopedLoadParams, signalsModule, scopedUi, keyProvider, (byte) 1);
        // The request component is taken from the assembled factory and combined with the listener
        // into the load task.
        ads_mobile_sdk.b23 requestComponent = (ads_mobile_sdk.b23) new ads_mobile_sdk.ap0(requestComponentFactory).get();
        ads_mobile_sdk.oq1 loadTask = new ads_mobile_sdk.oq1(requestComponent, listener, null, (byte) 0);
        loaderService.getClass();
        // The load task, which holds the listener with both callbacks, is passed to sy3.a together
        // with the loader service's b field.
        ads_mobile_sdk.sy3.a(loaderService.b, null, new LaunchBlock(loaderService, loadTask, null, (byte) 16), 3);
    }
}
