/*
 * Carries primary, secondary and tier into a PairNode, setting all three on creation and again on
 * each update.
 */
package unnamed

internal class PairNodeElement(
    val primary: PrimaryValue, val secondary: SecondaryValue, val tier: Tier
) : NodeElement<PairNode>() {
    override fun create() = PairNode().apply {
        this.primary = this@PairNodeElement.primary
        this.secondary = this@PairNodeElement.secondary
        this.tier = this@PairNodeElement.tier
    }
    override fun update(node: PairNode) {
        node.primary = primary
        node.secondary = secondary
        node.tier = tier
    }
    /**
     * primary and secondary compare by equals but tier by identity, so an equal yet distinct tier
     * object counts as different.
     */
    override fun equals(other: Any?) = other is PairNodeElement
        && primary == other.primary && secondary == other.secondary && tier === other.tier
    // 1237 is false.hashCode()
    override fun hashCode() = 31 * (31 * (31 * primary.hashCode() + secondary.hashCode()) + 1237) + tier.hashCode()
}
