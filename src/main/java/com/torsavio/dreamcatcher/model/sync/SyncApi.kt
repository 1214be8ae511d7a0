package com.torsavio.dreamcatcher.model.sync

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import unnamed.CrashReporter
import unnamed.NonFatalExceptionTask
import unnamed.RemoteEntry
import unnamed.SyncPushRequest
import unnamed.SyncRequest
import java.util.Locale

/**
 * Wraps the sync HTTP API, turns failures into SyncApiError values, and retries once with a
 * refreshed token after a 401. Call close() when done to free the HTTP client.
 */
class SyncApi {
    // Supplies the ID token; the argument forces a refresh of the cached token
    private val tokenProvider: suspend (Boolean) -> String = { forceRefresh -> getIdToken(forceRefresh) }
    /**
     * Unknown response fields are ignored, so the server can add fields without breaking decoding
     * here.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val httpClient = HttpClient(OkHttp) {
        install(HttpTimeout) {
            requestTimeoutMillis = 60_000
            connectTimeoutMillis = 30_000
        }
        install(ContentNegotiation) {
            json(json)
        }
    }

    /**
     * Fetches the user's ID token from Firebase Auth.
     * Pass forceRefresh=true to bypass the Firebase SDK cache for fresh tokens.
     */
    private suspend fun getIdToken(forceRefresh: Boolean = false): String {
        return try {
            val user = FirebaseAuth.getInstance().currentUser
                ?: throw SyncApiError.AuthenticationFailed
            user.getIdToken(forceRefresh)
                .await()
                .token ?: throw SyncApiError.AuthenticationFailed
        } catch (e: Exception) {
            // A user who was deleted or disabled on the auth side is reported as AccountDeleted,
            // not as a general failure. Other exceptions, including AuthenticationFailed, pass
            // through unchanged.
            if (e is FirebaseAuthInvalidUserException)
                throw SyncApiError.AccountDeleted
            throw e
        }
    }

    /**
     * Maps HTTP response status codes to typed SyncApiError values.
     */
    @Throws(
        SyncApiError.AccountDeleted::class,
        SyncApiError.AuthenticationFailed::class,
        SyncApiError.BackupRestore::class,
        SyncApiError.OutOfSync::class,
        SyncApiError.RateLimited::class,
        SyncApiError.ServerError::class,
        SyncApiError.UpgradeRequired::class
    )
    private suspend fun throwOnError(response: HttpResponse) {
        // Each case below throws, and so does the fallthrough. This function never returns
        // normally, so call it only once the expected status has been ruled out.
        when (response.status.value) {
            400 -> {
                val body = response.bodyAsText()
                // A 400 whose body starts with "Out of sync" (case-insensitive) becomes OutOfSync.
                // Any other 400 keeps its body in ServerError.
                if (body.startsWith("Out of sync", ignoreCase = true)) {
                    throw SyncApiError.OutOfSync
                }
                throw SyncApiError.ServerError(400, body)
            }

            401 -> throw SyncApiError.AuthenticationFailed
            409 -> {
                val errorBody = response.bodyAsText()
                // A 409 body is read as a SyncRequest so its previousBackupTime can be passed on.
                // If decoding fails, that error reaches request's generic handler and comes out as
                // NetworkError.
                val syncRequest = json.decodeFromString(SyncRequest.serializer(), errorBody)
                throw SyncApiError.BackupRestore(syncRequest.previousBackupTime)
            }

            410 -> throw SyncApiError.AccountDeleted
            426 -> throw SyncApiError.UpgradeRequired
            429 -> throw SyncApiError.RateLimited
        }

        val statusCode = response.status.value
        throw SyncApiError.ServerError(
            statusCode = statusCode,
            message = response.bodyAsText()
        )
    }

