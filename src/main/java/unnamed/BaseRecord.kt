package unnamed

/**
 * The app's primary button, written from its caller (the paywall's continue, ComposeSwitchLambda 2):
 * a clickable node holding its label. Bit 8 of defaults leaves it enabled; the loading flag (bit 16)
 * is taken and not shown (the paywall shows its own busy state).
 */
object BaseRecord {
    @JvmStatic
    fun primaryButton(label: String, onClick: Function0<Any?>, modifier: Modifier2?, enabled: Boolean, loading: Boolean, composer: Composer, changed: Int, defaults: Int) {
        // The content lambda's second argument must be the Composer; its first and third are
        // ignored.
        val content = { _: Any?, c: Any?, _: Any? -> TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, c as Composer, 0, 0, 2); Unit }
        // If bit 8 of defaults is set, the button is enabled whatever enabled holds. loading is
        // never read.
        Buttons.textButton(onClick, modifier, (defaults and 8) != 0 || enabled, null, null, null, content, composer, 0, 0)
    }
}
