package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's part of the merged DialogActionsLambda (the whole file, left out of the build, is
 * unnamed/DialogActionsLambda.java): variant 20, the label of the editor's add-from-description
 * button; the account screen's labels: sign out (3), delete account (10), sign in with Google (18). Its Compose names are pointed at the stand-in's.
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
            case 3: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // Only a null check on the receiver; the scope itself is not used.
                rowScope.getClass();
                // Here only 0x11 is checked, since these lambdas have no extra argument whose
                // change state matters; 16 means nothing changed.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.sign_out, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.delete_account, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    // Logo, a 10 dp gap and the label are drawn in this order in a row, so
                    // reordering moves the icon (the stand-in lays out and draws nothing: no gap).
                    IconViews.icon(Painters.painterResource(com.torsavio.dreamcatcher.R.drawable.logo_google_g, composer), null, null, 0L, composer, 440, 120);
                    String label = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.sign_in_with_google, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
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
    }
}
