/*
 * Wraps an input connection so that each surrounding-text delete is first offered to
 * EditableHelper.deleteSurroundingGuarded on the editor's editable text. The wrapped connection
 * performs its default delete only when that helper returns false. Both delete methods follow this
 * path and differ only in the code-point flag they pass. The constructor stores the TextView and a
 * CompatBridge, and logs the EditorInfo when DebugLogger is enabled.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/*
 * Offers surrounding-text deletes to a helper before the default handling.
 */
public final class DeleteGuardInputConnection extends InputConnectionWrapper {
    public final TextView editor;
    public final CompatBridge guard;

    public DeleteGuardInputConnection(EditorInfo outAttrs, InputConnection target, TextView textView) {
        // Passing false marks the wrapped target as fixed for the life of this wrapper.
        super(target, false);

        CompatBridge onEmitListener = new CompatBridge((byte) 2);
        this.editor = textView;
        this.guard = onEmitListener;

        if (DebugLogger.isEnabled()) {
            DebugLogger debugLogger = DebugLogger.get();
            debugLogger.log(outAttrs);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editableText = this.editor.getEditableText();
        this.guard.getClass();

        // The || short-circuits, so the default char-based delete runs only when the helper
        // returns false.
        return EditableHelper.deleteSurroundingGuarded(this, editableText, beforeLength, afterLength, false) ||
                super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.editor.getEditableText();
        this.guard.getClass();

        // Same path as deleteSurroundingText, but the true flag tells the helper the lengths count
        // code points rather than chars.
        return EditableHelper.deleteSurroundingGuarded(this, editableText, beforeLength, afterLength, true) ||
                super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
