package unnamed;

public final class MinimumTracker {
    public StateObserver observer;
    public LifecycleState state;

    public final void dispatchEvent(LifecycleHost owner, LifecycleEvent event) {
        LifecycleState newState = event.getTargetState();
        LifecycleState current = this.state;
        // While the observer is notified, the lower of the old and new state is reported
        this.state = newState.compareTo(current) < 0 ? newState : current;
        this.observer.onStateChanged(owner, event);
        this.state = newState;
    }
}
