/*
 * Adapts one object to many callback, provider and I/O interfaces, picking a role from the kind
 * byte set by a constructor and forwarding each call to whatever target holds. Each constructor
 * fixes kind and stores or builds target. Each method then casts target to the type that role
 * expects, so calling a method that doesn't fit how the instance was built throws at the cast.
 * createModule, readChunk and accept also branch on kind. resolveAvailability keeps a
 * SparseIntArray cache in target under its lock, and writeMessage writes through the CodedOutput
 * that the matching constructor linked back to this adapter.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.RecaptchaActivity
import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.io.FileInputStream
import java.io.Serializable
import java.nio.channels.Channels
import java.util.AbstractMap
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface

class MultiRoleAdapter : AnalyticsEventListener, InstallDiagnostics, ValueProvider, BiCallback, SpecSource, WebViewStartUpConfigBoundaryInterface, UpdateListener, ChunkReader, ModuleFactory, Continuation<Any, Any>, TokenListener, OnCompleteListener<Any>, WorkItem {
    /**
     * Fixed at construction; methods that branch on it use it to pick their role.
     */
    val kind: Byte
    /**
     * The delegate for the current role; its expected type depends on which constructor ran and
     * which method is called.
     */
    var target: Any? = null

    /**
     * Builds the delegate from kind alone: 16 gives the SparseIntArray cache read by
     * resolveAvailability, 20 an empty list, and any other value a backend picked by SDK level,
     * Api28Backend from API 28 upward and LegacyBackend below.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            16 -> {
                AvailabilityChecker.sharedLock
                target = SparseIntArray()
            }
            20 -> target = ArrayList<Any?>()
            else -> target = if (Build.VERSION.SDK_INT >= 28) Api28Backend(19) else LegacyBackend(20)
        }
    }

    constructor(b: Any?, kind: Byte) {
        this.kind = kind
        target = b
    }

    constructor(owner: Any?, b: Any?, kind: Byte) {
        this.kind = kind
        target = b
    }

    /**
     * output.writer points back to this adapter, the same object writeMessage passes to
     * schema.writeTo.
     */
    constructor(output: CodedOutput) {
        kind = 27
        target = output
        output.writer = this
    }

    /**
     * Exposes a read-only view of list, so later changes made to list itself still show through.
     */
    constructor(list: ArrayList<*>) {
        kind = 20
        target = Collections.unmodifiableList(list)
    }

    /**
     * Sets only kind, so target stays null.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * From API 30 the view goes to a ViewControllerApi30, whose view field is set again after
     * construction; older levels get an ObjectWrapper. Both get 4 as the second argument.
     */
    constructor(view: View) {
        kind = 8
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view, 4)
            controller.view = view
            target = controller
        } else {
            target = ObjectWrapper(view, 4)
        }
    }

    /**
     * get(i) later returns this FloatPairSpec.
     */
    constructor(first: Float, second: Float) {
        kind = 11
        target = FloatPairSpec(first, second)
    }

    /**
     * Only failures are forwarded: the task's exception goes to the TaskCompletionSource, and
     * trySetException leaves an already completed source as it is. A successful task does nothing
     * here, and requireNonNull throws if a failed task has no exception.
     */
    override fun onComplete(task: Task<Any>) {
        if (!task.isSuccessful) {
            val source = this.target as TaskCompletionSource<Any>
            source.trySetException(Objects.requireNonNull<Exception?>(task.exception))
        }
    }

    override fun onUpdate(h: UpdateEvent?) {
        (this.target as SessionCallbacks).handleUpdate(h as StatusUpdate?)
    }

    /**
     * Kind 19 wraps the parent of the ModuleSource delegate in an ObjectWrapper with 16 as the
     * second argument. Every other kind checks ModuleDefaults.option first and then builds a
     * ModuleImpl around the delegate, which must itself be a MultiRoleAdapter.
     */
    override fun createModule(): Any? {
        when (kind.toInt()) {
            19 -> {
                val source = this.target as ModuleSource
                return ObjectWrapper(source.parent as ModuleSource, 16)
            }
            else -> {
                val option = ModuleDefaults.option
                Guards.checkValue(option)
                return ModuleImpl(this.target as MultiRoleAdapter, option)
            }
        }
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The delegate's value must be a ProvidedValue, or the cast throws before any wrapping.
     */
    override fun get(): Any {
        val value = (this.target as ValueProvider).get() as ProvidedValue
        return ProvidedWrapper(value)
    }

    /**
     * Turns a profile-install result code into its name for the log, then records the code on the
     * receiver. An unlisted code such as 9 logs an empty message but is still recorded.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Failures 6, 7 and 8 carry the causing throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // data must be a Throwable or null here, or the cast throws.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }

        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * These three getters read the start-up settings straight from the StartUpConfig delegate.
     */
    override fun getBackgroundExecutor(): Executor {
        return (this.target as StartUpConfig).backgroundExecutor
    }

    override fun getProfileNamesToLoad(): MutableSet<String> {
        return (this.target as StartUpConfig).profileNames
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return (this.target as StartUpConfig).runUiThreadTasks
    }

    fun disableFavicons() {
        (this.target as WebSettingsBoundaryInterface).setDownloadFaviconsEnabled(false)
    }

    /**
     * Sets the fragment of the delegate Uri to fac=<token>. A successful task always sets it, even
     * when the result carries an error, in which case its token is still used and a warning is
     * logged. A failed task leaves the Uri without a new fragment.
     */
    override fun then(task: Task<Any>): Any {
        val uri = this.target as Uri
        val h = RecaptchaActivity.h
        val builder = uri.buildUpon()
        if (task.isSuccessful) {
            val result = task.result as TokenResult
            if (result.error != null) {
                val error = result.error
                Log.w(
                    "RecaptchaActivity",
                    "Error getting App Check token; using placeholder token instead. Error: $error"
                )
            }
            builder.fragment("fac=" + result.token)
        } else {
            // The !! throws if a failed task has no exception.
            Log.e(
                "RecaptchaActivity",
                "Unexpected error getting App Check token: " + task.exception!!.message
            )
        }

        return builder.build()
    }

    /**
     * Only an empty or null origin is handled: params are logged as an _err event under origin
     * auto, stamped with both wall-clock and elapsed-realtime times. Any other origin goes to
     * failState.
     */
    override fun onEvent(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val logger = this.target as EventLogger
        if (empty) {
            val now = System.currentTimeMillis()
            logger.logEventInternal("auto", "_err", params, true, true, now, SystemClock.elapsedRealtime())
            return
        }
        ErrorReporter.failState("Unexpected call on client side")
    }

    override fun onSessionToken(s: String?) {
        (target as SessionCallbacks).handleToken(Guards.checkString(s))
    }

    /**
     * Kind 24 prepares an upload. Any other kind reads the head of the connection's response.
     */
    override fun readChunk() {
        when (kind.toInt()) {
            24 -> {
                val sink = this.target as UploadSinkBase
                val uploadSink = sink as ConnectionUploadSink
                // The output stream is opened lazily on the first read
                if (uploadSink.outputChannel == null) {
                    // phase is 10 before connecting and 12 after, so if connect throws the request
                    // stays at 10.
                    val request = uploadSink.request
                    request.phase = 10
                    val connection = uploadSink.connection
                    connection.doOutput = true
                    connection.connect()
                    request.phase = 12
                    val output = connection.outputStream
                    uploadSink.outputStream = output
                    uploadSink.outputChannel = Channels.newChannel(output)
                }

                // The sink state is cleared before the provider read is scheduled under the name
                // readFromProvider.
                sink.sinkState.set(0)
                sink.runSafely(TaskRunnable(sink, 1), "readFromProvider")
            }
            else -> {
                val request = this.target as ConnectionRequest
                val connection = request.connection
                val callback = request.callback
                // A null connection returns without calling back.
                if (connection != null) {
                    val headers = ArrayList<Any?>()
                    // Stays http/1.1 unless the connection reports X-Android-Selected-Transport.
                    var transport: String? = "http/1.1"
                    var i = 0
                    // Keys are read by index until getHeaderFieldKey returns null. Keys starting
                    // with X-Android stay out of the header list, but the transport header is
                    // still read first.
                    while (true) {
                        val headerFieldKey = request.connection.getHeaderFieldKey(i) ?: break
                        if ("X-Android-Selected-Transport".equals(headerFieldKey, ignoreCase = true)) {
                            transport = request.connection.getHeaderField(i)
                        }
                        if (!headerFieldKey.startsWith("X-Android")) {
                            headers.add(AbstractMap.SimpleEntry(headerFieldKey, request.connection.getHeaderField(i)))
                        }
                        i++
                    }
                    val responseCode = request.connection.responseCode
                    val urlChain = request.urlChain
                    // The URL chain is copied, so later additions to request.urlChain don't change
                    // this snapshot.
                    val info = ResponseDetails(
                        ArrayList<Any?>(urlChain),
                        responseCode,
                        request.connection.responseMessage,
                        Collections.unmodifiableList(headers),
                        transport
                    )
                    // A 3xx with a location header calls changeState(1, 2, ...) with a
                    // DeferredCall for the first location and stops here. A 302 listing two
                    // locations follows only the first. A 3xx without one is delivered like any
                    // other response.
                    if (responseCode >= 300 && responseCode < 400) {
                        val locations = info.headers.getAsMap().get("location") as List<*>?
                        if (locations != null) {
                            val location = locations[0] as String?
                            request.changeState(1, 2, DeferredCall(request, location, info, 15))
                            return
                        }
                    }
                    request.responseInfo = info
                    request.prepareBody()
                    val current = request.connection
                    // Codes of 400 and above read from errorStream, which may be null and then
                    // leaves no response channel. A FileInputStream supplies its own channel, and
                    // other streams are wrapped.
                    if (responseCode >= 400) {
                        val errorStream = current.errorStream
                        request.responseChannel = if (errorStream == null) null
                        else if (errorStream is FileInputStream) errorStream.channel
                        else InputStreamChannel(errorStream)
                        callback.execute(TaskRunnable(callback, 3), "onResponseStarted")
                        return
                    }
                    val inputStream = current.inputStream
                    request.responseChannel = if (inputStream is FileInputStream) inputStream.channel
                    else InputStreamChannel(inputStream)
                    callback.execute(TaskRunnable(callback, 3), "onResponseStarted")
                    return
                }
                return
            }
        }
    }

    /**
     * Both branches send a request to a bound service on a fresh parcel: a binder callback that
     * completes result, then the request, sent with transaction code 1 for kind 17 and 9
     * otherwise. The second branch also writes the interface token first and default options last.
     * The write order must match the order the service reads in.
     */
    override fun accept(client: Any?, result: Any?) {
        when (kind.toInt()) {
            17 -> {
                val serviceClient: ServiceClient = client as BoundServiceClient
                val source = result as TaskCompletionSource<*>
                val callback = ResultCallbackStub(source, 0)
                val service: ServiceProxyBase = serviceClient.getService() as ServiceProxy
                val params = target as RequestParams
                val parcel = service.obtainParcel()
                ParcelHelper.version
                parcel.writeStrongBinder(callback)
                ParcelHelper.writeParcelable(parcel, params)
                service.transact(parcel, 1)
            }
            else -> {
                val source = result as TaskCompletionSource<*>
                val request = target as CredentialRequest
                val serviceClient: ServiceClient = client as IdentityCredentialClient
                val callback = CredentialCallbackStub(source, 0)
                val service = serviceClient.getService() as IdentityCredentialService
                val options = RequestOptionsFactory.defaultOptions()
                val proxy = service as IdentityCredentialServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                CredentialParcelHelper.version
                parcel.writeStrongBinder(callback)
                CredentialParcelHelper.writeParcelable(parcel, request)
                CredentialParcelHelper.writeParcelable(parcel, options)
                proxy.transact(parcel, 9)
            }
        }
    }

    /**
     * Serves the cached availability for the client's minimum APK version, computing and storing
     * it on a miss. -1 is the cache's missing-entry marker.
     */
    fun resolveAvailability(context: Context, client: VersionedClient): Int {
        Checks.checkNotNull(context)
        Checks.checkNotNull(client)
        val minApkVersion = client.getMinApkVersion()
        val cache = this.target as SparseIntArray
        val cachedResult = synchronized(cache) {
            cache.get(minApkVersion, -1)
        }
        if (cachedResult != -1) {
            return cachedResult
        }

        val results = this.target as SparseIntArray
        // On a miss, a higher version already cached as 0 settles the answer as 0 without asking
        // AvailabilityChecker. With entries {5: 0} and a request for 3, key 5 > 3 holds 0, so 0 is
        // stored for 3 and returned. Otherwise the checker's answer is stored.
        synchronized(results) {
            var result = 0
            var index = 0

            // A newer version already known to be available settles the answer
            while (true) {
                if (index >= results.size()) {
                    result = -1
                    break
                }

                val key = results.keyAt(index)
                if (key > minApkVersion && results.get(key) == 0) {
                    break
                }

                ++index
            }

            if (result == -1) {
                result = AvailabilityChecker.instance.checkAvailability(context, minApkVersion)
            }

            results.put(minApkVersion, result)
            return result
        }
    }

    /**
     * Writes a nested message as a length-delimited field: the tag with wire type 2, then the
     * varint size from serializedSize, then the body. The size must equal what schema.writeTo
     * emits.
     */
    fun writeMessage(fieldNumber: Int, message: Any?, schema: ProtoSchema) {
        val output = this.target as CodedOutput
        val protoMessage = message as ProtoMessage
        output.writeTag(fieldNumber, 2)
        output.writeVarint(protoMessage.serializedSize(schema))
        schema.writeTo(protoMessage, this)
    }

    /**
     * Returns the stored FloatPairSpec for any index. It gives null when target is null, and the
     * cast throws if target holds another type.
     */
    override fun get(i: Int): BaseSpec? {
        return target as FloatPairSpec?
    }
}
