package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's part of the merged DialogActionsLambda (the whole file, left out of the build, is
 * unnamed/DialogActionsLambda.java): variant 20, the label of the editor's add-from-description
 * button; the interpretation settings' "How does it work?" (24) and its info's OK (25); the
 * missing-access dialog's open settings (27) and cancel (28). Its Compose names are pointed at the stand-in's.
 */
public final class DialogActionsLambda implements Function3 {
    public final byte $arg0;

    public DialogActionsLambda(byte variant) {
        this.$arg0 = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean yes = true;
        boolean no = false;
        switch (this.$arg0) {
            case 24: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.how_does_it_work, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 25: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 27: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.open_settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 28: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        ButtonRowScope rowScope = (ButtonRowScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        rowScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
            Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.extract_from_desc, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
