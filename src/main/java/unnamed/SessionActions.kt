package unnamed

/** A reset of the session flag, and a rerun of the start-up's first stage (LazyProviderFunction kinds 17 and 18). */
class SessionActions(val reset: () -> Unit, val launch: () -> Unit)
