package unnamed

/**
 * The PIN pad of the passcode field (UiHelpers.PinKeyboard; PinKeyboard, PinDots and PinButton in the merged
 * UiHelpers.java, which stays out of the build): the dots of the digits entered ("pin-dots"), then
 * the keys row by row, each digit "pin-key-N", the delete key "pin-delete" and, where biometrics
 * are offered, their key "pin-biometric" (else an empty place).
 */
private val keyRows = listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9), listOf(-1, 0, -2))

fun Composer.pinKeyboard(entered: Int, onDigit: (Int) -> Unit, onDelete: () -> Unit, onBiometrics: (() -> Unit)?, icon: IconPainter?) {
    pinNode(ModifierRoot.INSTANCE) {
        pinNode(CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "pin-dots")) {
            // There are always at least four places. For example, entered 1 gives ●○○○, and
            // entered 6 gives six filled dots and no open ones.
            TextRenderer.renderString("●".repeat(entered) + "○".repeat(4 - entered.coerceAtMost(4)), ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
        }
        // In keyRows, -1 marks the bottom-left place (biometrics or empty) and -2 the delete key.
        // Any key of 0 or above is a digit.
        for (row in keyRows) {
            pinNode(ModifierRoot.INSTANCE) {
                for (key in row) {
                    // Each place is grouped by its key, which is unique in the pad. The groups
                    // stay apart when the biometric key comes or goes.
                    startReplaceGroup(key)
                    when {
                        key >= 0 -> pinButton("pin-key-$key", "$key") { onDigit(key) }
                        key == -2 -> pinButton("pin-delete", "⌫", onDelete)
                        // Key -1 shows the biometric key only when both the callback and the icon
                        // are given. Otherwise the place stays empty.
                        onBiometrics != null && icon != null -> pinButton("pin-biometric", "", onBiometrics)
                    }
                    endReplaceGroup()
                }
            }
        }
    }
}

private fun Composer.pinButton(tag: String, label: String, onClick: () -> Unit) {
    pinNode(CoroutineLauncher.testTag(ModifierRoot.INSTANCE, tag).then(ClickableModifier(onClick, true))) {
        TextRenderer.renderString(label, ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
    }
}

private fun Composer.pinNode(modifier: Modifier2, content: Composer.() -> Unit) {
    startReusableNode()
    // A node is created on the first insert and reused on recomposition.
    if (inserting) createNode(NodeFactories.CONSTRUCTOR) else useNode()
    NodeUpdater.set(this, modifier, NodeSetters.SET_MODIFIER)
    content()
    end(true)
}
