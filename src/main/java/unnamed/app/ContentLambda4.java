package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's part of the merged ContentLambda4 (the whole file, left out of the build, is
 * unnamed/ContentLambda4.java): kind 1, the delete-account dialog's delete button
 * ("delete-account-confirm", enabled while the typed word matches). Its Compose names are pointed
 * at the stand-in's; the stand-in draws no colours.
 */
public final class ContentLambda4 implements Function2 {
    public final Function0 onClick;
    public final boolean flag;
    public final byte kind;

    public ContentLambda4(Function0 param, boolean flag, byte kind) {
        this.kind = kind;
        this.onClick = param;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier2 modifier = ModifierRoot.INSTANCE;
        boolean fallback = false;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // shouldExecute gets bit 0 of changed and whether the low two bits differ from
                    // 2. When it returns false the whole group is skipped and nothing is drawn.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Modifier2 tagged = CoroutineLauncher.testTag(modifier, "delete-account-confirm");
                        Function3 content = ComposeHelpers.deleteAccountLabel;
                        // The button is enabled only while flag is true. Its content is the shared
                        // deleteAccountLabel lambda, and the "delete-account-confirm" tag is how
                        // tests find it.
                        Buttons.textButton(this.onClick, tagged, this.flag, null, null, null, content, composer, 805306416, 488);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
    }
}
