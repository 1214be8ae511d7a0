// Stand-in for Compose foundation's KeyboardActions (headless; see README, "Stand-ins in stubs/"):
// the text field's keyboard actions; the stand-in has no keyboard, so they are kept and not run.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldOptions {
    public final Function1 onDone;

    public TextFieldOptions(Function1 onDone, Function1 onGo, int defaults) {
        // onGo is dropped; KeyboardActions keeps it.
        this.onDone = onDone;
    }
}
