/*
 * Modifier node that publishes insets under the ConsumedInsetsProvider key. Attaching registers a
 * consumer callback, derives consumedInsets from defaultInsets through the overridable
 * consumeInsets hook, and pushes an update. Reattaching resets consumedInsets to defaultInsets and
 * pushes an update without calling the hook.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends ModifierNode implements TraversalNode {

    public InsetsValue defaultInsets;
    /**
     * The chained assignment sets defaultInsets to emptyInsets first, so both fields start equal.
     */
    public InsetsValue consumedInsets = defaultInsets = ArrayUtils.emptyInsets;

    @Override
    public void onAttach() {
        ArrayUtils.registerConsumer(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, (byte) 1));
        this.applyConsumedInsets();
    }

    @Override
    public void onReattach() {
        this.consumedInsets = this.defaultInsets;
        ArrayUtils.updateConsumer(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, (byte) 0));
    }

    @Override
    public final void onReset() {
        this.defaultInsets = ArrayUtils.emptyInsets;
    }

    /**
     * Identity by default, so consumedInsets equals defaultInsets unless a subclass overrides
     * this.
     */
    public InsetsValue consumeInsets(InsetsValue insets) {
        return insets;
    }

    public void applyConsumedInsets() {
        this.consumedInsets = this.consumeInsets(this.defaultInsets);
        ArrayUtils.updateConsumer(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, (byte) 0));
    }

    @Override
    public final Object getKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
