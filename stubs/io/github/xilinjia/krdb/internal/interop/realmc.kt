// Stand-in for the krdb Realm fork (not served here): the engine calls the models make, on NativeHeap.
package io.github.xilinjia.krdb.internal.interop

object realmc {
    @JvmStatic
    fun realm_get_value(obj: Long, col: Long, out: realm_value_t) = NativeHeap.read(obj, col, out)

    @JvmStatic
    fun realm_set_value(obj: Long, col: Long, value: realm_value_t, isDefault: Boolean) = NativeHeap.write(obj, col, value)
}

/**
 * The address arguments are ignored here: values sit in the holder's JVM fields and in NativeHeap,
 * not in native Realm memory.
 */
object realmcJNI {
    @JvmStatic
    fun realm_get_value(obj: Long, col: Long, address: Long, out: realm_value_t) = NativeHeap.read(obj, col, out)

    @JvmStatic
    fun realm_set_value(obj: Long, col: Long, address: Long, value: realm_value_t, isDefault: Boolean) =
        NativeHeap.write(obj, col, value)

    @JvmStatic
    fun realm_value_t_type_get(address: Long, value: realm_value_t): Int = value.type

    @JvmStatic
    fun realm_value_t_string_get(address: Long, value: realm_value_t): String? = value.string

    @JvmStatic
    fun realm_value_t_integer_get(address: Long, value: realm_value_t): Long = value.integer

    @JvmStatic
    fun realm_value_t__boolean_get(address: Long, value: realm_value_t): Boolean = value.get_boolean()
}
