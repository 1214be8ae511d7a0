package unnamed

class BudgetedSource(
    val delegate: BudgetSource,
) : BudgetSource {
    val bucket: Budget = Budget()
    /**
     * Sum of amounts drained from the delegate, rebased by rebase() to what [bucket] still holds.
     */
    var consumedTotal: Long = 0L
    /**
     * Running total of what callers took from [bucket], e.g. 10 drained with 4 left adds 6 here.
     */
    var carryover: Long = 0L

    /**
     * Settles against the delegate, then hands out [bucket].
     */
    override val budget: Budget
        get() {
            settle()
            return bucket
        }

    override val error: Throwable? get() = delegate.error

    /**
     * Finished only when both the local bucket is empty and the delegate has nothing more to give.
     */
    override val isFinished: Boolean get() = bucket.isExhausted && delegate.isFinished

    override fun cancel(cause: Throwable?) = delegate.cancel(cause)

    override suspend fun awaitAvailable(available: Int): Boolean {
        // reading [budget] settles before the check
        if (budget.available >= available) return true
        // settle once more only when the delegate reports enough
        return delegate.awaitAvailable(available).also {
            if (it) settle()
        }
    }

    /**
     * Rebases, then drains the delegate's budget into [bucket] and adds
     * the drained amount to [consumedTotal].
     */
    fun settle() {
        rebase()
        // Must follow rebase() so the amount just drained lands in [consumedTotal], not in
        // [carryover].
        consumedTotal += bucket.drainFrom(delegate.budget)
    }

    /** Adds what was taken from [bucket] since the last rebase to [carryover]. */
    fun rebase() {
        carryover += consumedTotal - bucket.available
        consumedTotal = bucket.available
    }
}
