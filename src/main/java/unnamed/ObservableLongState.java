/*
 * Keeps the last reported packed size and calls onChange with a PackedSize only when a new size
 * differs from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservableLongState extends ModifierNode implements SizeChangeListener {
    public long value;
    public Function1 onChange;

    @Override
    public final boolean autoInvalidate() {
        return true;
    }

    @Override
    public final void onSizeChanged(long value) {
        // The field is updated after the callback, so during onChange it still holds the previous
        // size.
        if (!PackedSize.isEqual(this.value, value)) {
            this.onChange.invoke(new PackedSize(value));
            this.value = value;
        }
    }
}
