package unnamed

/** The text styles of the theme: body text at 16 sp, regular weight. */
val OpalTypography = TypographyScheme(TextStyleSpec(16f, 400))

/** The app's theme: provides its text styles (TypographyLocals) to content. */
fun Composer.OpalTheme(content: Composer.() -> Unit) {
    // Every startProviders needs its endProviders after the content; only content composed between
    // the two sees OpalTypography.
    startProviders(arrayOf(TypographyLocals.LOCAL_TYPOGRAPHY.provides(OpalTypography)))
    content()
    endProviders()
}
