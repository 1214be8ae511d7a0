/*
 * Zero-argument task whose kind byte selects a branch in invoke. Only the default branch exists.
 * It treats the stored objects as a scope holder, registry, saver, key, value and input array,
 * updates the holder, and re-registers the holder's entry when the saver or the key changed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionOrSyncTask implements Function0 {
    public final byte kind;
    public final Object context;
    public final Object permissionRequester;
    public final Object analyticsHolder;
    public final Object userState;
    public final Object callback;
    public final Object settingsState;

    /**
     * Typed form that fixes kind to 1 and stores each argument in its same-named field.
     */
    public PermissionOrSyncTask(Context context, PermissionLauncher permissionRequester, AnalyticsProvider analyticsHolder, ObservableState userState, Function0 callback, ObservableState settingsState) {
        this.kind = 1;
        this.context = context;
        this.permissionRequester = permissionRequester;
        this.analyticsHolder = analyticsHolder;
        this.userState = userState;
        this.callback = callback;
        this.settingsState = settingsState;
    }

    /**
     * The positional order differs from the fields: the fourth argument goes to callback, the
     * fifth to settingsState and the sixth to userState.
     */
    public PermissionOrSyncTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.context = first;
        this.permissionRequester = second;
        this.analyticsHolder = third;
        this.callback = fourth;
        this.settingsState = fifth;
        this.userState = sixth;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int changed = 0;
        Object userValue = this.userState;
        Object settingsValue = this.settingsState;
        Object callbackValue = this.callback;
        Object analyticsValue = this.analyticsHolder;
        Object requesterValue = this.permissionRequester;
        Object contextValue = this.context;
        int changedFlag = 1;
        // Every kind value reaches the default branch.
        switch (kind) {
            default:
                final ScopeHolder scopeHolder = (ScopeHolder) contextValue;
                final StateRegistry registry = (StateRegistry) requesterValue;
                final StateSaver saver = (StateSaver) analyticsValue;
                final String key = (String) callbackValue;
                final Object[] inputs = (Object[]) userValue;
                final StateSaver currentSaver = scopeHolder.saver;
                // The saver is compared by identity and the key by areEqual. Either difference
                // marks the holder as changed.
                if (currentSaver != saver) {
                    scopeHolder.saver = saver;
                    changed = 1;
                }
                if (!ContinuationUtils.areEqual(scopeHolder.key, key)) {
                    scopeHolder.key = key;
                    changed = changedFlag;
                }
                // Registry, value and inputs are always overwritten, but they never trigger
                // re-registration by themselves.
                scopeHolder.registry = registry;
                scopeHolder.value = settingsValue;
                scopeHolder.inputs = inputs;
                final RegistryEntry entry = scopeHolder.entry;
                // Re-registration happens only when an entry exists. Order: unregister, clear the
                // field, then register. For example, keeping the same saver but changing key from
                // "a" to "b" sets changed to 1 and replaces a live entry.
                if (entry != null && changed != 0) {
                    entry.unregister();
                    scopeHolder.entry = null;
                    scopeHolder.register();
                }
                return Unit.INSTANCE;
        }
    }
}
