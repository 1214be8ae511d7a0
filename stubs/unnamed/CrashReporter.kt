// Stand-in for Firebase Crashlytics and the Firebase app registry, under the invented names that
// the app calls (AppRegistry, CrashReporter, AppContext, the core, its workers and tasks). Firebase
// does not start here: it has no project configuration and no network. Non-fatal exceptions are kept
// in memory and written to the log; the crash handler records an uncaught exception, then hands it on.
package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/** The app registry: `init` once from the application, then `container().getComponent(type)`. */
object AppRegistry {
    private val components = mapOf<Class<*>, Any>(CrashReporter::class.java to CrashReporter.getInstance())
    var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun container(): AppRegistry = this

    fun <T> getComponent(type: Class<T>): T = type.cast(components[type])
}

class CrashReporter private constructor() {
    @JvmField
    val core = CrashReporterCore()

    fun initializeCrashHandler() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            core.logException(error, emptyMap<String, String>())
            previous?.uncaughtException(thread, error)
        }
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}

/** What `AppContext.get().errorLogger` and `CrashReporter.getInstance().core` give. */
class CrashReporterCore {
    @JvmField
    val workers = CrashWorkers()

    @JvmField
    val worker = workers

    /**
     * Off by default here, so nothing is recorded until it is set. Crashlytics collects by default
     * unless the manifest turns it off.
     */
    var isCrashlyticsCollectionEnabled = false

    /** The non-fatal exceptions recorded while collection was enabled, oldest first. */
    val recorded: MutableList<Throwable> = CopyOnWriteArrayList()

    fun logException(error: Throwable, extras: Map<String, String>) {
        if (!isCrashlyticsCollectionEnabled) return
        recorded.add(error)
        Log.w("CrashReporter", "non-fatal $extras", error)
    }
}

object AppContext {
    @JvmField
    val errorLogger = CrashReporter.getInstance().core

    @JvmField
    val logger = errorLogger

    @JvmStatic
    fun get(): AppContext = this

    @JvmStatic
    fun getInstance(): AppContext = this
}

class CrashWorkers {
    @JvmField
    val common = CrashWorker()

    @JvmField
    val queue = common

    @JvmField
    val executor = common

    @JvmField
    val sink = common
}

interface TaskQueue {
    fun submit(task: Runnable)
}

interface ErrorSink : TaskQueue {
    /** Takes an error that a step reports and goes on past (the Realm journal move's file deletes). */
    fun onError(e: Exception) {}
}

interface WorkerQueue : TaskQueue

interface TaskExecutor : TaskQueue

/** Runs each task in turn on the caller's thread. */
class CrashWorker : ErrorSink, WorkerQueue, TaskExecutor {
    /**
     * A task finishes before submit returns, while Crashlytics hands its work to a background
     * worker.
     */
    override fun submit(task: Runnable) = task.run()
}

/** Records one exception on the core when run. */
open class RecordExceptionTask(val core: CrashReporterCore, val error: Throwable) : Runnable {
    override fun run() = core.logException(error, emptyMap<String, String>())
}

class ExceptionLogTask(core: CrashReporterCore, error: Throwable) : RecordExceptionTask(core, error)

class NonFatalExceptionTask(core: CrashReporterCore, error: Throwable) : RecordExceptionTask(core, error)

class ErrorReport(core: CrashReporterCore, error: Throwable) : RecordExceptionTask(core, error)
