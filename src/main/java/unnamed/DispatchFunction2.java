/*
 * Bundles up to three captured values, an owner and changed-bit flags into a two-argument function
 * that re-runs one composable call. The kind byte, fixed at construction, picks both the target
 * and how first, second, third and owner are cast in invoke. Kind 0 calls PanelComposables.panel,
 * 1 calls ListComposables.itemList, 2 calls the host's content, and any other kind calls
 * StyleComposables.styleSelector. Each branch takes the Composer from invoke's first argument and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    /**
     * Branch selector for invoke. The first and third constructors fix it at 2 and 1; the general
     * constructor takes it from the caller.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final FunctionBase owner;
    /**
     * Changed flags from the creating call, passed through BitUtils.updateChangedFlags with bit 0
     * set on every invoke.
     */
    public final int flags;

    public DispatchFunction2(HostedMotionLayerImpl host, Object first, Object second, Object third, int i) {
        this.kind = 2;
        this.owner = host;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = i;
    }

    /**
     * The caller chooses kind here, so the argument types must match what invoke casts for that
     * kind, or invoke throws ClassCastException.
     */
    public DispatchFunction2(Object obj, Object obj2, Object obj3, FunctionBase functionBase, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.owner = functionBase;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int flags = this.flags;
        FunctionBase owner = this.owner;
        switch (b) {
            case 0: {
                Function0 onClick = (Function0) first;
                Modifier2 modifier = (Modifier2) second;
                LayoutSpec layout = (LayoutSpec) third;
                HostedMotionLayerImpl host = (HostedMotionLayerImpl) owner;
                Composer composer = (Composer) obj;
                PanelComposables.panel(onClick, modifier, layout, host, composer, BitUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ItemMapping mapItems = (ItemMapping) first;
                MutableState items = (MutableState) third;
                Modifier2 modifier = (Modifier2) second;
                HostedMotionLayerImpl host = (HostedMotionLayerImpl) owner;
                Composer composer = (Composer) obj;
                ListComposables.itemList(mapItems, items, modifier, host, composer, BitUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                HostedMotionLayerImpl host = (HostedMotionLayerImpl) owner;
                Composer composer = (Composer) obj;
                int changed = BitUtils.updateChangedFlags(flags) | 1;
                // The three stored values are passed uncast, so the host's content method decides
                // how to treat them.
                host.content(this.first, this.second, this.third, composer, changed);
                return Unit.INSTANCE;
            }
            // Here owner is cast to Function1, so this branch can only be reached through the
            // general constructor with a Function1 as owner.
            default: {
                Boolean value = (Boolean) first;
                BorderStyle style = (BorderStyle) second;
                LifecycleHost lifecycleHost = (LifecycleHost) third;
                Function1 onCaptionFontSizeChanged = (Function1) owner;
                Composer composer = (Composer) obj;
                StyleComposables.styleSelector(value, style, lifecycleHost, onCaptionFontSizeChanged, composer, BitUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The list state goes to third and the modifier to second, which matches the casts in case 1.
     */
    public DispatchFunction2(ItemMapping mapItems, MutableState mutableState, Modifier2 modifier2, HostedMotionLayerImpl host, int i) {
        this.kind = 1;
        this.first = mapItems;
        this.third = mutableState;
        this.second = modifier2;
        this.owner = host;
        this.flags = i;
    }
}
