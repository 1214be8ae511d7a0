package unnamed;

/**
 * Linked node for a waiting thread. SENTINEL carries no thread.
 */
public final class WaiterNode {
	public static final WaiterNode SENTINEL = new WaiterNode(0);

	public volatile Thread thread;

	public volatile WaiterNode next;

	public WaiterNode() {
		// Captures the constructing thread as this waiter's thread.
		AbstractFutureBase.atomicHelper.putThread(this, Thread.currentThread());
	}

	// Used for the sentinel, which holds no thread
	public WaiterNode(int i) {}
}
