/*
 * A one-argument suspend lambda whose kind chooses which target type it casts to and which body
 * runs. invoke always runs a new instance bound to the given continuation. On the first entry,
 * each body sets started and calls suspending work with the coroutine as continuation; a resumed
 * entry only rethrows a failed result. Kinds 0, 1, 5 and 6 finish with Unit (kind 1 can also give
 * null). The other kinds return the callee's value, or on resumption the result passed in.
 */
package unnamed

import android.content.SharedPreferences
import com.torsavio.dreamcatcher.model.sync.SyncApi
import com.torsavio.dreamcatcher.model.sync.SyncManager

/**
 * Single-argument suspend lambda shared by several call sites; [kind] selects the body that runs
 * on [target].
 */
class TaskCoroutine(target: Any?, continuation: CoroutineContinuation?, kind: Byte) :
    SuspendLambdaBase(1, continuation), Function1<Any?, Any?> {

    /**
     * Marks that the body's call has already been made, so a resumption takes the result path
     * instead of calling again.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    val kind: Byte = kind

    @JvmField
    val target: Any? = target

    /**
     * A target of the wrong type for the kind throws ClassCastException; any kind above 8, such as
     * 12, gives a copy of kind 9.
     */
    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        val kind = this.kind
        val target = this.target
        return when (kind.toInt()) {
            0 -> TaskCoroutine(target as SyncApi, completion, 0)
            1 -> TaskCoroutine(target as PrefsMigration, completion, 1)
            2 -> TaskCoroutine(target as SuspendBlock, completion, 2)
            3 -> TaskCoroutine(target as ContextCallback, completion, 3)
            4 -> TaskCoroutine(target as Function1<*, *>, completion, 4)
            5 -> TaskCoroutine(target as SyncManager, completion, 5)
            6 -> TaskCoroutine(target as SuspendGate, completion, 6)
            7 -> TaskCoroutine(target as ads_mobile_sdk.d4, completion, 7)
            8 -> TaskCoroutine(target as DeferredTask, completion, 8)
            else -> TaskCoroutine(target as ads_mobile_sdk.j10, completion, 9)
        }
    }

    /**
     * Kinds 7, 8 and 9 build the instance directly rather than through create, with the same
     * effect.
     */
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val target = this.target
        return when (kind.toInt()) {
            0, 1, 2, 3, 4, 5, 6 -> (create(p1 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(Unit)
            7 -> TaskCoroutine(target as ads_mobile_sdk.d4, p1 as CoroutineContinuation, 7).invokeSuspend(Unit)
            8 -> TaskCoroutine(target as DeferredTask, p1 as CoroutineContinuation, 8).invokeSuspend(Unit)
            else -> TaskCoroutine(target as ads_mobile_sdk.j10, p1 as CoroutineContinuation, 9).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val target = this.target
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val api = target as SyncApi
                    started = true
                    // A suspended execute hands the marker up; completion re-enters with started
                    // set and returns Unit.
                    if (api.execute(this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            1 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val migration = target as PrefsMigration
                    started = true
                    // A null key list clears the whole file; otherwise only the listed keys are
                    // removed.
                    val editor = (migration.preferences.value as SharedPreferences).edit()
                    val keys = migration.keysToMigrate
                    if (keys == null) {
                        editor.clear()
                    } else {
                        for (key in keys) {
                            editor.remove(key)
                        }
                    }
                    // commit writes synchronously; if it fails, the file is left as is and the
                    // body gives null instead of Unit.
                    if (!editor.commit()) {
                        Failures.raise("Unable to delete migrated keys from SharedPreferences.")
                        return null
                    }
                    // the preferences file is removed once nothing is left in it
                    if ((migration.preferences.value as SharedPreferences).all.isEmpty()) {
                        SharedPreferencesFiles.delete(migration.context, migration.name)
                    }
                    // Emptying the list means a later run with the same migration removes no keys
                    // by name.
                    keys?.clear()
                }
                Unit
            }

            2 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                    // On resumption the value delivered to the coroutine becomes the lambda's
                    // result.
                    return result
                }
                CoroutineHelpers.throwOnFailure(result)
                val block = target as SuspendBlock
                started = true
                // Returned directly, either the block's value or the suspension marker.
                block.invoke(this)
            }

            3 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                    return result
                }
                CoroutineHelpers.throwOnFailure(result)
                val callback = target as ContextCallback
                started = true
                // Kinds 3 and 4 differ only in how the target is cast.
                ContextProvider.from(context).execute(this, callback)
            }

            4 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                    return result
                }
                CoroutineHelpers.throwOnFailure(result)
                val callback = target as Function1<*, *>
                started = true
                ContextProvider.from(context).execute(this, callback)
            }

            5 -> {
                val sync = target as SyncManager
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val steps = UpgradeSteps.INSTANCE
                    val database = sync.database
                    val repository = sync.repository
                    val tracker = sync.tracker
                    started = true
                    // A failure delivered on resumption throws in throwOnFailure, so the flag
                    // below is set only after the upgrade completes.
                    if (steps.upgrade(database, repository, tracker, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when the upgrade finishes without suspending and after it resumes.
                sync.database.preferences.putBoolean("pref_upgrade_step_done", true)
                Unit
            }

            6 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val gate = target as SuspendGate
                    started = true
                    // suspends until the gate resumes the stored continuation
                    val cancellable = ResumableContinuation(1, CoroutineHelpers.intercepted(this))
                    cancellable.prepare()
                    val state = gate.state
                    // The gate is marked active before its continuation is stored, so a resume
                    // comes only through the stored continuation.
                    state.active.value = true
                    gate.continuation = cancellable
                    // getResult gives the marker unless the continuation was already resumed.
                    if (cancellable.getResult() === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            7 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                    return result
                }
                CoroutineHelpers.throwOnFailure(result)
                val service = (target as ads_mobile_sdk.d4).l
                started = true
                service.C(this)
            }

            8 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                    return result
                }
                CoroutineHelpers.throwOnFailure(result)
                val deferred = target as DeferredTask
                started = true
                // The deferred's value, or the suspension marker, is returned directly.
                deferred.await(this)
            }

            else -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                    return result
                }
                CoroutineHelpers.throwOnFailure(result)
                val task = target as ads_mobile_sdk.j10
                started = true
                // Kind 9 runs a block built from the task under the task's own context and returns
                // the result of withContext.
                CoroutineLauncher.withContext(task.c, ads_mobile_sdk.a10(task, true, null, null), this)
            }
        }
    }
}
