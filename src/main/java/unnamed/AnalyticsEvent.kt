package unnamed

import android.os.Bundle

/** An analytics event: its name and its parameters, as they are handed to the analytics log. */
class AnalyticsEvent(val name: String, val flagged: Boolean) {
    val params = Params()

    class Params {
        val bundle = Bundle()

        // A second value for the same key replaces the first.
        fun putString(key: String, value: String) = bundle.putString(key, value)
    }

    companion object {
        /** A yes/no parameter's value. */
        fun toParam(value: Boolean): String = value.toString()
    }
}
