package unnamed

/**
 * The offer badge's countdown text (the content of MultiContentLambda 3's animated text), written
 * from its caller: the current target in the badge's font size.
 */
class CountdownContent(private val fontSize: Long) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?) {
        // The target must be a String; any other type fails the cast during composition.
        TextComposables.text(target as String, null, 0L, fontSize, null, 0L, null, 0L, 0, true, 0, 0, null, composer as Composer, 0, 0, 2)
    }
}
