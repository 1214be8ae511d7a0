/*
 * Exercises SyncApi against an in-process SyncBackend, whose address reaches the client through
 * the sync.baseUrl system property. Each test signs in a user on FirebaseAuth, steers the server
 * with failNext, restoreBackup or close to get a chosen answer, and checks which SyncApiError the
 * client throws. The last test wraps calls in RetryWithBackoff with a sleep that only records its
 * delay, so the backoff sequence can be compared without waiting.
 */
package com.torsavio.dreamcatcher.model.sync

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import syncbackend.SyncBackend

@RunWith(RobolectricTestRunner::class)
class SyncApiTest {
    private val server = SyncBackend()
    /**
     * Lazy, so the client is built on first use, which comes after setUp has set the base URL.
     */
    private val api by lazy { SyncApi() }

    @Before
    fun setUp() {
        System.setProperty("sync.baseUrl", server.baseUrl)
        FirebaseAuth.getInstance().signIn("user-1")
    }

    @After
    fun tearDown() {
        api.close()
        server.close()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Returns the SyncApiError that block throws. Any other exception passes through, and a block
     * that returns normally ends in an AssertionError, which this catch does not swallow.
     */
    private fun failure(block: suspend () -> Unit): Exception =
        try {
            runBlocking { block() }
            throw AssertionError("no error")
        } catch (e: SyncApiError) {
            e
        }

    @Test
    fun refreshesTheTokenOnceAfterA401() = runBlocking {
        api.fetchSync(0)
        // With the tokens revoked the fetch still succeeds: one 401 leads to a single token
        // refresh and a retry.
        FirebaseAuth.getInstance().revokeTokens()
        assertEquals(0L, api.fetchSync(0).timestamp)

        // Two 401s in a row make the retry fail as well, and the client then gives up with
        // AuthenticationFailed rather than refreshing again.
        server.failNext(401, 2)
        assertEquals(SyncApiError.AuthenticationFailed, failure { api.fetchSync(0) })
    }

    @Test
    fun mapsTheServersAnswersToErrors() = runBlocking {
        api.pushSync(arrayListOf(), arrayListOf(), 0)
        // The first push moved the server on, so a second push based on timestamp 0 is rejected as
        // OutOfSync.
        assertEquals(SyncApiError.OutOfSync, failure { api.pushSync(arrayListOf(), arrayListOf(), 0) })
        server.restoreBackup("user-1", 0)
        // The 0 given to restoreBackup comes back inside BackupRestore.
        assertEquals(SyncApiError.BackupRestore(0), failure { api.fetchSync(1) })
        server.failNext(429)
        assertEquals(SyncApiError.RateLimited, failure { api.fetchSync(0) })
        server.failNext(426)
        assertEquals(SyncApiError.UpgradeRequired, failure { api.fetchSync(0) })
        server.failNext(503)
        assertEquals(SyncApiError.ServerError(503, "Unavailable"), failure { api.fetchSync(0) })

        api.deleteAccount()
        assertEquals(SyncApiError.AccountDeleted, failure { api.fetchSync(0) })
        FirebaseAuth.getInstance().signOut()
        assertEquals(SyncApiError.AuthenticationFailed, failure { api.fetchSync(0) })
        server.close()
        FirebaseAuth.getInstance().signIn("user-2")
        // The server is closed while a user is signed in, so the failure is a NetworkError rather
        // than an authentication error.
        assertTrue(failure { api.fetchSync(0) } is SyncApiError.NetworkError)
    }

    @Test
    fun retriesWithBackoff() = runBlocking {
        val sleeps = mutableListOf<Long>()
        // Each wait is appended to sleeps instead of slept, and { true } lets every failure be
        // retried.
        val fetch = suspend { RetryWithBackoff.retryWithBackoff({ true }, { sleeps += it }) { api.fetchSync(0) } }

        server.failNext(429, 2)
        server.failNext(503, 2)
        fetch()
        // The two 429s wait 5 000 ms each, then the two 503s wait 2 000 and 4 000 ms, doubling,
        // and the fifth attempt succeeds.
        assertEquals(listOf(5_000L, 5_000L, 2_000L, 4_000L), sleeps)

        sleeps.clear()
        server.failNext(500, 4)
        assertEquals(SyncApiError.ServerError(500, "Unavailable"), failure { fetch() })
        // Four 500s: three doubled waits of 2 000, 4 000 and 8 000 ms, and then the fourth failure
        // is thrown.
        assertEquals(listOf(2_000L, 4_000L, 8_000L), sleeps)

        sleeps.clear()
        server.close()
        // With { false } nothing is retried, so the network error comes out at once and no wait is
        // recorded.
        assertTrue(failure { RetryWithBackoff.retryWithBackoff({ false }, { sleeps += it }) { api.fetchSync(0) } } is SyncApiError.NetworkError)
        assertEquals(emptyList<Long>(), sleeps)
    }
}
