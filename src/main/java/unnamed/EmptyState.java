/*
 * An Incomplete state that holds no node list, only whether it is active. toString labels it
 * Active or New.
 */
package unnamed;

public final class EmptyState implements Incomplete {

	public final boolean active;

	@Override
	public final NodeList getList() {
		return null;
	}

	@Override
	public final boolean isActive() {
		return active;
	}

    @Override
    public final String toString() {
        return StringUtil.appendAndBuild(new StringBuilder("Empty{"), active ? "Active" : "New", '}');
    }

	public EmptyState(boolean active) {
		this.active = active;
	}
}
