// Stand-in for the krdb Realm fork (not served here): Realm's timestamp and value helpers, under the
// names the decompiled models give them.
package unnamed

import io.github.xilinjia.krdb.internal.interop.realm_value_t

/** A Realm timestamp (Realm's RealmInstant): seconds since the epoch and the nanoseconds within. */
open class RealmInteger(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    override fun equals(other: Any?) =
        other is RealmInteger && other.epochSeconds == epochSeconds && other.nanosecondsOfSecond == nanosecondsOfSecond

    override fun hashCode() = epochSeconds.hashCode() * 31 + nanosecondsOfSecond

    override fun toString() = "RealmInstant(epochSeconds=$epochSeconds, nanosecondsOfSecond=$nanosecondsOfSecond)"

    companion object {
        fun zero() = RealmInteger(0L, 0)
    }
}

/** A timestamp read from a managed object. */
class RealmObjectRef(value: RealmInteger) : RealmInteger(value.epochSeconds, value.nanosecondsOfSecond)

typealias RealmIntegerImpl = RealmObjectRef

object TimestampFactory {
    fun now(): RealmInteger {
        val now = java.time.Instant.now()
        return RealmInteger(now.epochSecond, now.nano)
    }
}

object RealmNativeIds {
    /** The class key of a class not yet in a realm. */
    fun defaultClassKey(): Long = -1L

    fun invalidClassKey(): Long = defaultClassKey()

    fun toTimestamp(value: realm_value_t) = RealmInteger(value.seconds, value.nanos)
}

typealias RealmInteropBridge = RealmNativeIds

/** Builds the values a model writes; the stand-in has nothing to free. */
class RealmValueTransport {
    fun stringTransport(value: String?) = realm_value_t().also {
        if (value != null) {
            it.type = 3
            it.string = value
        }
    }

    fun toStringValue(value: String?) = stringTransport(value)

    fun free() {}

    fun cleanup() {}
}

object RealmValueFactory {
    fun allocator() = RealmValueTransport()

    fun create() = RealmValueTransport()
}
