package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

/** Provides a mechanism to execute suspendable logic in a safe and controlled manner. */
internal interface SafeExecutable {
  /**
   * Executes the logic encapsulated within the [runCore] function under a tracking handle. Failures
   * are recorded on the handle and rethrown, wrapped by their kind (timeout, cancellation or other).
   * The handle is closed when done.
   */
  suspend fun execute(): SignalResult {
    // The tracking handle is closed by use on every path, including the rethrows below.
    return ads_mobile_sdk.cy3.a(ads_mobile_sdk.s21.CUI_NAME_SIGNAL, emptyList(), true).use { handle ->
      try {
        // The tracking state receives scope before runCore starts, so it is in place for the whole
        // run.
        ads_mobile_sdk.cy3.a().e().t = ads_mobile_sdk.ym3(this.scope, 6)
        val result = runCore()
        if (result is ads_mobile_sdk.i11) {
          ads_mobile_sdk.sy3.a(result, false)
        }
        result
      } catch (e: Throwable) {
        // Every failure is recorded on the handle first, including ones rethrown unchanged.
        handle.b(e)
        when {
          // PropagatedException leaves here unwrapped and is not reported through handle.a.
          e is PropagatedException -> throw e
          // Timeouts and cancellations are recorded by handle.b only. They are not passed to
          // handle.a.
          e !is TimeoutCancellationException && e !is CancellationException -> handle.a(e)
        }
        // The timeout case must stay before the cancellation case, because
        // TimeoutCancellationException is itself a CancellationException and would otherwise be
        // wrapped as a plain cancellation.
        when (e) {
          is TimeoutCancellationException -> throw ads_mobile_sdk.j31(e)
          is CancellationException -> throw ads_mobile_sdk.w01(e)
          is ads_mobile_sdk.w11 -> throw e
          else -> throw ads_mobile_sdk.b11(e)
        }
      }
    }
  }

  /**
   * Contains the core implementation or logic that will be executed safely within the provided
   * suspendable context.
   */
  suspend fun runCore(): SignalResult

  /** The [ads_mobile_sdk.z21] handed to the tracking state before [runCore] runs. */
  val scope: ads_mobile_sdk.z21
}
