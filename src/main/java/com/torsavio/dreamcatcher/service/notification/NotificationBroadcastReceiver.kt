package com.torsavio.dreamcatcher.service.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.NotificationScheduler
import unnamed.NotificationType
import unnamed.rescheduleAll

/**
 * Holder for Android broadcast receivers that bridge the OS alarm system to [NotificationScheduler].
 *
 * [AlarmReceiver] routes on the notification type passed with the alarm intent.
 *
 * [OnBootReceiver] handles [Intent.ACTION_BOOT_COMPLETED] by re-arming the scheduled notifications,
 * since AlarmManager registrations are wiped on reboot.
 */
object NotificationBroadcastReceiver {
    class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (context == null || intent == null) return

                val typeInt = intent.getIntExtra("NotificationBroadcastReceiver.ARG_NOTIFICATION_TYPE", -1)

                // Morning and evening alarms only prepare; random dream alarms also show.
                if (typeInt == 0) {
                    NotificationScheduler(context, NotificationType.MORNING_NOTIFICATION).prepare()
                    return
                }
                if (typeInt == 2) {
                    NotificationScheduler(context, NotificationType.EVENING_NOTIFICATION).prepare()
                    return
                }
                if (typeInt == 3) {
                    val scheduler = NotificationScheduler(context, NotificationType.RANDOM_DREAM_NOTIFICATION)
                    scheduler.prepare()
                    scheduler.show()
                    return
                }

                // Only DAILY_REALITY_CHECKS gets the sequence check.
                if (typeInt != 1) return

                val scheduler = NotificationScheduler(context, NotificationType.DAILY_REALITY_CHECKS)
                scheduler.prepare()

                // A missing extra reads as -1, which is below every count of 1 or more, so nothing
                // is shown.
                val seqInt = intent.getIntExtra("NotificationBroadcastReceiver.ARG_DAILY_CHECK_SEQUENCE", -1)

                val config = scheduler.windowSource.current()

                // Even when the window is too short, at least one check is wanted before the
                // window cap applies.
                val desiredCount = config.checkCount.coerceIn(1, 10)
                val windowStartTotal = config.startHour * 60 + config.startMinute
                val windowEndTotal = config.endHour * 60 + config.endMinute
                val windowLengthMinutes = windowEndTotal - windowStartTotal
                // A window that does not end after its start spans midnight.
                val safeWindowMinutes = if (windowLengthMinutes <= 0) windowLengthMinutes + 24 * 60 else windowLengthMinutes
                // At most one check per 10 minutes of the window.
                val effectiveCount = minOf(desiredCount, safeWindowMinutes / 10)

                // Acts only once the sequence has reached the number of checks in the window.
                if (seqInt < effectiveCount) return

                scheduler.show()
            } catch (e: Exception) {
                // Any failure is swallowed so the receiver never crashes the process; reporting
                // failures are ignored too.
                e.message
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (_: Exception) {
                }
            }
        }
    }

    class OnBootReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // Other broadcasts delivered here are ignored.
                if (context != null && intent?.action == Intent.ACTION_BOOT_COMPLETED) {
                    rescheduleAll(context)
                }
            } catch (e: Exception) {
                e.message
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (_: Exception) {
                }
            }
        }
    }
}
