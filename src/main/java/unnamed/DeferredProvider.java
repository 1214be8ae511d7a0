/*
 * Computes one of two values when get() is called, chosen by kind. Kind 0 sorts a
 * ResolutionState's declared dependencies into the allowed-key sets of a new ResolutionRequest,
 * sets the SyncRequest as its delegate, and returns what the state's Resolver makes of it. Any
 * other kind reads a data-collection flag for a ComponentRegistration and returns it in a new
 * DataCollectionState. The flag comes from device-protected shared preferences, or failing that
 * from the app manifest's meta-data. owner and argument are cast differently per kind, so they
 * must match the kind they were built with.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DeferredProvider implements ValueProvider {
    /**
     * Selects the branch in get(): 0 resolves a request, and any other value does the
     * data-collection lookup.
     */
    public final byte kind;
    public final Object owner;
    public final Object argument;

    public DeferredProvider(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        boolean z2 = true;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (b) {
            case 0:
                SyncRequest syncRequest = (SyncRequest) obj2;
                ResolutionState resolutionState = (ResolutionState) obj;
                Resolver resolver = resolutionState.factory;
                ResolutionRequest resolutionRequest = new ResolutionRequest();
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                Set set = resolutionState.dependencies;
                Set set2 = resolutionState.publishedEvents;
                // Sorting rule: injection 0 goes to a direct set, injection 2 to the deferred set
                // whatever its type, and any other injection to a provider set. Within direct and
                // provider, type 2 picks the set variant. Example: injection 1 with type 2 lands
                // in hashSet5, which becomes allowedSetProviders.
                for (Dependency dependency : (Set<Dependency>) set) {
                    byte b2 = dependency.injection;
                    byte b3 = dependency.type;
                    ComponentKey key = dependency.key;
                    if (b2 == 0) {
                        if (b3 == 2) {
                            hashSet4.add(key);
                        } else {
                            hashSet.add(key);
                        }
                    } else if (b2 == 2) {
                        hashSet3.add(key);
                    } else if (b3 == 2) {
                        hashSet5.add(key);
                    } else {
                        hashSet2.add(key);
                    }
                }
                // A component that publishes events also gets direct access to
                // DataCollectionComponent, even when it did not declare that dependency.
                if (!set2.isEmpty()) {
                    hashSet.add(ComponentKey.of(DataCollectionComponent.class));
                }
                // Each set is wrapped read-only before the request takes it.
                resolutionRequest.allowedDirect = Collections.unmodifiableSet(hashSet);
                resolutionRequest.allowedProviders = Collections.unmodifiableSet(hashSet2);
                resolutionRequest.allowedDeferred = Collections.unmodifiableSet(hashSet3);
                resolutionRequest.allowedSetDirect = Collections.unmodifiableSet(hashSet4);
                resolutionRequest.allowedSetProviders = Collections.unmodifiableSet(hashSet5);
                resolutionRequest.delegate = syncRequest;
                return resolver.resolve(resolutionRequest);
            default:
                ComponentRegistration componentRegistration = (ComponentRegistration) obj2;
                Context context = (Context) obj;
                String f = componentRegistration.persistenceKey();
                DataCollectionComponent dataCollectionComponent = (DataCollectionComponent) componentRegistration.container.get(DataCollectionComponent.class);
                DataCollectionState dataCollectionState = new DataCollectionState();
                Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
                // The preferences file name is this prefix plus the registration's persistence
                // key, so each registration keeps its own stored flag; mode 0 is MODE_PRIVATE.
                SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(f), 0);
                // A stored preference wins over the manifest. z2 starts true, so with neither
                // source present data collection is reported as enabled.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    z2 = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    // A NameNotFoundException is swallowed, leaving the default of true.
                    try {
                        PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is
                            // not filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    z2 = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                dataCollectionState.enabled = z2;
                return dataCollectionState;
        }
    }
}
