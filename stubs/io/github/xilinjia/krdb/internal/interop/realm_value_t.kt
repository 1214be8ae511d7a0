// Stand-in for the krdb Realm fork (not served here): its native value holder, a plain JVM object.
package io.github.xilinjia.krdb.internal.interop

/**
 * One stored value as the models read and write it. [type] follows Realm's value types: 0 null,
 * 1 integer, 2 boolean, 3 string, 5 timestamp. [a] stands for the native address and is unused.
 */
class realm_value_t {
    @JvmField val a: Long = 0L
    var type: Int = 0
    var string: String? = null
    var integer: Long = 0L
    var seconds: Long = 0L
    var nanos: Int = 0
    private var bool: Boolean = false

    fun get_boolean(): Boolean = bool

    fun set_boolean(value: Boolean) {
        bool = value
    }
}
