/*
 * Saves a draft as a dream model through the repository and reports whether the insert added a new
 * dream. Only when tracking was requested and the insert added a dream does it log a
 * "dream_created" analytics event, built from the saved model, the purchase state and the user
 * settings. In that same case it counts every stored dream to choose a prompt, and it launches the
 * prompt on the view model's scope without waiting for it.
 */
package unnamed

import java.time.LocalTime
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DreamCreatedTracker(
    private val viewModel: EditorViewModel,
    private val dreamInput: Draft,
    private val shouldTrackCreation: Boolean,
    private val isPhone: Boolean,
    private val reviewPrompter: suspend (PromptType) -> Unit,
) {
    suspend fun track(): Boolean {
        val repository = viewModel.repository
        val host = viewModel.host
        val draft = dreamInput
        val track = shouldTrackCreation

        // Each tag is cast to DraftTag, and the names are looked up against the draft's creation
        // date to get the entries that go into the model.
        val list = draft.tags.mapTo(ArrayList()) { (it as DraftTag).name }
        val list2 = viewModel.tracker.fetchEntries(list, Date(draft.createdAt))
        val createdAt = viewModel.timeSource.invoke() as Long
        // The model's date comes from the time source, while the entry lookup above uses the
        // draft's own createdAt.
        val model = draft.toModel(Date(createdAt), list2)
        // This Boolean gates both the analytics event and the prompt, and it is also what track
        // returns.
        val addedNew = repository.insertDream(model)

        if (track && addedNew) {
            val settings = host.userSettings()
            val numTags = model.tags.size
            val hasTitle = model.title != null
            val hasTags = model.desc != null
            val hasEmoLevel = model.emoLevel != null
            val purchasedPro = host.isPurchased()
            val waitingForTags = viewModel.extracting
            // If settings is null, every flag taken from it becomes false.
            val usesPasscode = settings !== null && settings.passcode.exists
            val morningReminderEnabled = settings !== null && settings.morningReminder.enabled
            val eveningReminderEnabled = settings !== null && settings.eveningReminder.enabled
            val realityScheduleEnabled = settings !== null && settings.realityChecks.enabled
            val dreamSparksEnabled = settings !== null && settings.randomDream.enabled

            val event = AnalyticsEvent("dream_created", false)
            val params = event.params
            params.bundle.putInt("num_tags", numTags)
            // tags_added comes from the same count as num_tags, so a dream with 0 tags sends
            // toParam(false).
            params.putString("tags_added", AnalyticsEvent.toParam(numTags > 0))
            params.putString("title_added", AnalyticsEvent.toParam(hasTitle))
            // description_added is set from model.desc, even though the local is named hasTags.
            params.putString("description_added", AnalyticsEvent.toParam(hasTags))
            params.putString("emo_selected", AnalyticsEvent.toParam(hasEmoLevel))
            params.putString("purchased_pro", AnalyticsEvent.toParam(purchasedPro))
            // hour_of_day is the device's current local hour when the event is logged, not the
            // hour of the dream's createdAt.
            params.putString("hour_of_day", LocalTime.now().hour.toString())
            params.putString("uses_passcode", AnalyticsEvent.toParam(usesPasscode))
            params.putString("pressed_extract_tags", AnalyticsEvent.toParam(waitingForTags))
            params.putString("device_type", if (isPhone) "Phone" else "Tablet")
            params.putString("morning_reminder_enabled", AnalyticsEvent.toParam(morningReminderEnabled))
            params.putString("evening_reminder_enabled", AnalyticsEvent.toParam(eveningReminderEnabled))
            params.putString("daily_reminders_enabled", AnalyticsEvent.toParam(realityScheduleEnabled))
            params.putString("random_dream_reminders_enabled", AnalyticsEvent.toParam(dreamSparksEnabled))
            host.logEvent(event)
        }
        // The count includes the dream just inserted. A 3rd or 6th dream gives REVIEW_PROMPT even
        // for purchased users, while a 4th gives INTERSTITIAL only to users who have not
        // purchased.
        val result = repository.getDreams().size
        val purchased = host.isPurchased()
        val promptType = PromptType.NOTHING
        // Every third saved dream asks for a review; otherwise free users get an interstitial.
        val dreamPrompt = if (addedNew && track) {
            if (result > 0 && result % 3 == 0) {
                PromptType.REVIEW_PROMPT
            } else if (!purchased) {
                PromptType.INTERSTITIAL
            } else {
                promptType
            }
        } else promptType
        // Because the prompter is launched on Main, track returns before the prompt finishes.
        if (dreamPrompt != promptType) {
            viewModel.scope.launch(Dispatchers.Main) {
                reviewPrompter(dreamPrompt)
            }
        }
        return addedNew
    }
}
