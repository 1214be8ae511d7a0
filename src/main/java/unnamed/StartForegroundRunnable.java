/*
 * Calls startForeground on the captured service with the captured notification id and
 * notification.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final android.app.Notification notification;
    public final int foregroundServiceType;

    public StartForegroundRunnable(SystemForegroundService service, int notificationId, android.app.Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        android.app.Notification notification = this.notification;
        int notificationId = this.notificationId;
        android.app.Service service = this.service;
        // The overload that takes a foreground service type exists from API level 29; on older
        // levels the type is dropped and the two-argument form is used.
        if (sdkInt >= 29) {
            service.startForeground(notificationId, notification, this.foregroundServiceType);
        } else {
            service.startForeground(notificationId, notification);
        }
    }
}
