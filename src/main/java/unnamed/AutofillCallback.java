/*
 * Dispatches callbacks for an autofill-enabled text node and picks the behaviour by kind. Kind 0
 * writes an autofilled text value into the node's state and flags it as highlighted and changed.
 * Kind 1 appends the current layout's text to a caller's list, and kind 2 applies a text input
 * directly. Every other kind commits text at the selection. All paths work on the owner's shared
 * state and editable flag, and the boolean results report whether the request was handled.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AutofillCallback implements Function1 {
    public final byte kind;
    public final AutofillTextNode owner;

    public AutofillCallback(AutofillTextNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 3 matches none of the cases in invoke, so it falls through to the commit path at its
     * end.
     */
    public AutofillCallback(AutofillTextNode owner, OptionsBuilder options) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        boolean handled = false;

        byte b = this.kind;
        AutofillTextNode node = this.owner;

        switch (b) {
            case 0:
                AutofillEvent event = (AutofillEvent) o;
                node.state.autofillHighlight.setValue(true);
                node.state.contentChanged.setValue(Boolean.TRUE);

                TextLayoutResult layoutResult = node.state;
                AutofillValue autofillValue = event.value;

                CharSequence textValue = null;
                if (autofillValue.isText()) {
                    textValue = autofillValue.getTextValue();
                }

                // A text autofill value is required: for a non-text value textValue stays null,
                // and this getClass call throws NullPointerException before any text is applied.
                textValue.getClass();
                AutofillTextNode.applyText(layoutResult, textValue.toString(), node.editable);
                return Boolean.TRUE;
            case 1:
                List list = (List) o;
                TextLayoutResult layoutState = node.state;
                // While no layout exists yet, the list is left unchanged and the result is false.
                if (layoutState.currentLayout() != null) {
                    TextLayout layout = layoutState.currentLayout();
                    layout.getClass();

                    list.add(layout.text);
                    handled = true;
                }

                return handled;
            case 2:
                TextInput input = (TextInput) o;
                AutofillTextNode.applyText(node.state, input.text, node.editable);
                return Boolean.TRUE;
        }

        // Commit path: a non-editable node leaves handled false and changes nothing.
        TextInput committed = (TextInput) o;
        if (node.editable) {
            InputSession session = node.state.inputSession;
            // Without an input session, the new value is built by hand from the current text and
            // selection.
            if (session == null) {
                EditorState current = node.value;
                String text = current.content.text;

                // The selection packs the start in the high 32 bits and the end in the low 32
                // bits, and both are handed to replaceRange with the committed input.
                long selection = current.selection;
                int rangeDefault = TextRanges.DEFAULT;
                String newText = StringHelpersKt.replaceRange(
                        text,
                        (int) (selection >> 32),
                        (int) (selection & 4294967295L),
                        committed).toString();

                // The cursor collapses just after the inserted text: start 3 and committed "hi"
                // give 5, packed as the range (5, 5).
                int i = (int) (node.value.selection >> 32);
                int length = i + committed.text.length();

                long range = CoroutineLauncher.packRange(length, length);
                node.state.onValueChange.invoke(new EditorState(newText, range, 4));
            } else {
                // With a session, composition is finished before the characters are inserted. The
                // edit processor produces the updated value, which is pushed to the session before
                // onValueChange sees it.
                ResultListener[] mixer = {
                        new FinishComposingTextCommand(),
                        new CharInput(committed, 1)
                };

                List edits = ArrayUtils.listOf(mixer);

                TextLayoutResult state = node.state;
                EditorState updated = state.editProcessor.apply(edits);

                session.update(null, updated);
                state.onValueChange.invoke(updated);
            }

            handled = true;
        }

        return handled;
    }
}
