package unnamed

import com.torsavio.dreamcatcher.R

/** The paywall's composable labels, written from their caller: the privacy item's (DreamScreenLambda 14). */
object PaywallContents {
    /**
     * With JvmField, Java callers read one shared lambda as a plain static field.
     */
    @JvmField
    val privacyLabel: Function2<Any?, Any?, Unit> = { c: Any?, _: Any? ->
        TextComposables.text(StringResources.stringResource(R.string.privacy_policy, c as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, c, 0, 0, 2)
    }
}
