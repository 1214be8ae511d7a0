package unnamed

/** The editor's save asks the container for the settings, the Pro state and the analytics log. */
class EditorHostImpl(private val component: AppComponent) : EditorHost {
    /**
     * Each call reads the current value, and nothing is cached here.
     */
    override fun userSettings(): UserSettings? = component.onboardingManager().flow.value

    override fun isPurchased(): Boolean = component.billingManager().state.value.isPro

    /**
     * The event's name and its params bundle pass to the analytics log as given.
     */
    override fun logEvent(event: AnalyticsEvent) = component.analytics().logEvent(event.name, event.params.bundle)
}
