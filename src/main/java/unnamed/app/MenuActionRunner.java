/*
 * Runs one of three link actions from the about screen, chosen by kind, each through an activity
 * started from the stored context. Kinds 0 and 2 open a URL read from string resources. Kind 1
 * sends a mail with the device details in the body. Any other kind does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's part of the merged MenuActionRunner (the whole file, left out of the build, is
 * unnamed/MenuActionRunner.java): the about screen's links, by {@link #kind}: 0 the privacy policy,
 * 1 the mail to the developer, 2 the other apps.
 */
public final class MenuActionRunner implements Function0 {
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
            case 0:
                // Throws NullPointerException at getClass if the string is null.
                String string = context.getString(com.torsavio.dreamcatcher.R.string.privacy_policy_url);
                string.getClass();
                // Any failure to start the activity, such as having no app for the intent, is
                // swallowed, and the call still returns Unit.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 1:
                // The body gives the app name and version, the Android SDK level and the device
                // model.
                String report = StringConcat.withInt(Build.VERSION.SDK_INT,
                        "App: Dream Catcher\nVersion: 8.0.0 (800009)\nAndroid: ", "\nDevice: ", Build.MODEL);
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type limits the handlers to mail clients.
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL",
                        new String[]{context.getString(com.torsavio.dreamcatcher.R.string.contact_email)});
                intent.putExtra("android.intent.extra.SUBJECT",
                        context.getString(com.torsavio.dreamcatcher.R.string.help_me_out));
                intent.putExtra("android.intent.extra.TEXT", report);
                try {
                    // A chooser lets the user pick the mail app, with a title from resources.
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
            default:
                return Unit.INSTANCE;
        }
    }
}
