/*
 * Content callback whose kind byte picks between rendering a continue button directly (kind 0) and
 * delegating to ContinueSection (any other kind). The flag, passed on as 0 or 1, decides whether
 * the button gets a test tag. The second constructor sets kind 2 and treats any nonzero flagBits
 * as true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final Function0 onClick;
    public final boolean flag;
    public final byte kind;

    public ContentLambda4(Function0 param, boolean flag, byte kind) {
        this.kind = kind;
        this.onClick = param;
        this.flag = flag;
    }

    public ContentLambda4(int i, int flagBits, Function0 onClick) {
        super();
        this.kind = 2;
        this.onClick = onClick;
        this.flag = flagBits != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Modifier modifier = ModifierCompanion.INSTANCE;
        boolean fallback = false;
        int flagBit = this.flag ? 1 : 0;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // When the two low bits of changed equal 2, the second argument is false:
                    // changed 6 gives 6 & 3 = 2 and so false, while changed 1 gives true. A
                    // declined check skips to the group end.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        String label = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.continue_on_boarding, composer);
                        Modifier modifier2 = ModifierScope.INSTANCE.adjust(flagBit != 0 ? TagModifiers.testTag(modifier, "onboarding-continue") : modifier);
                        BaseRecord.render(label, this.onClick, modifier2, false, false, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updated = BitUtils.updateChangedFlags(1);
                    ContinueSection.render(this.onClick, composer, updated, flagBit);
                    return Unit.INSTANCE;
                }
        }
    }
}
