/*
 * Checks that the passcode cover locks MainActivity after a long pause and that only the stored
 * code opens it. The test stores a passcode, pauses the activity, moves the main looper's clock
 * forward, then resumes it. It then presses pin keys found by test tag. After each key press the
 * looper is idled so the press is handled before the next one. A wrong entry must leave the view
 * model's cover locked. The right entry must unlock it and remove the pin screen.
 */
package com.torsavio.dreamcatcher.ui.activity

import android.content.Intent
import android.os.Looper
import androidx.activity.compose.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import unnamed.awaitJournalUpdate

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["unnamed", "com.torsavio.dreamcatcher"])
class LockedCoverTest {
    @Test
    fun theLockedCoverShowsThePinScreenAndOnlyTheRightPasscodeUnlocks() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        awaitJournalUpdate()
        val activity = controller.get()
        // commit() writes the passcode at once, so it is stored before the pause that follows.
        activity.container.preferences().prefs.edit().putString("pref_passcode", "1234").commit()
        controller.pause()
        // Moves the paused activity's clock 61 seconds forward. After the resume, the assertions
        // below expect the cover to show the pin screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        val host = ComposeHost.of(activity)!!
        // Each digit is clicked through the key tagged with that digit. The click must report that
        // it was handled.
        fun type(digits: String) = digits.forEach {
            assertTrue(host.root.find("pin-key-$it")!!.click())
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertNotNull(host.root.find("pin-screen"))
        assertEquals("Enter your passcode", host.root.find("pin-text")!!.text())
        type("12")
        assertTrue(host.root.find("pin-delete")!!.click())
        // If delete removes the last digit, then 12, delete, 355 enters 1355. That code is wrong,
        // so the cover must stay locked.
        type("355")
        assertTrue(activity.viewModel.coverState.locked)
        type("1234")
        assertFalse(activity.viewModel.coverState.locked)
        assertNull(host.root.find("pin-screen"))
    }
}
