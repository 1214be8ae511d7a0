/*
 * Checks the application's start-up bookkeeping by reading back the preferences it writes.
 * Robolectric creates and starts the ApplicationClass before each test, so the first test sees a
 * first start with no stored version. The second test writes an older version and a morning time,
 * then calls onCreate twice: once as an update, once as a plain restart.
 */
package com.torsavio.dreamcatcher

import android.app.AlarmManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppStorage

@RunWith(RobolectricTestRunner::class)
class ApplicationClassTest {
    /**
     * The application Robolectric built has already run onCreate, so the first test needs no call
     * of its own.
     */
    private val app = RuntimeEnvironment.getApplication() as ApplicationClass
    private val storage = AppStorage(app)

    @Test
    fun firstStartStoresTheVersionAndInstallDateArmsTheRemindersAndCountsTheStart() {
        assertEquals(800009, storage.versionPreferences.appVersion)
        assertEquals(1, storage.versionPreferences.appStartCount)
        assertTrue(storage.prefs.getLong("pref_installed_at", 0) > 0)
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isNotEmpty())
    }

    @Test
    fun anUpdateKeepsThePreviousVersionAndMigratesAndALaterStartOnlyCounts() {
        // commit writes synchronously, so the values are stored before onCreate reads them.
        storage.prefs.edit().putInt("pref_app_version", 406008)
            .putString("pref_morning_notification_time", "06:45").commit()
        app.onCreate()
        assertEquals(800009, storage.versionPreferences.appVersion)
        // The version found at start-up is kept as a string; at the second onCreate the stored
        // version is already current, so nothing more is appended.
        assertEquals("406008", storage.prefs.getString("pref_previous_versions", null))
        // The stored "06:45" is migrated into morningTime, giving hour 6.
        assertEquals(6, storage.morningTime.hour)
        assertEquals(2, storage.versionPreferences.appStartCount)

        app.onCreate()
        assertEquals("406008", storage.prefs.getString("pref_previous_versions", null))
        assertEquals(3, storage.versionPreferences.appStartCount)
    }
}
