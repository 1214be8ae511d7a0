package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's part of the merged DreamContentLambda (the whole file, left out of the build, is
 * unnamed/DreamContentLambda.java): kind 2, the editor's date button, which closes the keyboard
 * (its DatePickerController is the focus manager) and opens the date picker (LambdaDispatcher2 9).
 */
public final class DreamContentLambda implements Function3 {
    public final byte kind;
    public final Object state;
    public final Object action;
    public final Object label;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = ModifierRoot.INSTANCE;
        EmptyMarker empty = ComposerConstants.empty;
        switch (this.kind) {
            default: // 2
                Draft draft = (Draft) this.state;
                FocusManager pickerController = (FocusManager) this.action;
                EditorViewModel editorViewModel = (EditorViewModel) this.label;
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                visibilityScope.getClass();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The date button is enabled only once a draft exists.
                    boolean zH = draft != null;
                    UiModifier modifierT2 = CoroutineLauncher.testTag(emptyModifier, "dream-date-button");
                    boolean zH2 = composer2.changedInstance(pickerController) | composer2.changedInstance(editorViewModel);
                    Object objL = composer2.rememberedValue();
                    if (zH2 || objL == empty) {
                        objL = new LambdaDispatcher2(pickerController, editorViewModel, (byte) 9);
                        composer2.updateRememberedValue(objL);
                    }
                    IconButtons.iconButton((Function0) objL, modifierT2, zH, null, null, ButtonContents.dateIcon, composer2, 1572912, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public DreamContentLambda(Object state, Object action, Object label, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.label = label;
    }
}
