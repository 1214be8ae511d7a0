package com.torsavio.dreamcatcher.model.sync

object RetryWithBackoff {
    /**
     * Retry a [block] on sync errors, waiting through [sleep] between attempts.
     *
     * Rate-limit errors wait 5s and are retried up to 7 times (not gated by [canRetry]).
     * Server errors other than 400, and network errors while [canRetry] returns `true`,
     * share a budget of 3 retries with exponential backoff starting at 2s.
     */
    suspend fun <T> retryWithBackoff(canRetry: () -> Boolean, sleep: suspend (Long) -> Unit, block: suspend () -> T): T {
        // Retries for server and network errors share this counter, so a mix of both still stops
        // after three.
        var retries = 0
        var rateLimitRetries = 0
        while (true) {
            try {
                return block()
            } catch (e: SyncApiError.RateLimited) {
                // Rate limiting has its own counter and never consumes the shared budget.
                if (rateLimitRetries >= 7) throw e
                rateLimitRetries++
                sleep(5_000L)
            } catch (e: SyncApiError.ServerError) {
                // A 400 is rethrown at once without waiting.
                if (e.statusCode == 400 || retries >= 3) throw e
                // Backoff doubles per retry: 2s, 4s, 8s for retries 0, 1 and 2.
                val backoffMs = 2_000L shl retries
                retries++
                sleep(backoffMs)
            } catch (e: SyncApiError.NetworkError) {
                if (!canRetry() || retries >= 3) throw e
                val backoffMs = 2_000L shl retries
                retries++
                sleep(backoffMs)
            }
        }
    }
}
