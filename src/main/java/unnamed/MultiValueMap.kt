/*
 * Stores lists of strings under string keys in one mutable map of Any, creating each list on first
 * use and calling the overridable onKeyAdded and onValueAdded hooks as keys and values arrive. The
 * same map is also read by applyModifiers, which treats every value as a SuspendRequestHandler and
 * runs it against a JsContext. Callers see entries only through a read-only view.
 */
package unnamed

import java.util.Collections

abstract class MultiValueMap(val modifiers: MutableMap<String, Any>) : MultiMap {

    constructor() : this(BackingMap<String, Any>().apply {
        primaryStore = BackingMap.DEFAULT_PRIMARY
        secondaryStore = BackingMap.DEFAULT_SECONDARY
        auxiliaryStore = BackingMap.DEFAULT_AUXILIARY
    })

    open fun onKeyAdded(key: String) {

    }

    open fun onValueAdded(value: String) {

    }

    /**
     * On a miss, onKeyAdded runs before the new list is stored, so the hook still sees the key
     * absent from the map.
     */
    fun getOrCreateList(key: String): MutableList<String> {
        var entry = modifiers[key] as MutableList<String>?
        if (entry == null) {
            entry = mutableListOf()
            onKeyAdded(key)
            modifiers[key] = entry
        }
        return entry
    }

    fun getFirst(key: String): String? {
        return getList(key)?.firstOrNull()
    }

    fun getList(key: String): List<String>? {
        return modifiers[key] as List<String>?
    }

    /**
     * The value hook fires before the list is fetched, so for a new key onValueAdded runs before
     * onKeyAdded.
     */
    fun add(key: String, value: String) {
        onValueAdded(value)
        getOrCreateList(key).add(value)
    }

    /**
     * Unlike add, the key hook fires first here, then one onValueAdded per value, then all values
     * are appended.
     */
    override fun addAll(key: String, values: Iterable<String>) {
        val entry = getOrCreateList(key)
        values.forEach { onValueAdded(it) }
        entry.addAll(values)
    }

    /**
     * Visits entries in the map's own order; a value that is not a SuspendRequestHandler makes the
     * cast throw ClassCastException.
     */
    suspend fun applyModifiers(context: JsContext) {
        modifiers.forEach { (key, value) ->
            val logger = ads_mobile_sdk.f11.a
            LogUtils.debug("Configuring JsContext with modifier [", key, "]", null)
            (value as SuspendRequestHandler).handle(context)
        }
    }

    override val entries: Set<Map.Entry<String, Any>>
        get() = Collections.unmodifiableSet(modifiers.entries)
}
