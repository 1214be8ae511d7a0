/*
 * Opens a preferences store for the app and works out a sender id once, at construction. It uses
 * the configured sender id if one is set; otherwise it parses one from the application id, or
 * leaves it null. Each read of the app's context or options is preceded by checkNotDeleted.
 */
package unnamed;

import android.content.Context;

// Holds the app id store and the sender id derived from the app options.
public final class FirebaseInstanceIdStore {
    public static final NamedLock DEFAULT_SCOPE_LOCK;
    public static final NamedLock ID_LOCK;
    public static final String[] SCOPE_PARTS;
    public final PreferencesStore store;
    public final String senderId;

    static {
        NamedLock scopeLock = new NamedLock("");
        DEFAULT_SCOPE_LOCK = scopeLock;
        NamedLock idLock = new NamedLock("");
        ID_LOCK = idLock;
        SCOPE_PARTS = new String[]{"*", "", "GCM", ""};
    }

    public FirebaseInstanceIdStore(AppInstance app) {
        Object sharedLock = PreferencesStore.sharedLock;
        app.checkNotDeleted();
        Context context = app.context;
        this.store = new PreferencesStore(context, "com.google.android.gms.appid");
        app.checkNotDeleted();
        AppOptions options = app.options;
        String str = options.gcmSenderId;
        if (str == null) {
            app.checkNotDeleted();
            str = options.applicationId;
            // An application id of the form "1:<sender>:..." carries the sender id.
            if (str.startsWith("1:") || str.startsWith("2:")) {
                // split drops trailing empty parts, so "1:123:x:" yields three parts and no
                // sender, while "1:123:x:y" yields "123". An id that starts with neither "1:" nor
                // "2:" is kept whole.
                String[] split = str.split(":");
                if (split.length != 4) {
                    str = null;
                } else {
                    str = split[1];
                    if (str.isEmpty()) {
                        str = null;
                    }
                }
            }
        }
        this.senderId = str;
    }
}
