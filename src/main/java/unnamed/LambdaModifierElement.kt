/*
 * Holds a configure lambda that goes both to the LambdaNode it creates or updates and to a fresh
 * PropertyConfig built in properties.
 */
package unnamed

class LambdaModifierElement(
    val configure: (PropertyConfig) -> Unit
): NodeElement(), PropertyOwner {
    override fun create() = LambdaNode(
        false,
        true,
        configure,
    )

    override fun update(node: ElementNode) {
        (node as LambdaNode).configure = configure
    }

    override fun properties(): PropertyConfig {
        val config = PropertyConfig()
        config.mergesDescendants = false
        config.clearsChildren = true
        // The lambda runs after the defaults are set, so it can override mergesDescendants and
        // clearsChildren.
        configure.invoke(config)
        return config
    }

    override fun hashCode(): Int = configure.hashCode()

    /**
     * Two elements are equal only when they share the same lambda instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaModifierElement) return false
        else return other.configure === configure
    }
}
