/*
 * Interval content that starts with one interval of initialSize items. Every item in that interval
 * shares the key provider and content renderer given to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemHolder extends IntervalContent {

	public final MutableIntervalList itemStore;

	public final Function4 contentRenderer;

	public final Function1 keyProvider;

	@Override
	public final MutableIntervalList getItemStore() {
		return itemStore;
	}

	public ItemHolder(Function4 contentRenderer, Function1 Function1, int initialSize) {
		this.contentRenderer = contentRenderer;
		keyProvider = Function1;
		MutableIntervalList itemStore = new MutableIntervalList();
		// The interval is built from the fields, so both fields must be assigned before this line.
		itemStore.addInterval(initialSize, new ItemInterval(this.keyProvider, this.contentRenderer));
		this.itemStore = itemStore;
	}
}
