package unnamed

/** Whether the app's window is kept out of screenshots, as `ActivityEventCollector` compares it. */
enum class WindowSecurity { SECURE }

/** The window security modes under the name `ActivityEventCollector` reads them by. */
object WindowSecurityModes {
    @JvmField val SECURE = WindowSecurity.SECURE
}
