/*
 * A single Function2 class that runs one of several unrelated two-argument bodies, picked by the
 * id byte fixed at construction. Some bodies copy an immutable model with a new extensions map,
 * some index into text, some join values into a string, and the rest take a Composer and change
 * flags and either draw an icon or only skip. Callers must pass arguments whose types match the
 * chosen id, since every branch casts without checking.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    // Selects which of the lambda bodies below runs
    public final byte id;

    public DialogContentLambda(int i) {
        this.id = 0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String name;
        // Any id without its own case, such as 2, 3 or 9, falls to the default branch and runs the
        // delete-icon body.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) p0;
                DialogBodies.render(BitUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                SecurityScheme receiver = (SecurityScheme) p0;
                Map newExts = (Map) p1;
                String description = receiver.description;
                SecuritySchemeLocation location = receiver.location;
                // Builds a new scheme that keeps description, location and name and takes p1 as
                // its extensions map; the receiver itself is left as it was.
                return new SecurityScheme(description, location, receiver.name, newExts);
            }
            case 4: {
                CharSequence sequence = (CharSequence) p0;
                // p1 must be an Integer index; charAt throws for an index outside 0 to length
                // minus one.
                return sequence.charAt(((Integer) p1).intValue());
            }
            case 5: {
                TextValue value = (TextValue) p0;
                return value.text.charAt(((Integer) p1).intValue());
            }
            case 6: {
                String acc = (String) p0;
                ElementValue element = (ElementValue) p1;
                // Fold step: an empty accumulator yields the element alone, otherwise a comma
                // separator is added, so folding a then b from "" gives "a" and then "a, b".
                return acc.length() == 0 ? element.toString() : (acc + ", " + element);
            }
            case 7: {
                StringBuilder builder = (StringBuilder) p0;
                Segment segment = (Segment) p1;
                // A separator is written only when the builder already holds more than one
                // character; an empty or one-character builder gets the segment with no separator.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                builder.append(segment);
                return builder;
            }
            case 8: {
                OpenApiComponents receiver = (OpenApiComponents) p0;
                Map extensions = (Map) p1;
                // Copies every component map of the receiver into a new instance and replaces only
                // the extensions with p1.
                return new OpenApiComponents(receiver.schemas, receiver.responses, receiver.parameters, receiver.examples, receiver.requestBodies, receiver.headers, receiver.securitySchemes, receiver.links, receiver.callbacks, receiver.pathItems, receiver.servers, extensions);
            }
            // cases 10 and 11 (the about screen's back and top bar) are the app's: unnamed/app/DialogContentLambda.java
            // cases 12 and 13 (the export dialog's title and text) are the app's: unnamed/app/DialogContentLambda.java
            case 14: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                // p1 holds the change flags; shouldExecute gets bit 0 and whether bits 0 and 1
                // differ from 2, e.g. flags 2 give (0, false) and flags 3 give (1, true); on false
                // the group is skipped, otherwise this body emits nothing.
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // cases 19 to 21 (God mode's title, back and top bar) and 24 (the back icon) are the app's: unnamed/app/DialogContentLambda.java
            case 25: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Draws the more-options drawable, passing the options string resource as the
                    // second argument.
                    IconViews.icon(Painters.painterResource(com.torsavio.dreamcatcher.R.drawable.icon_more, composer),
                            StringResources.stringResource(com.torsavio.dreamcatcher.R.string.options, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Draws the delete drawable with no string, passing the dangerColor read from
                    // Palettes.localPalette where case 25 passes 0L.
                    IconViews.icon(Painters.painterResource(com.torsavio.dreamcatcher.R.drawable.icon_delete, composer), null, null,
                            ((ColorPalette) composer.consume(Palettes.localPalette)).dangerColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DialogContentLambda(byte b) {
        this.id = b;
    }
}
