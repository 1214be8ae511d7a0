/*
 * Function0 bound to an IndicationNode; kind chooses the action. Kind 0 reads the node's
 * LocalIndication value, requires it to be an IndicationFactory, stores it, and when it replaces a
 * different earlier factory drops any pending callback and refreshes the node. Any other kind
 * forwards to onIndicationChanged and reports true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndicationInvoker implements Function0 {
    public final byte kind;
    public final IndicationNode node;

    public IndicationInvoker(IndicationNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        IndicationNode node = this.node;
        switch(this.kind) {
            case 0: {
                IndicationFactory factory = (IndicationFactory)FlowUtils.currentLocal(node, IndicationKeys.localIndication);
                if(factory == null) {
                    ThrowHelper.throwIllegalArgument(("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory));
                }
                IndicationFactory previous = node.factory;
                node.factory = factory;
                // No refresh on the first assignment (previous null) or when the same factory is
                // provided again; without a pending callback the refresh happens only while the
                // node is not detached.
                if(previous != null && !Objects2.areEqual(factory, previous)) {
                    BaseCallback pending = node.pending;
                    if(pending == null) {
                        if(!node.detached) {
                            node.pending = null;
                            node.refresh();
                        }
                    }
                    else {
                        // The old callback is removed before clearing the field so that refresh
                        // starts without it.
                        node.removeCallback(pending);
                        node.pending = null;
                        node.refresh();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                node.onIndicationChanged();
                // This kind returns Boolean.TRUE rather than Unit, so its callers get a boolean
                // result.
                return Boolean.TRUE;
            }
        }
    }
}
