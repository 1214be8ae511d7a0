/*
 * Draws the inner content of dialog and screen buttons, with one variant per instance chosen by
 * the byte given at construction. Every variant first asks the composer whether to draw, using the
 * changed flags, and otherwise skips to the end of the group so the earlier output is kept.
 * Variant 19 draws an illustration with padding and a test tag, and reads only the composer and
 * flags. All other variants take a button row scope as their first argument and draw a string
 * resource as text. Variant 18 puts an icon before its text, and variant 22 uses the theme's
 * danger colour. Any variant without its own case draws the extract-from-description label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's part of the merged DialogActionsLambda (the whole file, left out of the build, is
 * unnamed/DialogActionsLambda.java): variant 20, the label of the editor's add-from-description
 * button; 21 to 23, the editor's leave dialog's save, discard and keep labels; variant 19, the
 * drill-down's empty state; the account screen's labels: sign out (3), delete account (10), sign in
 * with Google (18); the interpretation settings' "How does it work?" (24) and its info's OK (25);
 * the missing-access dialog's open settings (27) and cancel (28). Its Compose names are pointed at the stand-in's.
 */
public final class DialogActionsLambda implements Function3 {
    /**
     * Fixed at construction. For example, 22 gives the discard label in the danger colour, 19
     * gives the empty-state illustration, and 20 or any other unlisted value gives the
     * extract-from-description label.
     */
    public final byte $arg0;

    public DialogActionsLambda(byte variant) {
        this.$arg0 = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean yes = true;
        boolean no = false;
        // Checked before the casts because this body takes no row scope: obj is never read here,
        // so it may be null or of any type.
        if (this.$arg0 == 19) {
            UiComposer composer = (UiComposer) obj2;
            int flags = (Integer) obj3;
            // Draws unless shouldExecute declines. Its second argument is false only when flags &
            // 0x11 equals 16, so flags 16 gives false, while flags 0 or 17 give true.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                // The test tag is the name UI tests look up to find the drill-down's empty state,
                // so renaming it breaks those lookups.
                CoroutineUtils.Illustration(FeatureLayout.DREAMS_EMPTY,
                        TestingUtils.testTag(Paddings.padding(EmptyModifier.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, 13), "drill-down-empty"),
                        composer, 0);
            } else {
                // Skipping keeps the previously composed content in place instead of drawing it
                // again.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // These casts run before the variant is chosen, so a wrong argument type throws
        // ClassCastException even for a variant that does not use it.
        ButtonRowScope rowScope = (ButtonRowScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        // Throws NullPointerException on a null scope, although the scope is not otherwise used.
        rowScope.getClass();
        switch (this.$arg0) {
            case 3: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    // The string resource is resolved through the composer, so the label follows
                    // the current locale and configuration.
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.sign_out, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Same skip test as the other labels: flags 16 skips, while flags 0 or 17 draw.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.delete_account, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    // Logo, a 10 dp gap and the label are drawn in this order in a row, so
                    // reordering moves the icon (the stand-in lays out and draws nothing: no gap).
                    IconViews.icon(Painters.painterResource(com.torsavio.dreamcatcher.R.drawable.logo_google_g, composer), null, null, 0L, composer, 440, 120);
                    String label = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.sign_in_with_google, composer);
                    // Unlike the other labels, this call passes its own changed value and default
                    // mask to Texts.text, so keep both in step when editing its arguments.
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 131006);
                } else {
                    // On a skip neither the logo nor the label is drawn again; both keep their
                    // earlier output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.how_does_it_work, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // A plain label with every styling argument left at its default, like variants 3,
                // 10, 24, 27, 28, 21 and 23.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.open_settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    // The theme's dangerColor is read from the composition while drawing, so the
                    // discard label follows theme changes. The mask 262138 instead of 262142 makes
                    // Texts.text use that colour rather than its default.
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.discard_changes, composer), null, ((ThemeColors) composer.consume(ThemeColorsKt.localColors)).dangerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    // Keep editing uses default styling, which sets it apart from the red-tinted
                    // discard label of variant 22.
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.keep_editing, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by every variant not handled above, 20 among them, so an unknown variant draws
        // this label instead of failing.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
            Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.extract_from_desc, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
