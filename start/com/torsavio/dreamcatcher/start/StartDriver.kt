package com.torsavio.dreamcatcher.start

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream
import com.torsavio.dreamcatcher.legacyrealm.realm.core.PendingDelete
import com.torsavio.dreamcatcher.legacyrealm.realm.core.Tag
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystem
import java.time.Duration

/**
 * The start: boots the app in Robolectric as a launcher would (the application named in the
 * manifest, then the launcher activity from the launcher intent), prints what the screen shows and
 * then acts on typed commands. It does the device's part only; what it shows comes from the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["unnamed", "com.torsavio.dreamcatcher"], shadows = [DeviceCredentialProvider::class])
class StartDriver {
    /**
     * Null while no activity runs: no launcher activity, a class not in the build, or just after a
     * restart.
     */
    private var controller: ActivityController<out Activity>? = null
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The local sync backend, started before the app and kept across `restart` (its data with it). */
    private val backend = syncbackend.SyncBackend()

    @Test
    fun start() {
        // With auto-schedule on, alarms fire as the shadow clock passes their time.
        ShadowAlarmManager.setAutoSchedule(true)
        // Set before launch, so the app's sync calls go to the local backend.
        System.setProperty("sync.baseUrl", backend.baseUrl)
        println("Sync backend: ${backend.baseUrl}")
        println("Application: ${context.javaClass.name}")
        launch()
        settle()
        printScreen()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            // The end of input ends the loop, just as quit does.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val word = line.substringBefore(' ')
            // Without a space the rest is empty, so "wait" alone means one minute and "restart"
            // alone means no version.
            val rest = line.substringAfter(' ', "")
            // type takes TARGET=TEXT, and a typed \n becomes a newline in the text.
            when (word) {
                "quit", "exit" -> break
                "help" -> println(HELP)
                "tap" -> if (!tap(rest)) println("Nothing to tap: $rest")
                "press" -> if (!press(rest)) println("Nothing to press: $rest")
                "type" -> if (!type(rest.substringBefore('='), rest.substringAfter('=', "").replace("\\n", "\n"))) println("Nothing to type into: $rest")
                "back" -> controller?.get()?.onBackPressed()
                "wait" -> idleFor(Duration.ofMinutes(rest.toLongOrNull() ?: 1))
                "alarm" -> fireNextAlarm()
                "reboot" -> reboot()
                "restart" -> restart(rest.toIntOrNull())
                "old-dream" -> oldDream(rest.substringBefore('='), rest.substringAfter('=', ""))
                "home" -> home()
                "allow" -> answerPermissions(true)
                "deny" -> answerPermissions(false)
                "launch" -> if (inBackground) bringBack() else launch()
                "notifications" -> listNotifications()
                "open" -> openNotification(rest.toIntOrNull() ?: 1)
                "account" -> addGoogleAccount(rest)
                else -> println("Unknown command. $HELP")
            }
            // Every command, even an unknown one, is followed by settling and a fresh screen.
            settle()
            printScreen()
        }
        // When input ends, the activity goes through its lifecycle down to destroy before the
        // backend closes.
        controller?.pause()?.stop()?.destroy()
        backend.close()
    }

    /** Adds a Google account to the device; its credential provider (DeviceCredentialProvider) then signs in with it. */
    private fun addGoogleAccount(email: String) {
        if (email.isBlank()) return println("account EMAIL")
        shadowOf(android.accounts.AccountManager.get(context)).addAccount(android.accounts.Account(email, DeviceCredentialProvider.GOOGLE))
        println("The device has the Google account $email.")
    }


    /** Starts the launcher activity from the launcher intent, as the home screen does. */
    private fun launch() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // The first activity in the manifest that answers the launcher intent.
        val info = context.packageManager.queryIntentActivities(launcher, 0).firstOrNull()?.activityInfo
        if (info == null) {
            println("No launcher activity in the manifest.")
            return
        }
        try {
            // The intent names its component, as one from the home screen does.
            launcher.setClassName(context, info.name)
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup()
        } catch (e: ClassNotFoundException) {
            println("${info.name} is not in the build yet (see README, 'Left out of the build'): no screen; the device commands still work.")
        }
    }

    private var inBackground = false

    /** The home button: the app's activity goes to the background (paused, stopped), its process lives on. */
    private fun home() {
        controller?.pause()?.stop()
        // Only an activity that exists can be in the background.
        inBackground = controller != null
    }

    /** The app's icon on the home screen while the app is in the background: its activity comes back to the front. */
    private fun bringBack() {
        // From stopped, the activity restarts and then resumes.
        controller?.restart()?.resume()
        inBackground = false
    }

    /**
     * The app's process ends and starts again on the same storage: the activity goes, the
     * application starts anew, then the launcher activity. With a version, the stored app version
     * is first set back to it, as that older version of the app left it: the start after an update.
     */
    private fun restart(version: Int?) {
        // A backgrounded activity is already paused and stopped, so only destroy is left; the
        // lifecycle must go pause, stop, destroy in that order.
        if (inBackground) controller?.destroy() else controller?.pause()?.stop()?.destroy()
        controller = null
        inBackground = false
        // The version is written before the application starts again, so that start sees what the
        // older version left.
        if (version != null) unnamed.AppStorage(context).setAppVersion(version)
        (context as android.app.Application).onCreate()
        // What the application's onCreate posted runs before the activity launches.
        shadowOf(Looper.getMainLooper()).idle()
        println("Restarted${version?.let { " after an update from version $it" } ?: ""}.")
        launch()
    }

    /**
     * What an older version left: its journal in its Realm file, with one more dream written
     * through the Realm models as that version stored it, and the journal's move into Room not made
     * yet (the preference this version keeps for the move is cleared). `restart VERSION` then starts
     * the app after the update.
     */
    private fun oldDream(title: String, description: String) {
        // The older version's Realm file in the app's files directory, opened with its three model
        // classes.
        val realm = unnamed.FlowCollector2(
            unnamed.ObjectStore(
                context.filesDir.absolutePath, "dream_catcher_db.realm", setOf(Dream::class, Tag::class, PendingDelete::class),
                unnamed.NamedFileConfig("notifier", 3), unnamed.NamedFileConfig("writer", 3), null, null, unnamed.RealmSchemaMode(8),
            ),
        )
        // Seconds, not milliseconds, taken from the clock the driver drives.
        val written = unnamed.RealmInteger(ShadowSystem.currentTimeMillis() / 1000, 0)
        realm.copyToRealm(Dream().also {
            it.id = java.util.UUID.randomUUID().toString()
            it.cachedTitle = title
            it.cachedDesc = description
            it.cachedCreatedAt = written
            it.cachedUpdatedAt = written
        })
        // The count is read before the Realm closes.
        val count = realm.query(Dream::class, arrayOf()).size
        realm.close()
        unnamed.AppStorage(context).settings.storeInt(0, "pref_realm_migration_state")
        println("The older version's Realm journal holds $count dream(s).")
    }

    /** Lets the app's work run: the main looper, and what background threads hand back to it meanwhile. */
    private fun settle() {
        // 25 rounds of idling with 20 ms of sleep each give background threads about half a second
        // of real time to post back.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun idleFor(duration: Duration) {
        // Advancing the shadow clock runs everything due by then, auto-scheduled alarms included.
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        println("Clock: ${java.util.Date(ShadowSystem.currentTimeMillis())}")
    }

    private fun fireNextAlarm() {
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val next = alarms.peekNextScheduledAlarm()
        if (next == null) {
            println("No alarm is set.")
            return
        }
        // The alarm may already be past due; the wait is clamped at 0, and 1 ms more takes the
        // clock past the trigger time.
        val wait = next.triggerAtTime - ShadowSystem.currentTimeMillis()
        println("Next alarm at ${java.util.Date(next.triggerAtTime)}")
        idleFor(Duration.ofMillis(maxOf(wait, 0) + 1))
        // An alarm the app set while the application started, before the clock drove alarms, goes off here.
        if (next in alarms.scheduledAlarms) alarms.fireAlarm(next)
    }

    /** The device restarts: what the app armed is gone, then BOOT_COMPLETED goes out. */
    private fun reboot() {
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        // The app's alarms are cleared before BOOT_COMPLETED, so the count printed below is what
        // its boot handling set again.
        shadowOf(alarms).scheduledAlarms.forEach { alarm -> alarm.operation?.let { alarms.cancel(it) } }
        // The broadcast goes only to this app.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        println("Rebooted: ${shadowOf(alarms).scheduledAlarms.size} alarm(s) set.")
    }

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun listNotifications() {
        val all = notifications()
        if (all.isEmpty()) println("No notifications.")
        all.forEachIndexed { i, n ->
            val extras = n.extras
            // The title and text stored in the notification's extras.
            println("${i + 1}. ${extras.getCharSequence("android.title")} - ${extras.getCharSequence("android.text")}")
        }
    }

    private fun openNotification(number: Int) {
        // Notifications are numbered from 1, as listed.
        val notification = notifications().getOrNull(number - 1) ?: return println("No notification $number.")
        // The intent the PendingIntent was made with.
        val intent = shadowOf(notification.contentIntent ?: return println("It opens nothing.")).savedIntent
        val current = controller
        // A live activity gets the intent as a new intent; otherwise the intent's own activity is
        // built from it.
        if (current != null && !current.get().isFinishing) {
            current.newIntent(intent)
        } else try {
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        } catch (e: ClassNotFoundException) {
            println("It opens ${intent.component!!.className}, which is not in the build yet; its extras: ${intent.extras?.keySet()?.joinToString()}")
        }
    }

    private fun views(root: View?): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOfNotNull(root)

    private fun matches(view: View, target: String) =
        view.tag?.toString() == target || (view as? TextView)?.text?.toString() == target || view.contentDescription?.toString() == target

    private fun root(): View? = controller?.get()?.window?.decorView

    /** The node tree that the activity's setContent keeps, if it composes. */
    private fun nodes(): List<unnamed.UiNode> = controller?.get()?.let { ComposeHost.of(it) }?.root?.all().orEmpty()

    private fun nodeMatches(node: unnamed.UiNode, target: String) = node.testTag() == target || node.text() == target

    /** A tap on a node, or on a text or tag inside it, goes to the innermost clickable node around it. */
    private fun tap(target: String): Boolean =
        nodes().lastOrNull { node -> node.onClick() != null && node.all().any { nodeMatches(it, target) } }?.click()
            ?: views(root()).firstOrNull { it.isClickable && matches(it, target) }?.performClick() ?: false

    /** A long press, as a tap: the innermost node around the target that keeps a long-click callback. */
    private fun press(target: String): Boolean =
        nodes().lastOrNull { node -> node.onLongClick() != null && node.all().any { nodeMatches(it, target) } }?.longClick() ?: false

    private fun type(target: String, text: String): Boolean {
        // The target is trimmed and the text is not: "type name = Sea" finds "name" and types "
        // Sea".
        nodes().firstOrNull { it.onValueChange() != null && nodeMatches(it, target.trim()) }?.let { return it.type(text) }
        val field = views(root()).filterIsInstance<EditText>().firstOrNull { matches(it, target.trim()) } ?: return false
        field.setText(text)
        return true
    }

    private fun printScreen() {
        val activity = controller?.get()
        // A finishing activity is still shown, marked as finished.
        println("---- screen: ${activity?.javaClass?.simpleName ?: "none"}${if (activity?.isFinishing == true) " (finished)" else ""}")
        nodes().forEach { node ->
            val tag = node.testTag()
            val text = node.text().orEmpty()
            // Nodes with nothing to show and nothing to act on are left out.
            if (text.isEmpty() && tag == null && node.onClick() == null && node.onLongClick() == null && node.onValueChange() == null) return@forEach
            val marks = listOfNotNull(
                tag?.let { "[$it]" },
                if (node.onClick() != null) "(tap)" else null,
                if (node.onLongClick() != null) "(press)" else null,
                if (node.onValueChange() != null) "(type)" else null,
                if (!node.enabled()) "(disabled)" else null,
                if (node.selected()) "(selected)" else null,
            )
            println("  $text ${marks.joinToString(" ")}".trimEnd())
        }
        views(root()).forEach { view ->
            if (view.visibility != View.VISIBLE) return@forEach
            val text = (view as? TextView)?.text?.toString().orEmpty()
            val tag = view.tag?.toString()
            if (text.isEmpty() && tag == null) return@forEach
            val marks = listOfNotNull(tag?.let { "[$it]" }, if (view.isClickable) "(tap)" else null, if (view is EditText) "(type)" else null)
            println("  $text ${marks.joinToString(" ")}".trimEnd())
        }
        startedForOtherApps()
        adsLog()
        pendingPermissions()?.let { println("  The system asks: allow ${it.requestedPermissions.joinToString { p -> p.substringAfterLast('.') }}? (allow / deny)") }
        println("----")
    }

    /**
     * The intents the app started since the last screen that another app would receive (view, send,
     * a chooser and its target), as the device hands them on; a shared file, its name and content.
     */
    private fun startedForOtherApps() {
        val app = shadowOf(context as android.app.Application)
        while (true) {
            val intent = app.nextStartedActivity ?: break
            // nextStartedActivity takes each intent off the list, so each one prints once; the
            // app's own activities are skipped.
            if (intent.component?.packageName == context.packageName) continue
            // A chooser is shown with its title, and the intent it wraps is what another app gets;
            // a chooser with none is skipped.
            val target = if (intent.action == Intent.ACTION_CHOOSER) {
                println("  The system shows a chooser \"${intent.getCharSequenceExtra(Intent.EXTRA_TITLE)}\" for:")
                @Suppress("DEPRECATION") intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: continue
            } else intent
            println("  Another app receives ${target.action}${target.type?.let { " ($it)" } ?: ""}${target.dataString?.let { " $it" } ?: ""}")
            // The stream is printed below as a file, not as an extra.
            target.extras?.keySet()?.filter { it != Intent.EXTRA_STREAM }?.forEach { key ->
                val value = target.extras!!.get(key)
                println("    $key: ${if (value is Array<*>) value.joinToString() else value}")
            }
            @Suppress("DEPRECATION") val stream = target.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) ?: continue
            // The file's name comes from the provider's DISPLAY_NAME column.
            val name = context.contentResolver.query(stream, null, null, null, null)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME)) else null
            }
            println("    file $name ($stream):")
            context.contentResolver.openInputStream(stream)?.bufferedReader()?.use { it.readText() }?.trimEnd()?.lines()?.forEach { println("    | $it") }
        }
    }

    /**
     * The last request answered; lastRequestedPermission keeps returning it, so it is compared by
     * identity to hide it.
     */
    private var answeredRequest: Any? = null

    /** The app's permission request that the system's dialog shows and nobody has answered yet. */
    private val logged = HashMap<String, Int>()

    /**
     * The lines the ads SDK (tag "Ads") and Play's in-app review (tag "PlayCore") logged since the
     * last screen, as the device's log shows them.
     */
    private fun adsLog() {
        for (tag in listOf("Ads", "PlayCore")) {
            val lines = ShadowLog.getLogsForTag(tag)
            // Log priorities run from VERBOSE 2 to ASSERT 7, so type - 2 picks the letter: WARN,
            // 5, gives W.
            lines.drop(logged[tag] ?: 0).forEach { println("  log ${"VDIWEA"[it.type - 2]}/$tag: ${it.msg}") }
            // getLogsForTag returns every line since the start, so the lines already printed are
            // dropped.
            logged[tag] = lines.size
        }
    }

    private fun pendingPermissions() =
        controller?.get()?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !== answeredRequest }

    /** The user answers the system's permission dialog; the answer goes back to the activity. */
    private fun answerPermissions(allow: Boolean) {
        val request = pendingPermissions() ?: return println("No permission is asked.")
        answeredRequest = request
        val permissions = request.requestedPermissions
        // Only an allow grants; a deny leaves the permissions as they were.
        if (allow) shadowOf(context as android.app.Application).grantPermissions(*permissions)
        val result = if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        // Each permission gets the same answer; a pending request implies an activity, so the
        // controller is set.
        controller!!.get().onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
    }

    companion object {
        const val HELP = "Commands: tap TARGET, press TARGET, type TARGET=TEXT, back, home, launch, allow, deny, wait MINUTES, alarm, reboot, restart [VERSION], old-dream TITLE=TEXT, notifications, open N, account EMAIL, quit"

        @JvmStatic
        fun main(args: Array<String>) {
            // Robolectric instruments the Android jar itself instead of using its pre-instrumented
            // jars.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            // Runs as a JUnit test, so the Robolectric runner sets up the device; the exit code is
            // 0 on success and 1 otherwise.
            val result = JUnitCore().run(StartDriver::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

