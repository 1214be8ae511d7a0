package unnamed

/** What the settings screen shows of the account, the sync status and the subscription. */
data class SettingsUi(val account: AuthState, val sync: SyncStatus2, val subscription: Filter, val busy: Boolean)
