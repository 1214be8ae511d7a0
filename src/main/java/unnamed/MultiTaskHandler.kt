/*
 * Packs many unrelated roles into one class: SQL argument binding, work database queries, pager
 * snap offsets, auth callback forwarding, HPKE key decapsulation, a Murmur3 key hash, script
 * operator dispatch, reCAPTCHA client setup, autofill notifications and a channel read loop. Each
 * constructor sets the byte kind and fills primary and, for most roles, extra with the objects
 * that role needs. Methods cast those slots to their own role's types, so calling a method on an
 * instance built for another role throws at the cast. The shared entry points get, onComplete and
 * then branch on kind to choose their behaviour.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager

import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.UnsupportedApiCallException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.RecaptchaActivity
import com.google.firebase.auth.internal.zzbt

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPublicKeySpec
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.Mac

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface

/**
 * An instance serves one role at a time, and kind records which one. The interfaces listed here
 * are implemented side by side. Each role's methods read primary and extra under their own casts,
 * so a new role needs a constructor that fills both slots with the exact types its methods cast
 * to.
 */
class MultiTaskHandler : Cancellable, FloatOp, ValueProvider, LazyValueProvider, SqlQuery,
    OnCompleteListener<Any?>, ResultCallbacks, ScopeBinder, Continuation<Any?, Any?>,
    CheckedRunnable, HpkeKem, ValueSupplier {

    // Selects which role this instance plays; the meaning of primary and extra depends on it.
    @JvmField
    val kind: Byte

    /**
     * Main object of the current role, for example the SQL text, the database, the pager state,
     * the callback target or the EC curve. Every method casts it without checking first.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second object of the current role, for example bind arguments, an inserter, a logger, a
     * cache or an HKDF helper. It stays null for roles whose constructor never sets it.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Valid only for kind 8, where the constructor stored the SQL text in primary.
     */
    override fun getSql(): String = primary as String

    override fun bindTo(x: SqlProgram) {
        // Arguments come from the kind 8 constructor and may be null, in which case nothing is
        // bound.
        val args = extra as Array<Any?>?
        if (args != null) {
            // SQL parameters are numbered from 1, so array slot i binds to parameter i + 1. For
            // example ["x", null, true] becomes bindString(1, "x"), bindNull(2) and bindLong(3,
            // 1).
            for (i in args.indices) {
                val arg = args[i]
                // Checks run in order. Float and Double both become doubles, and every integer
                // width and Boolean (1 or 0) becomes a long. Any other type stops binding with
                // IllegalArgumentException, and parameters bound before it keep their values.
                when {
                    arg == null -> x.bindNull(i + 1)
                    arg is ByteArray -> x.bindBlob(arg, i + 1)
                    arg is Float -> x.bindDouble(i + 1, arg.toDouble())
                    arg is Double -> x.bindDouble(i + 1, arg)
                    arg is Long -> x.bindLong(i + 1, arg)
                    arg is Int -> x.bindLong(i + 1, arg.toLong())
                    arg is Short -> x.bindLong(i + 1, arg.toLong())
                    arg is Byte -> x.bindLong(i + 1, arg.toLong())
                    arg is String -> x.bindString(i + 1, arg)
                    arg is Boolean -> x.bindLong(i + 1, if (arg) 1L else 0L)
                    else ->
                        throw IllegalArgumentException(
                            "Cannot bind $arg at index ${i + 1} Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                        )
                }
            }
        }
    }

    /**
     * Forwards the result to the ResultCallbacks in primary (kind 17). A RemoteException from the
     * far side is logged through the AuthLogger in extra and not rethrown, so the caller carries
     * on. The other on... forwarders follow the same pattern.
     */
    override fun onFailureWithCredential(handler: MultiTaskHandler) {
        try {
            (primary as ResultCallbacks).onFailureWithCredential(handler)
        } catch (e: RemoteException) {
            (extra as AuthLogger).logError("RemoteException when sending failure result with credential", e)
        }
    }

    override fun bind(value: ScriptValue): Scope {
        // Sets the variable named by extra to the value in the Scope held in primary, then returns
        // that same scope object so calls can be chained.
        val scope = primary as Scope
        scope.setVariable(extra as String?, value)
        return scope
    }

    /**
     * Gives each key a stable integer id from the counter in extra, for instances built with kind
     * 10. For example, the keys "a", "b", "a" receive 0, 1, 0.
     */
    fun getOrAssignId(key: String): Int {
        val ids = primary as ConcurrentHashMap<String, Int>
        val existing = ids[key]
        // Fast path with no lock: a key that already has an id returns it without touching the
        // counter.
        if (existing != null) {
            return existing
        }
        val id: Int
        // Locking the map means two threads with the same new key cannot both draw a counter
        // value. The second one sees the first one's entry in the re-check below.
        synchronized(ids) {
            val current = ids[key]
            if (current != null) {
                id = current
            } else {
                // getAndIncrement returns the value before incrementing, so ids start at 0 and
                // each new key uses up exactly one value.
                id = (extra as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(key, id)
            }
        }
        return id
    }

    fun getLongValue(key: String): Long? {
        val db = primary as WorkDatabase_Impl
        val pool = RoomQuery.queryPool
        // Reads one column from the Preference table for the given key, with the key bound as
        // parameter 1.
        val query = RoomQueries.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        db.b()
        val cursor = SharedUtils.query(db, query)
        return try {
            // Returns null when no row matches or when the stored column is SQL NULL. Otherwise it
            // returns the first row's long value.
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // The cursor is closed and the query returned to its pool even when reading throws, so
            // neither one leaks.
            cursor.close()
            query.release()
        }
    }

    override fun cancel() {
        // compareAndSet(0, 1) succeeds only on the first call and sets the flag, so the action
        // runs once and later calls do nothing.
        if ((extra as AtomicIntRef).compareAndSet(0, 1)) {
            (primary as Action).invoke()
        }
    }

    override fun onFailureWithDetails(status: Status, details: FailureDetails) {
        try {
            (primary as ResultCallbacks).onFailureWithDetails(status, details)
        } catch (e: RemoteException) {
            (extra as AuthLogger).logError("RemoteException when sending failure result.", e)
        }
    }

    /**
     * Uses the PagerStateBase in primary (kind 1) to compute how far a fling may travel before
     * snapping, keeping the target within one page of the start page.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        val state = primary as PagerStateBase
        val pageSize = state.getPageSize()
        val layoutInfoState = state.layoutInfoState
        val pageSizeWithSpacing = (layoutInfoState.value as PagerLayoutInfo).pageSpacing + pageSize
        // A zero page size plus spacing would make the division below meaningless, so the result
        // is no offset.
        if (pageSizeWithSpacing == 0) return 0.0f
        val current = state.currentPage
        // A negative velocity counts from the page after the current one, so that neighbour
        // becomes the reference.
        val startPage = if (velocity < 0.0f) current + 1 else current
        // Turns the decay distance into whole pages. toInt truncates toward zero, so -4.5 pages
        // becomes -4.
        val targetPage = (decayOffset / pageSizeWithSpacing).toInt() + startPage
        val pageCount = state.getPageCount()
        val clampedTarget = SharedUtils.coerceIn(targetPage, 0, pageCount)
        state.getPageSize()
        val pageSpacing = (layoutInfoState.value as PagerLayoutInfo).pageSpacing
        val start = startPage.toLong()
        val previous = start - 1
        val next = start + 1
        // Clamps twice: first to the pages on either side of startPage (guarding the Int range at
        // both ends), then to [0, pageCount]. Example: page size 100 plus spacing 10 gives 110.
        // With current 3, velocity 1 and decayOffset 500, startPage is 3 and the target is 3 + 4 =
        // 7, which is clamped to 4.
        val finalPage = SharedUtils.coerceIn(
            SharedUtils.coerceIn(
                clampedTarget,
                (if (previous < 0L) 0L else previous).toInt(),
                (if (next > 2147483647L) 2147483647L else next).toInt()
            ),
            0,
            state.getPageCount()
        )
        // One page size plus spacing is subtracted from the distance, and negative values are
        // clamped to 0 below. In the example, |(4 - 3) * 110| - 110 = 0, so the offset is 0.
        val distance = Math.abs((finalPage - startPage) * pageSizeWithSpacing) - pageSizeWithSpacing
        val offset = if (distance >= 0) distance else 0
        val result = offset.toFloat()
        if (offset == 0) {
            return result
        }
        // The offset gets the sign of the velocity, so it points in the fling direction.
        return Math.signum(velocity) * result
    }

    /**
     * Looks up the AutofillManager from the Context in primary (kind 2) only once, then keeps it
     * in extra for later calls.
     */
    fun getAutofillManager(): AutofillManager? {
        val cached = extra as AutofillManager?
        if (cached != null) return cached
        val service = (primary as Context).getSystemService(AutofillManager::class.java)
        return if (service != null) {
            // Caching in extra means later calls skip the system-service lookup.
            extra = service
            service
        } else {
            // A context that has no AutofillManager goes to ErrorHelper.throwIllegalState, and
            // nothing is cached, so the next call tries the lookup again.
            ErrorHelper.throwIllegalState("Could not locate AutofillManager from context")
            null
        }
    }

    override fun onTokenAndAccountInfo(token: TokenResponse, accountInfo: AccountInfoResponse) {
        try {
            (primary as ResultCallbacks).onTokenAndAccountInfo(token, accountInfo)
        } catch (e: RemoteException) {
            (extra as AuthLogger).logError(
                "RemoteException when sending get token and account info user response",
                e
            )
        }
    }

    /**
     * Builds or computes a value chosen by kind. Kinds 5, 6, 7 and 25 have their own branches, and
     * every other kind builds a file path.
     */
    override fun get(): Any? {
        when (kind.toInt()) {
            // Kind 5 combines the config source from the provider in primary with the execution
            // context from the factory in extra.
            5 -> {
                val source = (primary as ValueProvider).get() as ConfigSource?
                val context = (extra as InstanceFactory).instance as ExecutionContext?
                return ConfigRepository(source, context)
            }

            // Kind 6 creates a new encoder and decoder on each call and reads the backend from
            // primary at call time.
            6 -> {
                val encoder = EncoderComponent(4.toByte())
                val decoder = DecoderComponent(3.toByte())
                val backend = (primary as InstanceProvider).get()
                val lazyProvider = extra as LazyValueProvider?
                return StorageService(
                    encoder, decoder, DefaultValues.INSTANCE, backend as StorageBackend?,
                    lazyProvider
                )
            }

            // Kind 7 pairs the endpoints from two providers, primary's first.
            7 -> {
                val first = (primary as ValueProvider).get() as Endpoint?
                val second = (extra as ValueProvider).get() as Endpoint?
                return EndpointPair(first, second)
            }

            25 -> {
                // 128-bit Murmur3 hash of the key followed by a zero byte, encoded by the hasher's encoding.
                val keyHasher = primary as KeyHasher
                // The key text is encoded with the platform default charset, so the same key can
                // produce different hash input on platforms whose default charsets differ.
                val input = extra as String
                val seed = HashingDefaults.seed
                val defaultSeed = Murmur3Function.defaultSeed
                val hasher = Murmur3Hasher().putBytes(input.toByteArray(Charset.defaultCharset()))
                val pending = hasher.buffer
                // A single zero byte follows the key bytes, so the key "ab" hashes the three bytes
                // a, b, 0.
                pending.put(0.toByte())
                // When fewer than 8 bytes of room are left in the pending buffer, process() is
                // called on the buffered bytes before continuing.
                if (pending.remaining() < 8) {
                    hasher.process()
                }

                // Adding an empty string contributes no bytes. The process() call that follows
                // consumes any full blocks still waiting in the buffer.
                val finished = hasher.putBytes("".toByteArray(Charset.defaultCharset()))
                finished.process()

                val tail = finished.buffer
                // flip switches the buffer from writing to reading, so remaining() counts the
                // leftover tail bytes that were not consumed.
                tail.flip()
                if (tail.remaining() > 0) {
                    val length = finished.length
                    // Tail bytes are added to the total length, which is later mixed into both
                    // halves of the hash.
                    finished.length = tail.remaining() + length
                    val remaining = tail.remaining()
                    var k2 = 0L
                    val k1: Long
                    // The tail can hold 1 to 15 bytes. Bytes 0 to 7 make up k1 and bytes 8 to 14
                    // make up k2, with byte j placed at bit 8·(j mod 8). For example, three bytes
                    // give k1 = b2<<16 | b1<<8 | b0 and k2 = 0.
                    when (remaining) {
                        1 -> {
                            k1 = 0L xor (tail.get(0).toLong() and 0xffL)
                        }

                        2 -> {
                            k1 = 0L xor ((tail.get(1).toLong() and 0xffL) shl 8) xor
                                (tail.get(0).toLong() and 0xffL)
                        }

                        3 -> {
                            k1 = 0L xor ((tail.get(2).toLong() and 0xffL) shl 16) xor
                                ((tail.get(1).toLong() and 0xffL) shl 8) xor
                                (tail.get(0).toLong() and 0xffL)
                        }

                        4 -> {
                            k1 = 0L xor ((tail.get(3).toLong() and 0xffL) shl 24) xor
                                ((tail.get(2).toLong() and 0xffL) shl 16) xor
                                ((tail.get(1).toLong() and 0xffL) shl 8) xor
                                (tail.get(0).toLong() and 0xffL)
                        }

                        5 -> {
                            k1 = 0L xor ((tail.get(4).toLong() and 0xffL) shl 32) xor
                                ((tail.get(3).toLong() and 0xffL) shl 24) xor
                                ((tail.get(2).toLong() and 0xffL) shl 16) xor
                                ((tail.get(1).toLong() and 0xffL) shl 8) xor
                                (tail.get(0).toLong() and 0xffL)
                        }

                        6 -> {
                            k1 = 0L xor ((tail.get(5).toLong() and 0xffL) shl 40) xor
                                ((tail.get(4).toLong() and 0xffL) shl 32) xor
                                ((tail.get(3).toLong() and 0xffL) shl 24) xor
                                ((tail.get(2).toLong() and 0xffL) shl 16) xor
                                ((tail.get(1).toLong() and 0xffL) shl 8) xor
                                (tail.get(0).toLong() and 0xffL)
                        }

                        7 -> {
                            k1 = ((tail.get(6).toLong() and 0xffL) shl 48) xor
                                ((tail.get(5).toLong() and 0xffL) shl 40) xor
                                ((tail.get(4).toLong() and 0xffL) shl 32) xor
                                ((tail.get(3).toLong() and 0xffL) shl 24) xor
                                ((tail.get(2).toLong() and 0xffL) shl 16) xor
                                ((tail.get(1).toLong() and 0xffL) shl 8) xor
                                (tail.get(0).toLong() and 0xffL)
                        }

                        // Tails of 9 to 15 bytes build k2 from byte 8 upward by hand and then read
                        // the first eight bytes as k1 with getLong. Each shorter case repeats the
                        // lines of the longer case minus its top byte.
                        15 -> {
                            k2 = (tail.get(14).toLong() and 0xffL) shl 48
                            k2 = k2 xor ((tail.get(13).toLong() and 0xffL) shl 40)
                            k2 = k2 xor ((tail.get(12).toLong() and 0xffL) shl 32)
                            k2 = k2 xor ((tail.get(11).toLong() and 0xffL) shl 24)
                            k2 = k2 xor ((tail.get(10).toLong() and 0xffL) shl 16)
                            k2 = k2 xor ((tail.get(9).toLong() and 0xffL) shl 8)
                            k2 = k2 xor (tail.get(8).toLong() and 0xffL)
                            k1 = tail.getLong()
                        }

                        14 -> {
                            k2 = k2 xor ((tail.get(13).toLong() and 0xffL) shl 40)
                            k2 = k2 xor ((tail.get(12).toLong() and 0xffL) shl 32)
                            k2 = k2 xor ((tail.get(11).toLong() and 0xffL) shl 24)
                            k2 = k2 xor ((tail.get(10).toLong() and 0xffL) shl 16)
                            k2 = k2 xor ((tail.get(9).toLong() and 0xffL) shl 8)
                            k2 = k2 xor (tail.get(8).toLong() and 0xffL)
                            k1 = tail.getLong()
                        }

                        13 -> {
                            k2 = k2 xor ((tail.get(12).toLong() and 0xffL) shl 32)
                            k2 = k2 xor ((tail.get(11).toLong() and 0xffL) shl 24)
                            k2 = k2 xor ((tail.get(10).toLong() and 0xffL) shl 16)
                            k2 = k2 xor ((tail.get(9).toLong() and 0xffL) shl 8)
                            k2 = k2 xor (tail.get(8).toLong() and 0xffL)
                            k1 = tail.getLong()
                        }

                        12 -> {
                            k2 = k2 xor ((tail.get(11).toLong() and 0xffL) shl 24)
                            k2 = k2 xor ((tail.get(10).toLong() and 0xffL) shl 16)
                            k2 = k2 xor ((tail.get(9).toLong() and 0xffL) shl 8)
                            k2 = k2 xor (tail.get(8).toLong() and 0xffL)
                            k1 = tail.getLong()
                        }

                        11 -> {
                            k2 = k2 xor ((tail.get(10).toLong() and 0xffL) shl 16)
                            k2 = k2 xor ((tail.get(9).toLong() and 0xffL) shl 8)
                            k2 = k2 xor (tail.get(8).toLong() and 0xffL)
                            k1 = tail.getLong()
                        }

                        10 -> {
                            k2 = k2 xor ((tail.get(9).toLong() and 0xffL) shl 8)
                            k2 = k2 xor (tail.get(8).toLong() and 0xffL)
                            k1 = tail.getLong()
                        }

                        9 -> {
                            k2 = k2 xor (tail.get(8).toLong() and 0xffL)
                            k1 = tail.getLong()
                        }

                        8 -> {
                            k1 = tail.getLong()
                        }

                        else -> {
                            // A tail of 16 or more bytes cannot occur once full blocks have been
                            // processed. If it does, it goes to ErrorHelper.throwAssertion.
                            ErrorHelper.throwAssertion("Should never get here.")
                            return null
                        }
                    }

                    // Each tail word is multiplied, rotated and multiplied again, then XORed into
                    // its half: k1 into h1 and k2 into h2.
                    finished.h1 = finished.h1 xor
                        java.lang.Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L
                    finished.h2 = finished.h2 xor
                        java.lang.Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L
                    // Moving the position to the limit marks the tail as consumed.
                    tail.position(tail.limit())
                }

                // Finalization: both halves are XORed with the total length and added into each
                // other. Each half then goes through two rounds of xor-shift-by-33 and multiply
                // plus a last xor-shift, and the halves are added into each other once more.
                val h1 = finished.h1
                val totalLength = finished.length.toLong()
                val h2 = finished.h2 xor totalLength
                val mixed1 = (h1 xor totalLength) + h2
                val mixed2 = h2 + mixed1
                val mix1 = (mixed1 xor (mixed1 ushr 33)) * -49064778989728563L
                val mix2 = (mix1 xor (mix1 ushr 33)) * -4265267296055464877L
                val mix3 = (mixed2 xor (mixed2 ushr 33)) * -49064778989728563L
                val mix4 = (mix3 xor (mix3 ushr 33)) * -4265267296055464877L
                val finalH2 = mix4 xor (mix4 ushr 33)
                finished.h1 = (mix2 xor (mix2 ushr 33)) + finalH2
                finished.h2 = finalH2 + finished.h1
                // The 16-byte digest is h1 then h2, each written little-endian.
                val bytes = ByteBuffer.wrap(ByteArray(16)).order(ByteOrder.LITTLE_ENDIAN)
                    .putLong(finished.h1).putLong(finished.h2).array()
                // The encoder receives a copy of the array, so the digest bytes it gets are not
                // shared with this method's buffer.
                return (keyHasher.encoding as ByteEncoder).encode(bytes.clone())
            }

            else -> {
                // Default branch: builds <filesDir>/phenotype/shared/<name>.pb from the
                // PhenotypeContext in primary and the name in extra.
                val context = (primary as PhenotypeContext).context
                val cachedFlag = PhenotypeFlags.cachedFlag
                var filesDir: File? = context.filesDir
                // getFilesDir can return null. The code waits 100 ms and tries once more before
                // giving up through ErrorHelper.throwIllegalState.
                if (filesDir == null) {
                    SystemClock.sleep(100L)
                    filesDir = context.filesDir
                    if (filesDir == null) {
                        ErrorHelper.throwIllegalState("getFilesDir returned null twice.")
                        return null
                    }
                }
                val dirPath = filesDir.toString()
                val separator = File.separator
                val pathLength = dirPath.length
                val separatorLength1 = separator.toString().length
                val separatorLength2 = separator.toString().length
                val separatorLength3 = separator.toString().length
                val name = extra as String?
                val capacity = pathLength + separatorLength1 + 9 + separatorLength2 + 6 +
                    separatorLength3 + name.toString().length + 3
                // The capacity adds the path, three separators, the literal lengths 9, 6 and 3 of
                // "phenotype", "shared" and ".pb", and the name, so the builder never needs to
                // grow. For example, "/data/f" with name "x" gives
                // "/data/f/phenotype/shared/x.pb".
                val builder = StringBuilder(capacity)
                StringUtils.appendAll(builder, dirPath, separator, "phenotype", separator)
                StringUtils.appendAll(builder, "shared", separator, "", name)
                return builder.append(".pb").toString()
            }
        }
    }

    override fun onMfaFailure(info: MfaFailureInfo) {
        try {
            (primary as ResultCallbacks).onMfaFailure(info)
        } catch (e: RemoteException) {
            (extra as AuthLogger).logError("RemoteException when sending failure result for mfa", e)
        }
    }

    /**
     * Returns the distinct tags for a work spec id from the worktag table, in the order the cursor
     * returns them.
     */
    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val db = primary as WorkDatabase_Impl
        val pool = RoomQuery.queryPool
        val query = RoomQueries.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id binds SQL NULL. Because `=` never matches NULL in SQL, that query returns an
        // empty list.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        db.b()
        val cursor = SharedUtils.query(db, query)
        return try {
            // The list is sized to the row count before reading, and a null tag column is added as
            // a null entry.
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Collects the nearest visible page offsets on each side of the snap position. The
     * snapDecision in extra picks among them, and the choice must be one of those bounds or 0.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val state = primary as PagerStateBase
        val snapPosition = state.getLayoutInfo().snapPosition
        val pages = state.getLayoutInfo().visiblePages
        val size = pages.size
        // lower tracks the largest distance at or before the snap point, and upper the smallest
        // distance at or after it. With the snap point at 0 and page offsets -40 and 60, lower is
        // -40 and upper is 60.
        var upper = Float.POSITIVE_INFINITY
        var lower = Float.NEGATIVE_INFINITY
        for (i in 0 until size) {
            val page = pages[i] as PageInfo
            val viewportSize = LayoutInfoUtils.mainAxisViewportSize(state.getLayoutInfo())
            val beforePadding = -state.getLayoutInfo().beforeContentPadding
            val afterPadding = state.getLayoutInfo().afterContentPadding
            val pageSize = state.getLayoutInfo().pageSize
            val offset = page.offset
            state.getPageCount()
            val distance = offset.toFloat() - snapPosition.position(viewportSize, pageSize, beforePadding, afterPadding)
            // A page exactly at the snap point (distance 0) counts toward both bounds.
            if (distance <= 0.0f && distance > lower) lower = distance
            if (distance >= 0.0f && distance < upper) upper = distance
        }
        // When every page lies on one side, the missing bound copies the other, so both stay
        // finite unless no pages are visible.
        if (lower == Float.NEGATIVE_INFINITY) {
            lower = upper
        }
        if (upper == Float.POSITIVE_INFINITY) {
            upper = lower
        }
        // At the forward end, a forward fling may not move, so both bounds become 0. Otherwise
        // only forward movement (upper) is blocked.
        if (!state.canScrollForward()) {
            if (CoreUtils.isScrollingForward(state, velocity)) {
                lower = 0.0f
                upper = 0.0f
            } else {
                upper = 0.0f
            }
        }
        // At the backward end, the backward bound is always 0, and a non-forward fling also loses
        // the forward bound.
        if (!state.canScrollBackward()) {
            val forward = CoreUtils.isScrollingForward(state, velocity)
            lower = 0.0f
            if (!forward) {
                upper = 0.0f
            }
        }
        val lowerBound = lower
        val upperBound = upper
        val chosen = ((extra as FloatTriFunction).invoke(velocity, lowerBound, upperBound) as Number).toFloat()
        // Any value other than the two bounds or 0 is rejected through
        // StateChecks.throwIllegalState.
        if (chosen != lowerBound && chosen != upperBound && chosen != 0.0f) {
            StateChecks.throwIllegalState("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }
        // With no visible pages both bounds remain infinite, and an infinite choice is turned into
        // 0 here.
        if (chosen != Float.POSITIVE_INFINITY && chosen != Float.NEGATIVE_INFINITY) {
            return chosen
        }
        return 0.0f
    }

    override fun onTokenResult(token: TokenResponse) {
        try {
            (primary as ResultCallbacks).onTokenResult(token)
        } catch (e: RemoteException) {
            (extra as AuthLogger).logError("RemoteException when sending token result.", e)
        }
    }

    override fun onRecaptchaConfig(config: RecaptchaConfig) {
        try {
            (primary as ResultCallbacks).onRecaptchaConfig(config)
        } catch (e: RemoteException) {
            (extra as AuthLogger).logError("RemoteException when sending get recaptcha config response.", e)
        }
    }

    /**
     * Inserts through the EntityInserter in extra inside a transaction on the database in primary
     * (the database constructor).
     */
    fun insert(entity: WorkEntity) {
        val db = primary as WorkDatabase_Impl
        db.b()
        db.beginTransaction()
        try {
            (extra as EntityInserter).insert(entity)
            // The transaction is marked successful only when the insert returns normally. If
            // insert throws, endTransaction rolls the insert back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun onFailure(status: Status) {
        try {
            (primary as ResultCallbacks).onFailure(status)
        } catch (e: RemoteException) {
            (extra as AuthLogger).logError("RemoteException when sending failure result.", e)
        }
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged exists only from API 27, so on older devices
        // this does nothing. The !! assumes the manager lookup succeeded.
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager()!!.notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Runs when a task finishes. Kinds 14 and 15 stop tracking a completion source, and every
     * other kind opens the reCAPTCHA URL the task produced.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind.toInt()) {
            14 -> {
                val tracker = primary as TaskTracker
                val source = extra as TaskCompletionSource<*>?
                synchronized(tracker.lock) {
                    tracker.pendingSources.remove(source)
                }
            }
            // Here primary holds the source and extra the registry, the reverse of kind 14. The
            // TaskSourceRegistry constructor fills the slots that way.
            15 -> {
                (extra as TaskSourceRegistry).sources.remove(primary as TaskCompletionSource<*>?)
            }
            else -> {
                val activity = primary as RecaptchaActivity
                val applicationId = extra as String?
                val logger = RecaptchaActivity.h
                val intent = Intent("android.intent.action.VIEW")
                // Checks first that some activity can handle a VIEW intent at all. Without one,
                // nothing is launched and the activity's l() is called.
                if (activity.packageManager.resolveActivity(intent, 0) != null) {
                    val services: List<ResolveInfo>? = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    // When a service answers the Custom Tabs action, the URL opens as a custom tab
                    // using the intent and options bundle from the built pair. Otherwise a plain
                    // VIEW intent is used.
                    if (services != null && !services.isEmpty()) {
                        val tabsIntent = TabsIntentBuilder(0.toByte()).build()
                        val launchIntent = tabsIntent.first as Intent
                        launchIntent.addFlags(1073741824)
                        launchIntent.addFlags(268435456)
                        // The task result is expected to be the Uri to open. A successful result
                        // of another type fails this cast.
                        launchIntent.setData(task.result as Uri?)
                        activity.startActivity(launchIntent, tabsIntent.second as Bundle?)
                    } else {
                        val viewIntent =
                            Intent("android.intent.action.VIEW", task.result as Uri?)
                        // The fallback intent carries the application id in the browser's
                        // application-id extra and gets the same two flags as the custom tab
                        // intent.
                        viewIntent.putExtra("com.android.browser.application_id", applicationId)
                        viewIntent.addFlags(1073741824)
                        viewIntent.addFlags(268435456)
                        activity.startActivity(viewIntent)
                    }
                } else {
                    Log.e(
                        "RecaptchaActivity",
                        "Device cannot resolve intent for: android.intent.action.VIEW"
                    )
                    activity.l()
                }
            }
        }
    }

    /**
     * Key encapsulation receiver for the EC curve in primary, using the HKDF helper in extra.
     * Instances come from forCurve.
     */
    @Throws(GeneralSecurityException::class)
    override fun decapsulate(encapsulatedKey: ByteArray, keyPair: KemKeyPair): ByteArray {
        val extractParts = arrayOfNulls<ByteArray>(4)
        val privateKeyBytes = (keyPair.privateKey as SecretBytes).toByteArray()
        val curve = primary as EcCurve
        val privateKey = EcUtils.privateKeyFromBytes(curve, privateKeyBytes)
        val spec = EcUtils.curveSpec(curve)
        // The encapsulated key must be an uncompressed point on the curve, and decoding checks it
        // against that curve.
        val point = EcUtils.decodePoint(spec.curve, PointFormat.UNCOMPRESSED, encapsulatedKey)
        val publicKeySpec = ECPublicKeySpec(point, spec)
        val emptyList = Collections.EMPTY_LIST
        val keyFactory = EngineFactory.KEY_FACTORY.getInstance("EC") as KeyFactory
        // The ECDH shared secret between the recipient's private key and the sender's ephemeral
        // public key is the input keying material.
        val dhSecret = EcUtils.computeSharedSecret(
            privateKey,
            keyFactory.generatePublic(publicKeySpec) as ECPublicKey
        )
        // The KEM context is the encapsulated key followed by the recipient's public key bytes, in
        // that order.
        val kemContext = ByteArrays.concat(encapsulatedKey, (keyPair.publicKey as SecretBytes).toByteArray())
        val suiteParts = arrayOfNulls<ByteArray>(2)
        val kemId = getKemId()
        suiteParts[0] = HpkeConstants.KEM_PREFIX
        suiteParts[1] = kemId
        // The suite id is the KEM prefix followed by the curve's KEM id from getKemId.
        val suiteId = ByteArrays.concat(*suiteParts)
        val hkdf = extra as HkdfHelper
        // The output length equals the MAC length of the helper's algorithm, so P-256, P-384 and
        // P-521 yield 32, 48 and 64 bytes.
        val macLength = Mac.getInstance(hkdf.macAlgorithm).macLength
        val versionLabel = HpkeConstants.VERSION_LABEL
        extractParts[0] = versionLabel
        extractParts[1] = suiteId
        val charset = CharsetHolder.CHARSET
        // The labelled extract input is version label, suite id, "eae_prk" and then the DH secret,
        // and it is extracted with a null salt.
        extractParts[2] = "eae_prk".toByteArray(charset)
        extractParts[3] = dhSecret
        // The expand info is the output length as two bytes, the version label, the suite id,
        // "shared_secret" and the KEM context. The result is the shared secret.
        return hkdf.expand(
            macLength, hkdf.extract(ByteArrays.concat(*extractParts), null),
            ByteArrays.concat(
                HpkeConstants.intToByteArray(2, macLength), versionLabel, suiteId,
                "shared_secret".toByteArray(charset), kemContext
            )
        )
    }

    // Hand-written continuation state machine: locks the mutex, publishes the request and waits for its answer.
    fun awaitRequest(request: PendingRequest, continuation: CoroutineContinuation): Any? {
        // extra holds the published request, which is non-null only while this call holds the
        // mutex and waits for an answer.
        val state = extra as MutableState
        // A frame whose label has the sign bit set is this method being resumed. The bit is
        // cleared and the saved frame reused. Any other continuation is the first call and gets a
        // new frame.
        val frame: AwaitRequestContinuation =
            if (continuation is AwaitRequestContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                AwaitRequestContinuation(this, continuation)
            }
        var result = frame.result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var pending = request
        val mutex: Mutex
        when (frame.label) {
            // First entry: the request and mutex are saved into the frame before the lock can
            // suspend, so a later resume can restore them.
            0 -> {
                CoreUtils.throwOnFailure(result)
                mutex = primary as Mutex
                frame.request = pending
                frame.mutex = mutex
                frame.label = 1
                if (mutex.lock(frame) == suspended) {
                    return suspended
                }
            }
            // Resumed after the mutex was acquired. The saved request is restored and the code
            // falls through to publish it.
            1 -> {
                mutex = frame.mutex
                pending = frame.request
                CoreUtils.throwOnFailure(result)
            }
            // Resumed with the answer. A failure result still clears the state and unlocks before
            // the error propagates.
            2 -> {
                mutex = frame.mutex
                try {
                    CoreUtils.throwOnFailure(result)
                } catch (failure: Throwable) {
                    try {
                        state.value = null
                        throw failure
                    } catch (error: Throwable) {
                        mutex.unlock(null)
                        throw error
                    }
                }
                try {
                    state.value = null
                } catch (error: Throwable) {
                    mutex.unlock(null)
                    throw error
                }
                // The state is cleared before the unlock, so the next lock holder never sees this
                // call's request.
                mutex.unlock(null)
                return result
            }
            else -> {
                ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            frame.request = pending
            frame.mutex = mutex
            frame.label = 2
            // The waiter resumes this frame at label 2, so the answer comes back through the label
            // 2 branch.
            val waiter = CancellableContinuationImpl(1, CoreUtils.intercepted(frame))
            waiter.initCancellability()
            // Publishing the request together with its waiter lets whoever answers resume this
            // coroutine.
            state.value = ActiveRequest(pending, waiter)
            result = waiter.getResult()
            // If the answer is not there yet the method suspends while still holding the mutex,
            // which keeps out other requests until label 2 runs.
            if (result == suspended) {
                return suspended
            }
        } catch (failure: Throwable) {
            // Any failure while publishing or waiting clears the state and releases the mutex
            // before rethrowing, so the lock is never left held.
            try {
                state.value = null
                throw failure
            } catch (error: Throwable) {
                mutex.unlock(null)
                throw error
            }
        }
        try {
            state.value = null
        } catch (error: Throwable) {
            mutex.unlock(null)
            throw error
        }
        mutex.unlock(null)
        return result
    }

    /**
     * Maps each operator's code string to its group. A later group that reuses a code replaces the
     * earlier mapping.
     */
    fun registerGroup(group: OperatorGroup) {
        for (operator in group.operators as ArrayList<Operator>) {
            val code = operator.code.toString()
            (primary as HashMap<String, OperatorGroup>)[code] = group
        }
    }

    @Throws(GeneralSecurityException::class)
    fun toEnum(value: Any?): Enum<*> {
        // Looks the value up in the map held in extra. A missing or null entry throws
        // GeneralSecurityException.
        return (extra as Map<*, *>)[value] as Enum<*>?
            ?: throw GeneralSecurityException("Unable to convert object enum: ${value.toString()}")
    }

    /**
     * Dispatches a call expression to the operator group registered for its name. Names with no
     * group go to the default group in extra. Values that are not calls come back unchanged.
     */
    fun evaluate(scope: Scope, value: ScriptValue): ScriptValue {
        ScriptPreconditions.checkNotNull(scope)
        if (value is CallExpression) {
            val arguments = value.arguments
            val name = value.name
            val groups = primary as HashMap<String?, OperatorGroup>
            // The lookup uses the call name, so registered keys (operator codes as strings) must
            // match the names that call expressions carry.
            val group = if (groups.containsKey(name)) groups[name] as OperatorGroup else extra as OperatorGroup
            return group.evaluate(name, scope, arguments)
        }
        return value
    }

    /**
     * Continuation for a finished task. Kind 21 turns a reCAPTCHA config into a cached client
     * task, and every other kind may retry a failed call through the fallback request.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind.toInt()) {
            21 -> {
                // A failed config task becomes a failed client task that wraps the original
                // message. Both the exception and its message are checked for null first.
                if (!task.isSuccessful) {
                    val exception = task.exception
                    NullChecks.checkNotNull(exception)
                    val message = exception!!.message
                    NullChecks.checkNotNull(message)
                    return Tasks.forException<RecaptchaTasksClient>(zzbt(message))
                }
                val result = task.result as RecaptchaConfig
                val siteKeyResource = result.siteKeyResource
                if (siteKeyResource != null && !siteKeyResource.isEmpty()) {
                    val matcher = SingleCharMatcher('/')
                    val strategy = SplitStrategy(matcher, 3.toByte())
                    val parts = Splitter(strategy).splitToList(siteKeyResource)
                    // The site key is the fourth '/'-separated segment and is accepted only when
                    // there are exactly four segments. For example, projects/p/keys/abc gives abc.
                    val siteKey = if (parts.size != 4) null else parts[3] as String?
                    if (TextUtils.isEmpty(siteKey)) {
                        val error = "Invalid siteKey format $siteKeyResource"
                        return Tasks.forException<RecaptchaTasksClient>(Exception(error))
                    }
                    // Level 4 is the info level, so the success line is logged only when info
                    // logging is on for this tag.
                    if (Log.isLoggable("RecaptchaHandler", 4)) {
                        Log.i(
                            "RecaptchaHandler",
                            "Successfully obtained site key for tenant ${primary as String?}"
                        )
                    }
                    val cache = extra as RecaptchaClientCache
                    val appHandle = cache.appHandle as AppHandle
                    appHandle.ensureActive()
                    val clientTask: Task<RecaptchaTasksClient> =
                        Recaptcha.fetchTaskClient(appHandle.application as Application, siteKey!!)
                    val tenant = primary as String?
                    val lock = cache.lock
                    // Config and client task are stored together under the cache lock, so readers
                    // never see one updated without the other. The client is keyed by the tenant
                    // in primary.
                    synchronized(lock) {
                        cache.config = result
                        (cache.clients as HashMap<Any?, Any?>)[tenant] = clientTask
                    }
                    return clientTask
                }
                // A config with a missing or empty site key resource fails with the tenant or
                // project named in the message.
                val error = "No Recaptcha Enterprise siteKey configured for tenant/project ${primary as String?}"
                return Tasks.forException<RecaptchaTasksClient>(zzbt(error))
            }
            else -> {
                // A successful task passes through untouched. A failure is matched against the
                // candidate exception types to decide whether to retry through the fallback
                // client.
                val exception = task.exception
                if (exception != null) {
                    var i = 0
                    var factory: RequestFactory
                    var client: FallbackClient
                    while (true) {
                        val candidates = arrayOf<Any>(
                            UnsupportedApiCallException::class.java,
                            ApiException::class.java, ApiException::class.java
                        )
                        // Finds the first candidate index from i onward that matches the
                        // exception. No match leaves i at 3, which returns the original task.
                        while (i < 3) {
                            val candidate = candidates[i]
                            if (if (candidate is Class<*>) candidate.isInstance(exception) else candidate == exception) {
                                break
                            }
                            i++
                        }
                        factory = extra as RequestFactory
                        client = primary as FallbackClient
                        // Index 0 (UnsupportedApiCallException) always retries through the
                        // fallback request.
                        if (i == 0) {
                            break
                        }
                        if (i != 1) {
                            if (i == 2) {
                                val apiException = exception as ApiException
                                // Second pass for an ApiException: only status code 17 whose g
                                // value is non-null with errorCode 26 retries. Any other code sets
                                // i to 3 and ends with the original task.
                                if (apiException.statusCode != 17) {
                                    i = 3
                                    continue
                                }
                                val resolution = apiException.status.g
                                if (resolution != null && resolution.errorCode == 26) {
                                    return client.execute(factory.createFallbackRequest())
                                }
                            }
                            return task
                        }
                        // First ApiException pass: status code 29514 retries right away. Otherwise
                        // i becomes 2 and the loop runs again, so a code-17 ApiException reaches
                        // the check above.
                        if ((exception as ApiException).statusCode == 29514) {
                            return client.execute(factory.createFallbackRequest())
                        }
                        i = 2
                    }
                    return client.execute(factory.createFallbackRequest())
                }
                return task
            }
        }
    }

    /**
     * The reverse of toEnum: looks the enum up in the map held in primary and throws
     * GeneralSecurityException when it has no entry.
     */
    @Throws(GeneralSecurityException::class)
    fun fromEnum(e: Enum<*>): Any {
        return (primary as Map<*, *>)[e]
            ?: throw GeneralSecurityException("Unable to convert proto enum: ${e.toString()}")
    }

    fun writeKeyset(keyset: Keyset) {
        // The keyset is stored as hex text under the keyset name in extra.
        val encoded = HexUtils.encode(keyset.toByteArray())
        val committed = (primary as SharedPreferences.Editor)
            .putString(extra as String?, encoded).commit()
        // commit() writes synchronously and reports success. A false result goes to
        // IoErrors.throwIo instead of being ignored.
        if (committed) return
        IoErrors.throwIo("Failed to write to SharedPreferences")
    }

    /**
     * One step of reading from the request's channel into the buffer. Data goes to
     * onReadCompleted, and end of stream finishes the request.
     */
    override fun runChecked() {
        val request = primary as ChannelRequest
        val buffer = extra as ByteBuffer
        val channel = request.channel
        val dispatcher = request.callbackDispatcher
        // readCount goes up only when a channel exists. A missing channel is treated like end of
        // stream (-1).
        val read = if (channel != null) {
            request.readCount++
            channel.read(buffer)
        } else -1
        // Any read count other than -1, including 0, posts the buffer back through
        // onReadCompleted, and the request stays open.
        if (read != -1) {
            val info = request.responseInfo
            dispatcher.post(ReadCompletedTask(dispatcher, info, buffer, 25.toByte()), "onReadCompleted")
            return
        }
        request.channel?.close()
        // The move from state 5 to 7 succeeds only once, so the disconnect and the final
        // onSucceeded are posted at most once even if this runs again.
        if (request.state.compareAndSet(5, 7)) {
            request.runOnNetwork(DisconnectTask(request, 0.toByte()), "fireDisconnect")
            val info = request.responseInfo
            dispatcher.postFinal(SucceededTask(dispatcher, info, 0.toByte()), "onSucceeded")
        }
    }

    override fun getKemId(): ByteArray? {
        // Ordinals 0, 1 and 2 must keep the same curve order as forCurve (P-256, P-384, P-521).
        // Any other ordinal goes to CryptoErrors.throwIllegalState.
        return when ((primary as EcCurve).ordinal) {
            0 -> HpkeConstants.P256_KEM_ID
            1 -> HpkeConstants.P384_KEM_ID
            2 -> HpkeConstants.P521_KEM_ID
            else -> {
                CryptoErrors.throwIllegalState("Could not determine HPKE KEM ID")
                null
            }
        }
    }

    override fun onAccountDeleted() {
        try {
            (primary as ResultCallbacks).onAccountDeleted()
        } catch (e: RemoteException) {
            (extra as AuthLogger).logError("RemoteException when sending delete account response.", e)
        }
    }

    /**
     * Roles that build their own state: kind 10 sets up id assignment, 12 an entry registry and
     * tracker, 18 the script operator table. Every other kind sets up the mutex and state that
     * awaitRequest uses.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            10 -> {
                primary = ConcurrentHashMap<String, Int>()
                extra = AtomicInteger(0)
            }
            12 -> {
                primary = EntryRegistry(1.toByte())
                extra = EntryTracker()
            }
            18 -> {
                // The name-to-group map starts empty. Names with no mapping are evaluated by
                // OperatorGroup(6) in extra.
                primary = HashMap<String, OperatorGroup>()
                extra = OperatorGroup(6.toByte())

                // Each group below lists its operators and is then registered, so every listed
                // operator code maps to its group for evaluate.
                val bitwise = OperatorGroup(0.toByte())
                val bitwiseOps = bitwise.operators
                bitwiseOps.add(Operator.BITWISE_AND)
                bitwiseOps.add(Operator.BITWISE_LEFT_SHIFT)
                bitwiseOps.add(Operator.BITWISE_NOT)
                bitwiseOps.add(Operator.BITWISE_OR)
                bitwiseOps.add(Operator.BITWISE_RIGHT_SHIFT)
                bitwiseOps.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwiseOps.add(Operator.BITWISE_XOR)
                registerGroup(bitwise)

                val comparison = OperatorGroup(1.toByte())
                val comparisonOps = comparison.operators
                comparisonOps.add(Operator.EQUALS)
                comparisonOps.add(Operator.GREATER_THAN)
                comparisonOps.add(Operator.GREATER_THAN_EQUALS)
                comparisonOps.add(Operator.IDENTITY_EQUALS)
                comparisonOps.add(Operator.IDENTITY_NOT_EQUALS)
                comparisonOps.add(Operator.LESS_THAN)
                comparisonOps.add(Operator.LESS_THAN_EQUALS)
                comparisonOps.add(Operator.NOT_EQUALS)
                registerGroup(comparison)

                val control = OperatorGroup(2.toByte())
                val controlOps = control.operators
                controlOps.add(Operator.APPLY)
                controlOps.add(Operator.BLOCK)
                controlOps.add(Operator.BREAK)
                controlOps.add(Operator.CASE)
                controlOps.add(Operator.DEFAULT)
                controlOps.add(Operator.CONTINUE)
                controlOps.add(Operator.DEFINE_FUNCTION)
                controlOps.add(Operator.FN)
                controlOps.add(Operator.IF)
                controlOps.add(Operator.QUOTE)
                controlOps.add(Operator.RETURN)
                controlOps.add(Operator.SWITCH)
                controlOps.add(Operator.TERNARY)
                registerGroup(control)

                val logical = OperatorGroup(3.toByte())
                val logicalOps = logical.operators
                logicalOps.add(Operator.AND)
                logicalOps.add(Operator.NOT)
                logicalOps.add(Operator.OR)
                registerGroup(logical)

                val loops = OperatorGroup(4.toByte())
                val loopOps = loops.operators
                loopOps.add(Operator.FOR_IN)
                loopOps.add(Operator.FOR_IN_CONST)
                loopOps.add(Operator.FOR_IN_LET)
                loopOps.add(Operator.FOR_LET)
                loopOps.add(Operator.FOR_OF)
                loopOps.add(Operator.FOR_OF_CONST)
                loopOps.add(Operator.FOR_OF_LET)
                loopOps.add(Operator.WHILE)
                registerGroup(loops)

                val math = OperatorGroup(5.toByte())
                val mathOps = math.operators
                mathOps.add(Operator.ADD)
                mathOps.add(Operator.DIVIDE)
                mathOps.add(Operator.MODULUS)
                mathOps.add(Operator.MULTIPLY)
                mathOps.add(Operator.NEGATE)
                mathOps.add(Operator.POST_DECREMENT)
                mathOps.add(Operator.POST_INCREMENT)
                mathOps.add(Operator.PRE_DECREMENT)
                mathOps.add(Operator.PRE_INCREMENT)
                mathOps.add(Operator.SUBTRACT)
                registerGroup(math)

                val misc = OperatorGroup(7.toByte())
                val miscOps = misc.operators
                miscOps.add(Operator.ASSIGN)
                miscOps.add(Operator.CONST)
                miscOps.add(Operator.CREATE_ARRAY)
                miscOps.add(Operator.CREATE_OBJECT)
                miscOps.add(Operator.EXPRESSION_LIST)
                miscOps.add(Operator.GET)
                miscOps.add(Operator.GET_INDEX)
                miscOps.add(Operator.GET_PROPERTY)
                miscOps.add(Operator.NULL)
                miscOps.add(Operator.SET_PROPERTY)
                miscOps.add(Operator.TYPEOF)
                miscOps.add(Operator.UNDEFINED)
                miscOps.add(Operator.VAR)
                registerGroup(misc)
            }
            else -> {
                // The Mutex serialises awaitRequest calls, and the mutable state starts with no
                // published request.
                primary = Mutex()
                extra = StateFactory.mutableStateOf(null)
            }
        }
    }

    /**
     * General constructor: the first argument goes to primary and the second to extra, unchanged.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        extra = second
    }

    /**
     * The argument order is reversed: second goes to extra and first to primary. forCurve relies
     * on this so the curve lands in primary and the HKDF helper in extra.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        extra = second
    }

    /**
     * Kind 21 needs a non-null cache. The tenant may be null and is then used as a null key in the
     * client map.
     */
    constructor(cache: RecaptchaClientCache, tenant: String?) {
        kind = 21
        primary = tenant
        Objects.requireNonNull(cache)
        extra = cache
    }

    /**
     * Kind 15: the registry is required, while the source may be null.
     */
    constructor(registry: TaskSourceRegistry, source: TaskCompletionSource<*>?) {
        kind = 15
        primary = source
        Objects.requireNonNull(registry)
        extra = registry
    }

    /**
     * Kind 27: extra holds the preference key for the keyset, and primary holds an editor created
     * once and reused by every writeKeyset call.
     */
    constructor(context: Context, keysetName: String?, prefFileName: String?) {
        kind = 27
        // A null keyset name goes to ErrorHelper.throwNullPointer, and the NullPointerException
        // after it ensures construction never continues without a name.
        if (keysetName == null) {
            ErrorHelper.throwNullPointer("keysetName cannot be null")
            throw NullPointerException()
        }
        extra = keysetName
        val applicationContext = context.applicationContext
        // With no file name the default shared preferences are used. Otherwise the named file is
        // opened in private mode (0).
        primary = if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
    }

    /**
     * Kind 17: the callback target and logger are both checked for null, since every forwarding
     * method casts them.
     */
    constructor(callbacks: ResultCallbacks, logger: AuthLogger) {
        kind = 17
        NullChecks.checkNotNull(callbacks)
        primary = callbacks
        NullChecks.checkNotNull(logger)
        extra = logger
    }

    /**
     * Both branches keep the database in primary. Kind 13 uses inserter variant 6 and every other
     * kind uses variant 1.
     */
    constructor(db: WorkDatabase_Impl, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            13 -> {
                primary = db
                extra = EntityInserter(db, 6.toByte())
            }
            else -> {
                primary = db
                extra = EntityInserter(db, 1.toByte())
            }
        }
    }

    /**
     * Kind 8 supplies getSql and bindTo. The argument array may be null.
     */
    constructor(sql: String, args: Array<Any?>?) {
        kind = 8
        primary = sql
        extra = args
    }

    /**
     * Kind 1: the pager state drives both offset calculations, and snapDecision chooses the final
     * snap offset.
     */
    constructor(state: PagerStateBase, snapDecision: FloatTriFunction, decaySpec: DecaySpec?) {
        kind = 1
        primary = state
        extra = snapDecision
    }

    /**
     * Kind 0: the flag in extra starts at 0, which lets cancel run the action the first time.
     */
    constructor(action: Action) {
        kind = 0
        primary = action
        extra = AtomicIntRef(0)
    }

    /**
     * Kind 2: only the context is stored. extra stays null until getAutofillManager caches the
     * manager there.
     */
    constructor(context: Context) {
        kind = 2
        primary = context
    }

    /**
     * Kind 4 keeps the profile store with an empty map in extra.
     */
    constructor(profileStore: ProfileStoreBoundaryInterface) {
        kind = 4
        extra = HashMap<Any?, Any?>()
        primary = profileStore
    }

    /**
     * Kind 16 keeps the status in primary and the credential in extra.
     */
    constructor(status: Status, credential: CredentialInfo?, s: String?, s1: String?) {
        kind = 16
        primary = status
        extra = credential
    }

    companion object {
        @JvmField
        var instance: MultiTaskHandler? = null

        @JvmStatic
        fun wrap(list: List<*>): ListValue {
            // Empty lists share the single EMPTY value instead of wrapping a new list.
            val value = if (list.isEmpty()) ListValue.EMPTY else ListValue(list)
            return value
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun forCurve(e: EcCurve): MultiTaskHandler {
            // Maps each curve to the HMAC of matching size (P-256 to SHA-256, P-384 to SHA-384,
            // P-521 to SHA-512), building a kind 26 instance for decapsulate. Any other curve
            // throws GeneralSecurityException.
            return when (e.ordinal) {
                0 -> MultiTaskHandler(HkdfHelper("HmacSha256", 17.toByte(), false), false, EcCurve.NIST_P256, 26.toByte())
                1 -> MultiTaskHandler(HkdfHelper("HmacSha384", 17.toByte(), false), false, EcCurve.NIST_P384, 26.toByte())
                2 -> MultiTaskHandler(HkdfHelper("HmacSha512", 17.toByte(), false), false, EcCurve.NIST_P521, 26.toByte())
                else -> throw GeneralSecurityException("invalid curve type: ${e.toString()}")
            }
        }
    }
}
