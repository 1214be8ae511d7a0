// The app's part of the merged ActionRunner2 (the whole file, left out of the build, is
// unnamed/ActionRunner2.kt): the large title bar of a screen (LargeTitleBar, "large-title-bar"),
// on the stand-in's top app bar. The R8 lambda classes whose bodies are not in the tree stand as
// Kotlin lambdas, each named where it stands.
@file:JvmMultifileClass
@file:JvmName("ActionRunner2")

package unnamed

fun LargeTitleBar(
    title: String,
    scrollBehavior: ScrollBehavior,
    navigationIcon: ComposableLambdaImpl,
    actions: ComposableLambdaImpl?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1786672052)
    // Each parameter has a three-bit slot, where 4 means changed and 2 means the same: title sits
    // at 2/4, scrollBehavior at 16/32 and navigationIcon at 128/256.
    var dirty = (if (composer.changed(title)) 4 else 2) or changed or (if (composer.changed(scrollBehavior)) 32 else 16) or
        (if (composer.changedInstance(navigationIcon)) 256 else 128)
    val actionsDefault = defaults and 8
    // Bit 8 of defaults means actions was omitted. It is then marked static (0xc00) and replaced
    // by emptyActions.
    if (actionsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        // Instances are compared only when the caller has not already stated what became of
        // actions.
        dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
    }
    val resolvedActions: ComposableLambdaImpl?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        resolvedActions = if (actionsDefault != 0) emptyActions else actions
        val modifier = CoroutineLauncher.testTag(UiModifier.EMPTY, "large-title-bar")
        val colors = BarColors.colors(
            (composer.consume(ThemeColorsKt.localColors) as ThemeColors).barColor,
            (composer.consume(ThemeColorsKt.localColors) as ThemeColors).barColor,
            composer,
            60
        )
        TopBars.largeTopAppBar(
            // TextContent kind 5: the title.
            ComposableLambdas.remember(2045488379, { c: Any?, _: Any? -> Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142) }, composer),
            modifier, navigationIcon, resolvedActions, 0.0f, 0.0f, null, colors, scrollBehavior, composer,
            0x36 or (dirty and 0x380) or (dirty and 0x1c00) or ((dirty shl 21) and 0xe000000)
        )
    } else {
        // When the body is skipped, defaults still carries bit 8, so the restart resolves the
        // default again.
        composer.skipToGroupEnd()
        resolvedActions = actions
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets the resolved actions, so recomposition keeps the default instead
        // of null (TitleBarRestart kind 1).
        scope.block = { c: Any?, _: Any? -> LargeTitleBar(title, scrollBehavior, navigationIcon, resolvedActions, c as Composer, BitUtils.updateChangedFlags(changed or 1), defaults) }
    }
}

// AppUi.emptyActions: the actions slot when a screen gives none.
private val emptyActions = ComposableLambdaImpl(-1100000100, false, { _: Any?, _: Any?, _: Any? -> })
