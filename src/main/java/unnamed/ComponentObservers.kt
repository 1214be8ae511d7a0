package unnamed

/** Told of each sign-in state SignInManager publishes: the sync profile follows it. */
class ComponentObservers(private val component: AppComponent, private val kind: Byte) : (AuthState) -> Unit {
    /**
     * The state passed in is not read; the refresh reads the sync settings itself.
     */
    override fun invoke(state: AuthState) = component.syncSettings.refresh()
}
