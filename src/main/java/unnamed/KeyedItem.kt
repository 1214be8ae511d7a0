package unnamed

/** An item of the Dreams tab's list (a month header or a dream's row), keyed for the list. */
interface KeyedItem {
    /**
     * Keys should differ between all items, month headers included, so the list can tell them
     * apart.
     */
    fun getKey(): String
}
