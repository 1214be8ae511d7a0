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
    public final byte kind;
    public final Context context;

    public MenuActionRunner(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Cases 0 to 2 start an activity and return Unit; case 3 and every other kind return a session
     * data store file instead.
     */
    @Override
    public final Object invoke() {
        byte i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                String string = context.getString(com.torsavio.dreamcatcher.R.string.privacy_policy_url);
                // Throws at once if the resource string is null, before any intent is built.
                string.getClass();
                // A failing launch, for example no app able to open the link, is swallowed and the
                // action still returns Unit.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 1:
                // The report body lists the app name, the fixed version text, the SDK level and
                // the device model.
                String report = StringConcat.withInt(Build.VERSION.SDK_INT,
                        "App: Dream Catcher\nVersion: 8.0.0 (800009)\nAndroid: ", "\nDevice: ", Build.MODEL);
                Intent intent = new Intent("android.intent.action.SEND");
                // This MIME type limits the chooser to apps that handle email.
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL",
                        new String[]{context.getString(com.torsavio.dreamcatcher.R.string.contact_email)});
                intent.putExtra("android.intent.extra.SUBJECT",
                        context.getString(com.torsavio.dreamcatcher.R.string.help_me_out));
                intent.putExtra("android.intent.extra.TEXT", report);
                try {
                    // The chooser is shown every time, so no default mail app is picked silently.
                    context.startActivity(Intent.createChooser(intent,
                            context.getString(com.torsavio.dreamcatcher.R.string.open_using)));
                    Unit unit2 = Unit.INSTANCE;
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 2:
                String string2 = context.getString(com.torsavio.dreamcatcher.R.string.other_apps_url);
                string2.getClass();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string2)));
                    Unit unit3 = Unit.INSTANCE;
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 3:
                File dataStoreFile = AppHelpersKt.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                Checks.requireNotNull(dataStoreFile);
                return dataStoreFile;
            // Any kind other than 0 to 3 resolves the session data file.
            default:
                File dataStoreFile2 = AppHelpersKt.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                Checks.requireNotNull(dataStoreFile2);
                return dataStoreFile2;
        }
    }
}
