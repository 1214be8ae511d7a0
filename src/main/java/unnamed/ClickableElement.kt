/*
 * Describes a clickable modifier as an immutable value: create builds a ClickableNode from the
 * seven fields, update pushes the same seven fields into an existing node, and equals and hashCode
 * compare those fields, so elements built from the same inputs can be recognised as
 * interchangeable.
 */
package unnamed

internal class ClickableElement(
    val interactionSource: InteractionHandle?,
    val indication: IndicationFactory?,
    val enabled: Boolean,
    val longClickEnabled: Boolean,
    val label: String?,
    val role: GestureState?,
    val onClick: () -> Unit
) : ModifierNodeElement<ClickableNode>() {
    override fun create() =
        ClickableNode(
            interactionSource,
            indication,
            enabled,
            longClickEnabled,
            label,
            role,
            onClick
        )

    override fun update(node: ClickableNode) {
        node.update(interactionSource, indication, enabled, longClickEnabled, label, role, onClick)
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step; a null field adds
     * 0, and role adds the hash of its value rather than of the object.
     */
    override fun hashCode(): Int {
        var r = interactionSource?.hashCode() ?: 0
        r = r * 31 + (indication?.hashCode() ?: 0)
        r = r * 31 + enabled.hashCode()
        r = r * 31 + longClickEnabled.hashCode()
        r = r * 31 + (label?.hashCode() ?: 0)
        r = r * 31 + (if (role != null) Integer.hashCode(role.value) else 0)
        r = r * 31 + onClick.hashCode()
        return r
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false
        other as ClickableElement
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (longClickEnabled != other.longClickEnabled) return false
        if (label != other.label) return false
        if (role != other.role) return false
        // onClick is compared by reference, so two elements holding separately created lambdas
        // with identical bodies are unequal.
        if (onClick !== other.onClick) return false

        return true
    }
}
