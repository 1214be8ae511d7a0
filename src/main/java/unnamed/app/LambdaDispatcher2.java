package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's part of the merged LambdaDispatcher2 (the whole file, left out of the build, is
 * unnamed/LambdaDispatcher2.java): kind 28, the reminder settings' missing-access dialog opening
 * the system's notification settings for the app (its TaskTarget is NotificationsViewModel, whose
 * update is openDialog).
 */
public final class LambdaDispatcher2 implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public LambdaDispatcher2(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 28:
                {
                    NotificationsViewModel target = (NotificationsViewModel) this.receiver;
                    Context context = (Context) this.argument;
                    // Clears the target before leaving the app for the system notification
                    // settings screen.
                    target.openDialog(null);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a context that is not an activity
                    // needs before it can start one.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456)
                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
