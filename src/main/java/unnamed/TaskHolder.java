/*
 * A future that holds a Task. reset drops the task, and describe returns the task's string form,
 * or an empty string when no task is held.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskHolder extends AbstractFuture {

	public Task task;

	@Override
	public final void reset() {
		task = null;
	}

	@Override
	public final String describe() {
		Task task1 = task;
		String s;
		if (task1 == null) {
			s = "";
		} else {
			s = task1.toString();
		}
		return s;
	}
}
