/*
 * Draws a slot as a header, an optional leading spacer, the content and an optional trailing
 * spacer, chosen by the slot mode. The mode is compared with the shared space-around and
 * space-before values: both get a spacer before the content, and only space-around also gets one
 * after. Each branch opens and closes its own replaceable group, even when it draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConditionalSlotContent implements Function3 {
    
    public final ComposableLambdaHolder header;

    public final SlotMode mode;

    public final Function2 content;

    public ConditionalSlotContent(ComposableLambdaHolder header, SlotMode mode, Function2 content) {
        this.header = header;
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        SlotScope scope = (SlotScope) p0;
        SlotComposer composer = (SlotComposer) p1;
        int i = ((Number) p2).intValue();
        Integer zero = 0;
        // When the caller left these change bits unset, they are filled in from the composer's
        // check on the scope: 4 if it reports a change, 2 if not.
        if ((i & 6) == 0) {
            i |= composer.changed(scope) ? 4 : 2;
        }
        // The composer decides, from the low bit and whether the masked bits differ from 18,
        // whether to run the body; when it declines, the whole group is skipped.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            this.header.invoke(composer, zero);
            SlotModeValue spaceAround = SharedDefaults.SPACE_AROUND;
            SlotMode slotMode = this.mode;
            // Spacer before the content
            if (!EqualityUtils.areEqual(slotMode, spaceAround) && !EqualityUtils.areEqual(slotMode, SharedDefaults.SPACE_BEFORE)) {
                composer.startReplaceGroup(-1782334633);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1782399020);
                OnboardingContent.spacer(composer, SlotScope.spacingOf(scope));
                composer.endGroup(false);
            }
            this.content.invoke(composer, zero);
            // Spacer after the content
            if (EqualityUtils.areEqual(slotMode, spaceAround)) {
                composer.startReplaceGroup(-1782236332);
                OnboardingContent.spacer(composer, SlotScope.spacingOf(scope));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1782171945);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
