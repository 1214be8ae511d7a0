package unnamed

/** Opens the shell where it starts. */
data object StartDestination
