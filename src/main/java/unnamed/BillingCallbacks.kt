package unnamed

/** The products BillingManager counts as Pro: every product the app sells. */
class BillingCallbacks(private val kind: Byte) : () -> List<ProductTier> {
    /**
     * Every ProductTier entry is returned, in declaration order.
     */
    override fun invoke(): List<ProductTier> = ProductTier.entries
}
