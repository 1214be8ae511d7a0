/*
 * Callback whose behaviour depends on the kind byte, applied to a tree node or an autofill input
 * with the captured options builder. Kind 0 configures a node and always answers false. Any other
 * kind copies an autofill toggle value into the options as a toggle state and reports whether that
 * happened.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function1;

public final class FlowFunction implements Function1 {
    public final byte kind;
    public final OptionsBuilder options;

    public FlowFunction(OptionsBuilder optionsBuilder, byte kind) {
        this.kind = kind;
        this.options = optionsBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        OptionsBuilder optionsBuilder = this.options;
        boolean handled = true;
        switch (kind) {
            case 0:
                ConfigurableNode node = (ConfigurableNode) ((TraversalNode) obj);
                // The node is flagged before its configure block runs, so code reached from that
                // block already sees it as configured.
                node.configured = true;
                node.configure.invoke(optionsBuilder);
                // Invalidation comes after configuration, so the node is refreshed with the new
                // options.
                NodeUtils.invalidate(node);
                // The false result is fixed for this branch regardless of what configure did.
                return Boolean.FALSE;
            default:
                AutofillValue value = ((AutofillInput) obj).value;
                Boolean toggleValue;
                // Only toggle values carry a boolean; text, list and date values leave toggleValue
                // null.
                if (value.isToggle()) {
                    toggleValue = value.getToggleValue();
                } else {
                    toggleValue = null;
                }
                if (toggleValue != null) {
                    // A true toggle maps to On and false to Off, and the method then returns true.
                    SemanticsUtils.setToggleState(optionsBuilder, toggleValue.booleanValue() ? ToggleState.On : ToggleState.Off);
                } else {
                    // A value that is not a toggle leaves the options untouched and yields false.
                    handled = false;
                }
                return Boolean.valueOf(handled);
        }
    }
}
