/*
 * Ties a load request to a view and an optional lifecycle. start registers this delegate and the
 * target as lifecycle observers and makes this the view's current delegate, cancelling and
 * detaching whichever delegate held that slot before. awaitAttach makes the same replacement when
 * the view is not attached and then stops the request by throwing CancellationException. onDestroy
 * launches a clearing coroutine for the view's tracker on the main immediate dispatcher.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class ViewTargetRequestDelegate implements TargetDelegate, LifecycleListener {
    public final LoaderEngine loader;
    public final LoadRequest request;
    public final ViewBoundTarget target;
    public final ObservableLifecycle lifecycle;
    public final RequestJob job;

    public ViewTargetRequestDelegate(LoaderEngine loaderEngine, LoadRequest loadRequest, ViewBoundTarget viewBoundTarget, ObservableLifecycle observableLifecycle, RequestJob requestJob) {
        this.loader = loaderEngine;
        this.request = loadRequest;
        this.target = viewBoundTarget;
        this.lifecycle = observableLifecycle;
        this.job = requestJob;
    }

    @Override
    public final Object awaitReady(SuspendStateMachine u) {
        ObservableLifecycle observableLifecycle = this.lifecycle;
        // With no lifecycle there is nothing to wait for, so Unit is returned at once; otherwise
        // the wait goes to awaitStarted.
        return observableLifecycle != null ? CoroutineUtils.awaitStarted(observableLifecycle, u) : Unit.INSTANCE;
    }

    @Override
    public final void awaitAttach() {
        ViewBoundTarget viewBoundTarget = this.target;
        // An attached view needs no action, and returning normally lets the request go on.
        if (viewBoundTarget.getView().isAttachedToWindow()) {
            return;
        }
        ViewRequestTracker tracker = RequestTrackers.trackerFor(viewBoundTarget.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = tracker.currentDelegate;
        if (viewTargetRequestDelegate != null) {
            ObservableLifecycle observableLifecycle = viewTargetRequestDelegate.lifecycle;
            // The previous delegate's job is cancelled before its target and the delegate itself
            // stop observing its lifecycle.
            viewTargetRequestDelegate.job.cancel(null);
            ViewBoundTarget previousTarget = viewTargetRequestDelegate.target;
            if (previousTarget != null && observableLifecycle != null) {
                observableLifecycle.removeObserver(previousTarget);
            }
            if (observableLifecycle != null) {
                observableLifecycle.removeObserver(viewTargetRequestDelegate);
            }
        }
        // Stored as current before the throw, so a later start or awaitAttach on the same view
        // treats this delegate as the previous one and cancels its job.
        tracker.currentDelegate = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(LifecycleSource lifecycleSource) {
        ViewRequestTracker tracker = RequestTrackers.trackerFor(this.target.getView());
        // Any earlier pending clear is cancelled first, so the tracker keeps only the latest one;
        // the lock covers both that swap and the reset of currentDisposable.
        synchronized (tracker) {
            CancellableJob pendingClear = tracker.pendingClear;
            if (pendingClear != null) {
                pendingClear.cancel(null);
            }
            AppScope appScope = AppScope.INSTANCE;
            Dispatcher dispatcher = CoroutineDispatchers.DEFAULT;
            tracker.pendingClear = CoroutineLauncher.launch(appScope, MainDispatcherHolder.dispatcher.immediate, null, new CoroutineBlock(tracker, null, (byte) 13), 2);
            tracker.currentDisposable = null;
        }
    }

    @Override
    public final void start() {
        ObservableLifecycle observableLifecycle = this.lifecycle;
        if (observableLifecycle != null) {
            observableLifecycle.addObserver(this);
        }
        ViewBoundTarget viewBoundTarget = this.target;
        // Removing and then re-adding the target keeps it from being added twice if it was already
        // observing.
        if (viewBoundTarget != null && observableLifecycle != null) {
            observableLifecycle.removeObserver(viewBoundTarget);
            observableLifecycle.addObserver(viewBoundTarget);
        }
        // The same replacement as in awaitAttach, but the request is not stopped afterwards.
        ViewRequestTracker tracker = RequestTrackers.trackerFor(this.target.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = tracker.currentDelegate;
        if (viewTargetRequestDelegate != null) {
            ObservableLifecycle previousLifecycle = viewTargetRequestDelegate.lifecycle;
            viewTargetRequestDelegate.job.cancel(null);
            ViewBoundTarget previousTarget = viewTargetRequestDelegate.target;
            if (previousTarget != null && previousLifecycle != null) {
                previousLifecycle.removeObserver(previousTarget);
            }
            if (previousLifecycle != null) {
                previousLifecycle.removeObserver(viewTargetRequestDelegate);
            }
        }
        tracker.currentDelegate = this;
    }
}
