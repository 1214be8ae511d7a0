package unnamed

/** The app shell's two tabs. */
enum class HomeTab { DreamsTab, PatternsTab }

/** Opens the shell on [tab], with an action to run there (none when null). */
data class TabState(val action: Any?, val tab: HomeTab)

/** Opens the shell where it starts. */
data object StartDestination
