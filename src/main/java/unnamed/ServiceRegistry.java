/*
 * Builds a registry of lazily resolved collaborators around the application context and derives a
 * storage helper and a sync helper from them. A static hook installs a DefaultRegistry into
 * GlobalDefaults when nothing is registered yet. getClient resolves the config provider on each
 * call and casts its value to Session.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceRegistry {
    public static final Object LOCK;
    public static final AtomicReference INSTANCE_REF;
    public static volatile ServiceRegistry INSTANCE = null;
    public static final LazyValue DEFAULT_PROVIDER;

    public final SyncLock lock = new SyncLock((byte) 11);

    public final Context context;

    public final LazyValue configProvider;

    public final LazyValue storeProvider;

    public final LazyValue queueProvider;

    public final StorageHelper storageHelper;

    public final LazyValue clockProvider;

    public final SyncHelper syncHelper;

    static {
        LOCK = new Object();
        INSTANCE_REF = new AtomicReference<>();
        DEFAULT_PROVIDER = Lazies.of(ProtoKeyDispatcher.DEFAULT);
    }

    public ServiceRegistry(Context context,
                           LazyValue lazy,
                           LazyValue lazy2,
                           ConfigSource lazy3,
                           LazyValue lazy4,
                           ClockSupplier lazy5) {
        // The application context is kept rather than the context passed in.
        Context applicationContext = context.getApplicationContext();

        LazyValue lazy7 = Lazies.of(lazy);
        LazyValue lazy9 = Lazies.of(lazy2);
        // The queue provider wraps a new ConfigSource built from the given one with selector 2,
        // not the given source itself.
        LazyValue lazy11 = Lazies.of(new ConfigSource(lazy3, (byte) 2));
        Lazies.of(lazy4);
        LazyValue lazy15 = Lazies.of(lazy5);

        this.context = applicationContext;
        this.configProvider = lazy7;
        this.storeProvider = lazy9;
        this.queueProvider = lazy11;
        // Must follow the field assignments above, because StorageHelper is handed
        // this.configProvider and this.storeProvider, which are null before them; SyncHelper below
        // likewise needs queueProvider set first.
        this.storageHelper = new StorageHelper(this.context, this.configProvider, this.storeProvider);
        this.clockProvider = lazy15;

        Context ctx = this.context;
        LazyValue cfg = this.configProvider;
        LazyValue que = this.queueProvider;
        LazyValue sto = this.storeProvider;

        this.syncHelper = new SyncHelper(ctx, cfg, que, sto);
    }

    public static void initDefaults() {
        synchronized (GlobalDefaults.LOCK) {
        }
        // Installs the fallback only when INSTANCE_REF is empty and GlobalDefaults.current is
        // unset, so an existing value is never replaced.
        if (INSTANCE_REF.get() == null &&
                GlobalDefaults.current == null) {
            GlobalDefaults.current = new DefaultRegistry();
        }
    }

    public final Session getClient() {
        return (Session) this.configProvider.get();
    }
}
