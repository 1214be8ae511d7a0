// The app's part of the merged PermissionOrSyncTask (the whole file, left out of the build, is
// unnamed/PermissionOrSyncTask.java): kind 1, the onboarding setup page's continue; kind 0, the
// review prompt's rate (in the shell, PaywallBody): the prompt goes, then with sync on a review is
// asked for, with sync off the account screen (CloudSync, the route "cloud_sync") opens.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import com.torsavio.dreamcatcher.app.navigation.CloudSync;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The six fields are untyped, and their types depend on kind: kind 0 reads them as a scope, a view
 * model, a review requester, a navigator, a function and a state.
 */
public final class PermissionOrSyncTask implements Function0 {
    public final byte kind;
    public final Object context;
    public final Object permissionRequester;
    public final Object analyticsHolder;
    public final Object userState;
    public final Object callback;
    public final Object settingsState;

    /**
     * Always builds kind 1, and each argument goes to the field of the same name.
     */
    public PermissionOrSyncTask(Context context, PreferencesStore permissionRequester, AppComponent analyticsHolder, ObservableState userState, Function0 callback, ObservableState settingsState) {
        this.kind = 1;
        this.context = context;
        this.permissionRequester = permissionRequester;
        this.analyticsHolder = analyticsHolder;
        this.userState = userState;
        this.callback = callback;
        this.settingsState = settingsState;
    }

    /**
     * The fourth, fifth and sixth arguments go to callback, settingsState and userState, which is
     * not the order the fields are declared in. So a kind 0 caller passes scope, view model,
     * review requester, navigator, scope source and then state.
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
        Object userValue = this.userState;
        Object settingsValue = this.settingsState;
        Object callbackValue = this.callback;
        Object analyticsValue = this.analyticsHolder;
        Object requesterValue = this.permissionRequester;
        Object contextValue = this.context;
        // Only kind 0 takes this branch. Any other kind runs the notification permission path
        // below.
        if (this.kind == 0) {
                final CoroutineScope coroutineScope = (CoroutineScope) contextValue;
                final ReminderCoverViewModel reminderCoverViewModel = (ReminderCoverViewModel) requesterValue;
                final InAppReviewRequester inAppReviewRequester = (InAppReviewRequester) analyticsValue;
                final NavigationStack navigator = (NavigationStack) callbackValue;
                final Function0 scopeSource = (Function0) settingsValue;
                final ReadableState state = (ReadableState) userValue;
                // ScopeSourceAction is started on the given scope before the sync check, and the
                // check is made either way.
                CoroutineLauncher.launch(coroutineScope, null, null, new ScopeSourceAction(scopeSource, null, (byte) 0), 3);
                // With a user id set, a review request runs on the view model's scope. Without
                // one, the navigator opens the cloud sync screen instead.
                if (((SettingsUi) state.getValue()).getSync().getUserId() != null) {
                    reminderCoverViewModel.getClass();
                    inAppReviewRequester.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(reminderCoverViewModel), null, null, new ReviewRequestAction(reminderCoverViewModel, inAppReviewRequester, null), 3);
                    return Unit.INSTANCE;
                }
                navigator.navigate(CloudSync.INSTANCE);
                return Unit.INSTANCE;
        }
                final Context context = (Context) contextValue;
                final PreferencesStore permissionLauncher = (PreferencesStore) requesterValue;
                final AppComponent analyticsProvider = (AppComponent) analyticsValue;
                final ObservableState userStateValue = (ObservableState) userValue;
                final Function0 onGranted = (Function0) callbackValue;
                final ObservableState settingsStateValue = (ObservableState) settingsValue;
                // The runtime notification permission exists only from API 33. Below that level,
                // or once it is granted (a check result of 0), the else path runs. When the
                // permission is requested, this call neither logs nor proceeds.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                }
                else {
                    // Pre-33 devices are also logged as granted, because no permission is needed
                    // there.
                    final Bundle bundle = new Bundle();
                    bundle.putString("result", "granted");
                    final FirebaseAnalytics analytics = analyticsProvider.analytics();
                    try {
                        analytics.logEvent("onboarding_notification_permission", bundle);
                    }
                    catch (final Exception ex) {
                        ex.getMessage();
                        try {
                            final CrashReporterCore logger = AppContext.getInstance().logger;
                            Map attributes = Collections.EMPTY_MAP;
                            ((ErrorSink) logger.workers.common).submit(new ErrorReport(logger, ex));
                        }
                        catch (final Exception ex2) {
                            // failures while reporting are ignored
                        }
                    }
                    // Onboarding continues from here only when no permission request was made.
                    ActionBinder.proceed(analyticsProvider, userStateValue, settingsStateValue, onGranted);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
    }
}
