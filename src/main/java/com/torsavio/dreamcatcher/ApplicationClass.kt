package com.torsavio.dreamcatcher

import android.app.Application
import java.util.Collections
import unnamed.AppComponent
import unnamed.AppContext
import unnamed.AppRegistry
import unnamed.AppStorage
import unnamed.CrashReporter
import unnamed.NotificationScheduler
import unnamed.NotificationType
import unnamed.SwitchLambda
import unnamed.UiHelpers

open class ApplicationClass : Application() {
    lateinit var appComponent: AppComponent

    final override fun onCreate() {
        super.onCreate()
        appComponent = AppComponent(this)
        AppRegistry.init(this)
        // The crash handler is set up before the version check, so it is already active if that
        // check throws.
        AppRegistry
            .container()
            .getComponent(CrashReporter::class.java)
            .initializeCrashHandler()
        AppContext.get().errorLogger.isCrashlyticsCollectionEnabled = true
        // The in-app defaults of the remote flags (SwitchLambda kind 12).
        SwitchLambda(12).invoke(null)
        try {
            val appStorage = AppStorage(this)
            val previousVersion = appStorage.versionPreferences.appVersion
            // A stored 0 means a first start. Any other value below 800009, such as 800008, takes
            // the update path. A value of 800009 or higher changes only the start count.
            when {
                // app version doesnt exist: app is new, or storage has been cleared
                previousVersion == 0 -> {
                    // Both branches must write the same 800009 that the update check compares
                    // against. Otherwise migration and rescheduling would run on every start.
                    appStorage.setAppVersion(800009)
                    appStorage.setAppInstallDate(System.currentTimeMillis())

                    NotificationScheduler(this, NotificationType.MORNING_NOTIFICATION, 2).schedule()
                    NotificationScheduler(this, NotificationType.EVENING_NOTIFICATION, 1).schedule()

                    NotificationScheduler(this, NotificationType.DAILY_REALITY_CHECKS, 0).schedule()
                    NotificationScheduler(this, NotificationType.RANDOM_DREAM_NOTIFICATION, 3).schedule()
                }

                // app version exists and is lesser than current app version: app was updated
                previousVersion < 800009 -> {
                    // set new version
                    appStorage.setAppVersion(800009)

                    // save old versions for possible migrations
                    appStorage.appendPreviousVersion(previousVersion)

                    // perform ui related migrations
                    UiHelpers.migratePreferences(appStorage, previousVersion)

                    // re-schedule all notifications
                    NotificationScheduler(this, NotificationType.MORNING_NOTIFICATION, 2).schedule()
                    // This reschedules the same four notifications, with the same arguments, as a
                    // first install.
                    NotificationScheduler(this, NotificationType.EVENING_NOTIFICATION, 1).schedule()

                    NotificationScheduler(this, NotificationType.DAILY_REALITY_CHECKS, 0).schedule()
                    NotificationScheduler(this, NotificationType.RANDOM_DREAM_NOTIFICATION, 3).schedule()
                }
                // app version exists and is equal or bigger than current app version: skip update
            }
            // This runs on every start, but is skipped if any earlier step in the try block
            // throws.
            appStorage.setAppStartCount(appStorage.versionPreferences.appStartCount + 1)
        } catch (ex: Exception) {
            ex.message
            // Each log call has its own try, so a failing logger cannot escape onCreate.
            try {
                AppContext.get().errorLogger.logException(ex, Collections.emptyMap())
            } catch (ignored: Exception) {
            }
            // This is logged after the original exception, with a fixed message.
            val updateFailure = IllegalStateException("Update check failed")
            updateFailure.message
            try {
                AppContext.get().errorLogger.logException(updateFailure, Collections.emptyMap())
            } catch (ignored: Exception) {
            }
        }
    }
}
