/*
 * Draws the inner content of dialog titles and texts, top bars, back buttons and the dream
 * detail's menu items, with one body per instance chosen by the byte id. Each body casts its two
 * arguments to the composer and the changed flags. It draws only if the composer's shouldExecute
 * allows it, where the second argument is false just when the low two bits of the flags equal 2;
 * otherwise it skips to the end of its group. Text bodies resolve a string resource through the
 * composer and hand it to Texts.text, and icon bodies build a painter from a drawable resource.
 * The danger and bar colours are read from the theme in the composition each time a body draws.
 * Any id without its own case draws the delete icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's part of the merged DialogContentLambda (the whole file, left out of the build, is
 * unnamed/DialogContentLambda.java): the sign-out dialog's title (2) and text (3), the delete-account
 * dialog's title (16), the about screen's title (9), back (10) and top bar (11), God mode's title (19), back
 * (20) and top bar (21), the back button's icon (24), the export dialog's title and text (12, 13), the dream detail's delete confirmation (title 22, text 23) and
 * its menu's edit (label 26, icon 27) and delete (label 28, icon: the default), their Compose names
 * pointed at the stand-in's (the palette is the theme's colours).
 */
public final class DialogContentLambda implements Function2 {
    // Selects which of the lambda bodies below runs
    public final byte id;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Holds the resolved string for the bodies that draw a single resource as text.
        String name;
        switch (this.id) {
            case 2: {
                Composer composer = (Composer) p0;
                // Unboxing throws NullPointerException if the flags argument is null.
                int i = ((Integer) p1).intValue();
                // For example, flags 2 skips drawing, while flags 0, 1 or 3 draw.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.sign_out_title, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping keeps the title drawn in the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Drawn by a separate instance from the title (case 2), so each string is
                    // composed in its own group.
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.sign_out_confirm, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Uses the same plain-text call as the other titles, with every styling
                    // argument left at its default.
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.about_title, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Same call as case 20, so the about screen and God mode share one back widget
                    // with its default argument.
                    WidgetsKt.widget(null, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The title and navigation slots are fixed lambdas from TopBarSlots. The bar
                    // colour is read from the theme while drawing, so a theme change recolours the
                    // bar.
                    TopBars.topBar(TopBarSlots.title, null, TopBarSlots.navigationIcon, null, 0.0F, null,
                            BarColors.colors(((ThemeColors) composer.consume(ThemeColorsKt.localColors)).barColor, 0L, composer, 62),
                            composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // God mode's title, drawn inside the top bar built by case 21.
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.god_mode, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Identical to case 10; the two screens differ only in the bars built by cases
                    // 11 and 21.
                    WidgetsKt.widget(null, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Same layout and colours as case 11, but with the title and navigation slots
                    // from WidgetsKt, which gives God mode its own title and back.
                    TopBars.topBar(WidgetsKt.title, null, WidgetsKt.navigationIcon, null, 0.0F, null,
                            BarColors.colors(((ThemeColors) composer.consume(ThemeColorsKt.localColors)).barColor, 0L, composer, 62),
                            composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Unlike the edit and delete icons, this one gets a content description from
                    // navigate_back, so accessibility services can announce it.
                    IconViews.icon(Painters.painterResource(com.torsavio.dreamcatcher.R.drawable.icon_back, composer),
                            StringResources.stringResource(com.torsavio.dreamcatcher.R.string.navigate_back, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Only the delete-account dialog's title is drawn here; its confirm button
                    // lives in ContentLambda4.
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.delete_account_title, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Title of the export dialog; its text is drawn by case 13.
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.export_dreams, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The description string is drawn as one block at default styling.
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.export_dreams_desc, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Title of the dream detail's delete confirmation; its text is drawn by case
                    // 23.
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.delete_dream, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Two resources joined in this order with a single space, so translations of
                    // both must read well side by side.
                    String text = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.are_you_sure, composer) + " "
                            + StringResources.stringResource(com.torsavio.dreamcatcher.R.string.this_cannot_be_undone, composer);
                    Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The edit menu item's label; its icon is drawn by case 27.
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.edit, composer);
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // No content description, so the icon counts as decoration next to the edit
                    // label from case 26.
                    IconViews.icon(Painters.painterResource(com.torsavio.dreamcatcher.R.drawable.icon_edit, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    name = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.delete, composer);
                    // The same theme danger colour that the default case gives the delete icon, so
                    // the label and its icon match.
                    long color = ((ThemeColors) composer.consume(ThemeColorsKt.localColors)).dangerColor;
                    // The mask 262138 instead of 262142 makes Texts.text use the colour argument
                    // rather than its default.
                    Texts.text(name, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every id not listed above, so an unknown id draws the delete icon rather
            // than failing.
            default: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Tinted with the theme's dangerColor and given no content description; the
                    // mask 4 instead of 12 is what lets that tint argument through.
                    IconViews.icon(Painters.painterResource(com.torsavio.dreamcatcher.R.drawable.icon_delete, composer), null, null,
                            ((ThemeColors) composer.consume(ThemeColorsKt.localColors)).dangerColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The id never changes after construction, so each instance always draws the same body.
     */
    public DialogContentLambda(byte b) {
        this.id = b;
    }
}
