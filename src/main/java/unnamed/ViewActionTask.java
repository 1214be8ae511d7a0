/*
 * Runnable that performs one of three actions on a registry for a single item, chosen by the type
 * byte: dispatch it, call its listener with the item's view and the registry's actionId if the
 * item is still pending, or remove it from both pending and active.
 */
package unnamed;

import android.view.View;

public final class ViewActionTask implements Runnable {
	public final byte type; // 0 = dispatch, 1 = apply if still pending, other = remove
	public final ViewActionRegistry target;
	public final ViewItem item;

	public ViewActionTask(ViewActionRegistry target, ViewItem item, byte type) {
		this.type = type;
		this.target = target;
		this.item = item;
	}

	@Override
	public final void run() {
		byte type = this.type;
		ViewItem item = this.item;
		ViewActionRegistry target = this.target;

		switch (type) {
			case 0: {
				target.dispatch(item);
				break;
			}
			case 1: {
				if (target.pending.contains(item)) {
					ViewActionListener listener = item.listener;
					View target2 = item.holder.itemView;
					listener.onAction(target2, target.actionId);
				}
				break;
			}
			default: {
				target.pending.remove(item);
				target.active.remove(item);
				break;
			}
		}
	}
}
