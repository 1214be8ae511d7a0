// Stand-in for the krdb Realm fork (not served here): what the native engine keeps, held in memory.
package io.github.xilinjia.krdb.internal.interop

import unnamed.RealmInteger

/**
 * Every stored object is a row: its column values by column key. A value is a String, Long,
 * Boolean, RealmInteger (a timestamp), a list of row keys (an object list) or null.
 */
object NativeHeap {
    private val rows = HashMap<Long, MutableMap<Long, Any?>>()
    private var lastPtr = 0L

    @Synchronized
    fun newRow(): Long {
        lastPtr++
        rows[lastPtr] = HashMap()
        return lastPtr
    }

    @Synchronized
    fun get(ptr: Long, col: Long): Any? = rows.getValue(ptr)[col]

    @Synchronized
    fun put(ptr: Long, col: Long, value: Any?) {
        rows.getValue(ptr)[col] = value
    }

    @Synchronized
    fun free(ptrs: Collection<Long>) {
        ptrs.forEach { rows.remove(it) }
    }

    fun read(ptr: Long, col: Long, out: realm_value_t) {
        out.type = 0
        when (val v = get(ptr, col)) {
            is Long -> { out.type = 1; out.integer = v }
            is Boolean -> { out.type = 2; out.set_boolean(v) }
            is String -> { out.type = 3; out.string = v }
            is RealmInteger -> { out.type = 5; out.seconds = v.epochSeconds; out.nanos = v.nanosecondsOfSecond }
        }
    }

    fun write(ptr: Long, col: Long, value: realm_value_t) {
        put(ptr, col, when (value.type) {
            1 -> value.integer
            2 -> value.get_boolean()
            3 -> value.string
            5 -> RealmInteger(value.seconds, value.nanos)
            else -> null
        })
    }
}
