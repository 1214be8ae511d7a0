/*
 * A Runnable that calls onInitialized on every stored callback when its type is 1, and calls
 * onFailed on every stored callback otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements Runnable {

	public final ArrayList callbacks;

	public final byte type;

	public CallbackDispatcher(List list, int i, Throwable unusable) {
		Exceptions.requireNonNull(list, "initCallbacks cannot be null");
		// The list is copied into a new ArrayList, so later changes to the caller's list do not
		// change which callbacks run.
		callbacks = new ArrayList(list);
		// Only the low byte of i is kept, so any int whose low byte is 1, such as 257, selects
		// onInitialized.
		type = (byte) i;
	}

	@Override
	public final void run() {
		ArrayList arraylist = callbacks;
		int i = arraylist.size();
		if (type != 1) {
			for (int j = 0; j < i; j++) {
				((InitCallback)arraylist.get(j)).onFailed();
			}
		} else {
			for (int k = 0; k < i; k++) {
				((InitCallback)arraylist.get(k)).onInitialized();
			}
		}
	}
}