    /**
     * Common request executor that handles 401 token refresh.
     *
     * [block] receives the auth headers as a Map and is responsible for building the actual Ktor request
     * (method, URL, auth header).
     *
     * Refresh strategy:
     * 1. Fetch a token before each attempt
     * 2. On 401 → force-refresh token once, retry; if still 401 → throw AuthenticationFailed
     */
    private suspend fun request(
        method: String,
        url: String,
        expectedStatus: Int,
        body: String? = null,
        block: suspend (headers: Map<String, String>) -> HttpResponse
    ): String {
        // isRetry does two jobs: it forces a token refresh and it limits the loop to two attempts.
        // Only the first 401 leads to a retry.
        var isRetry = false
        try {
            while (true) {
                // Token is force-refreshed on the retry after a 401
                val headers = authHeaders(tokenProvider(isRetry))
                // This addition builds a new map that is thrown away, so headers passed to block
                // never include Content-Type.
                headers + ("Content-Type" to "application/json")

                val response = block(headers)
                // The body is read before the status check, so throwOnError reads the same
                // response a second time.
                val responseBody = response.bodyAsText()
                if (response.status.value == expectedStatus) {
                    return responseBody
                }
                if (response.status.value == 401 && !isRetry) {
                    isRetry = true
                    continue
                }
                // Any status other than the expected one throws here. Only the retry path goes
                // around the loop again.
                throwOnError(response)
            }
        } catch (e: SyncApiError) {
            // Typed errors are rethrown as they are, and cancellation is never wrapped, so
            // structured concurrency keeps working. Only unexpected exceptions are reported and
            // wrapped as NetworkError.
            throw e
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            reportNonFatal(e)
            throw SyncApiError.NetworkError(e)
        }
    }

    /**
     * GET /api/sync?version=X
     * Fetches the server's sync state for the given version.
     */
    suspend fun fetchSync(version: Long): SyncRequest {
        val urlString = "$baseUrl/sync?version=$version"
        val body = request("GET", urlString, 200) { requestHeaders ->
            httpClient.get(urlString) {
                requestHeaders.forEach { (name, value) -> header(name, value) }
            }
        }
        // A 200 response whose body does not decode is reported and shown to callers as
        // NetworkError.
        return try {
            json.decodeFromString(SyncRequest.serializer(), body)
        } catch (e: Exception) {
            reportNonFatal(e)
            throw SyncApiError.NetworkError(e)
        }
    }

    /**
     * POST /api/sync
     * Pushes local changes and deletions to the server for the given version.
     */
    suspend fun pushSync(
        changes: ArrayList<JsonElement>,
        deletes: ArrayList<RemoteEntry>,
        version: Long
    ): SyncRequest {
        val payload = SyncPushRequest(changes, deletes, version)
        val requestBody = json.encodeToString(SyncPushRequest.serializer(), payload)
        val responseBody = request("POST", "$baseUrl/sync", 200, requestBody) { requestHeaders ->
            httpClient.post("$baseUrl/sync") {
                requestHeaders.forEach { (name, value) -> header(name, value) }
                contentType(ContentType.Application.Json)
                // The request body is serialized from payload by ContentNegotiation. The
                // requestBody string passed to request is not what gets sent.
                setBody(payload)
            }
        }
        return try {
            json.decodeFromString(SyncRequest.serializer(), responseBody)
        } catch (e: Exception) {
            reportNonFatal(e)
            throw SyncApiError.NetworkError(e)
        }
    }

    /**
     * DELETE /api/account
     * Deletes the server-side account.
     */
    suspend fun deleteAccount() {
        val url = "$baseUrl/account"
        // Only 204 counts as success. A 200 falls through to throwOnError and ends up as a
        // ServerError.
        request("DELETE", url, 204) { requestHeaders ->
            httpClient.delete(url) {
                requestHeaders.forEach { (name, value) -> header(name, value) }
            }
        }
    }

    fun close() {
        httpClient.close()
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    private companion object {
        // The server's address is a setting: the system property sync.baseUrl, else the production host.
        private val baseUrl: String get() = System.getProperty("sync.baseUrl") ?: "https://api-host.example/api"

        /**
         * If token is null, the header becomes the literal text "Bearer null". The language is
         * read on every call, so a locale change applies to the next request.
         */
        fun authHeaders(token: String?): Map<String, String> = mapOf(
            HttpHeaders.Authorization to "Bearer $token",
            "X-Platform" to "Android",
            "X-App-Version" to "800009",
            "X-Language" to Locale.getDefault().language
        )

        /** Records a non-fatal exception with the crash reporter, ignoring any failure to do so. */
        private fun reportNonFatal(e: Exception) {
            try {
                val core = CrashReporter.getInstance().core
                // The report is handed to a worker instead of run inline. Any failure while
                // reporting is swallowed so it cannot hide the original error.
                core.workers.common.submit(NonFatalExceptionTask(core, e))
            } catch (ignored: Exception) {
            }
        }
    }
}
