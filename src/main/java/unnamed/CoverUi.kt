package unnamed

/** What the root shows over the app: ReminderCoverViewModel.uiState gives one, or null for none. */
sealed interface CoverUi

/** The journal update is still running. */
data object NotReadyCover : CoverUi

/** The passcode lock, after a minute away. */
data object LockedCover : CoverUi

/** The app is switched off by its feature flag. */
data object DisabledCover : CoverUi

/** A tapped reminder, to be opened. */
data class ReminderCover(val reminder: ReminderType) : CoverUi

/** The prompt that asks for a review. */
data object PromptCover : CoverUi

/** The reminders a notification can open the app with; resolveTab goes by this order. */
enum class ReminderType {
    MorningNewDream,
    RealityCheck,
    RandomDream,
}

/** The cover's lock and pending reminder, as ReminderCoverViewModel keeps them. */
class ReminderState(val version: Int) {
    /**
     * A new state starts unlocked, with no pending reminder.
     */
    var locked: Boolean = false
    /**
     * This is untyped, so readers cast it. Null means no reminder is pending.
     */
    var reminder: Any? = null
}

/** The lock flag and reminder name read back from the saved state. */
data class CoverSnapshot(val locked: Boolean, val reminderName: String?)
