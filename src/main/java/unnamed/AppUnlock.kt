package unnamed

import android.app.Activity

/** The activity that unlocking shows its prompt over, while it is alive. */
class AppUnlock {
    private var activity: Activity? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /** Clears only the given activity, so a newer one that set itself first stays. */
    fun clearActivity(activity: Activity) {
        // Comparing by identity keeps a newer activity that registered before the old one was
        // destroyed.
        if (this.activity === activity) this.activity = null
    }
}
