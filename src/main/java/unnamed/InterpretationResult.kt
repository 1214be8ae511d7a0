package unnamed

/** What InterpretationService.interpretWithQuota gives for a dream. */
sealed class InterpretationResult

/** The interpretation text, from the cache or newly generated. */
data class InterpretationSuccess(val text: String, val source: Source) : InterpretationResult()

/** No interpretation was asked for, or the service refused the prompt; [reason] says why. */
data class InterpretationRefused(val reason: LimitBase) : InterpretationResult()

/** Generating failed; nothing was cached or counted. */
data class InterpretationFailure(val error: Throwable) : InterpretationResult()

/**
 * CACHE when the text was read back from the cache, GENERATED when the service has just made it.
 */
enum class Source { CACHE, GENERATED }

/** Why an interpretation is refused. */
abstract class LimitBase

/** The dream is dated more than seven days ago. */
class TooOld : LimitBase()

/** The service blocked the prompt or stopped its response. */
object Blocked : LimitBase()
