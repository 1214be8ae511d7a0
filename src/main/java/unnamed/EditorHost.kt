package unnamed

/** What the dream editor's save asks of the app: the user's settings, the Pro state, the analytics log. */
interface EditorHost {
    /**
     * May return null; callers have to handle missing settings.
     */
    fun userSettings(): UserSettings?

    fun isPurchased(): Boolean

    fun logEvent(event: AnalyticsEvent)
}
