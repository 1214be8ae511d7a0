/*
 * Supplies one of two data store files under the firebaseSessions folder of the given context,
 * chosen by kind when invoked. Kind 3 yields the session configs file, and every other kind yields
 * the session data file. The file is checked for null before it is returned.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of the app's menu actions, or resolves one of the session data store files, depending on {@link #kind}.
 */
public final class MenuActionRunner implements Function0 {
    /**
     * Only the value 3 selects the configs file; any other value selects the session data file.
     */
    public final byte kind;
    public final Context context;

    public MenuActionRunner(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte i = this.kind;
        Context context = this.context;
        switch (i) {
            case 3:
                File dataStoreFile = AppHelpersKt.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                // Guards against the helper yielding no file before it is handed back.
                Checks.requireNotNull(dataStoreFile);
                return dataStoreFile;
            default:
                File dataStoreFile2 = AppHelpersKt.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                Checks.requireNotNull(dataStoreFile2);
                return dataStoreFile2;
        }
    }
}
