/*
 * Forwards one activity lifecycle event to the lifecycle tracker of a ScionService's
 * MeasurementDelegate. The constructor records the event code, the activity info and the service.
 * execute later uses that code to pick one tracker callback, passing the stored activity info and
 * the task's timestamp. The tracker is looked up from the delegate each time execute runs, not
 * captured at construction.
 */
package unnamed;

public final class ActivityEventTask extends ScionTask {
    public final byte eventType;
    public final ScionActivityInfo activityInfo;
    public final ScionService scionService;

    public ActivityEventTask(ScionService scionService, ScionActivityInfo activityInfo, byte eventType) {
        // The service's delegate is cast to MeasurementDelegate and handed to ScionTask together
        // with true; a delegate of any other type makes construction throw ClassCastException.
        super((MeasurementDelegate) scionService.delegate, true);
        this.eventType = eventType;
        // Every branch stores the same two values, so eventType changes behavior only in execute.
        switch (eventType) {
            case 1:
                this.activityInfo = activityInfo;
                this.scionService = scionService;
                break;
            case 2:
                this.activityInfo = activityInfo;
                this.scionService = scionService;
                break;
            case 3:
                this.activityInfo = activityInfo;
                this.scionService = scionService;
                break;
            case 4:
                this.activityInfo = activityInfo;
                this.scionService = scionService;
                break;
            default:
                this.activityInfo = activityInfo;
                this.scionService = scionService;
                break;
        }
    }

    @Override
    public final void execute() {
        // The codes map as 0 started, 1 resumed, 2 paused and 3 stopped; any other value, such as
        // 4, is delivered as destroyed.
        switch (this.eventType) {
            case 0: {
                // The tracker is read at run time, so one set on the delegate after the task was
                // built is still the one called.
                ActivityLifecycleTracker tracker = ((MeasurementDelegate) this.scionService.delegate).lifecycleTracker;
                Checks.checkNotNull(tracker);
                tracker.onActivityStartedByScionActivityInfo(this.activityInfo, this.timestamp);
                return;
            }
            case 1: {
                ActivityLifecycleTracker tracker = ((MeasurementDelegate) this.scionService.delegate).lifecycleTracker;
                Checks.checkNotNull(tracker);
                tracker.onActivityResumedByScionActivityInfo(this.activityInfo, this.timestamp);
                return;
            }
            case 2: {
                ActivityLifecycleTracker tracker = ((MeasurementDelegate) this.scionService.delegate).lifecycleTracker;
                Checks.checkNotNull(tracker);
                tracker.onActivityPausedByScionActivityInfo(this.activityInfo, this.timestamp);
                return;
            }
            case 3: {
                ActivityLifecycleTracker tracker = ((MeasurementDelegate) this.scionService.delegate).lifecycleTracker;
                Checks.checkNotNull(tracker);
                tracker.onActivityStoppedByScionActivityInfo(this.activityInfo, this.timestamp);
                return;
            }
            default: {
                ActivityLifecycleTracker tracker = ((MeasurementDelegate) this.scionService.delegate).lifecycleTracker;
                Checks.checkNotNull(tracker);
                tracker.onActivityDestroyedByScionActivityInfo(this.activityInfo, this.timestamp);
                return;
            }
        }
    }
}
