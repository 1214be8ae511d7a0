/*
 * Recognizes a press followed by a release on two separate input streams: pointer changes in
 * onPhaseUpdate, held in pendingTrack, and sample batches in onFrameBatch, held in pendingSample.
 * In the Main phase a new press consumes the batch's first item, becomes pending and sets state to
 * waiting when attached. A later batch where everything is released recognizes at the pending
 * position, and consumption, cancellation or movement out of range resets instead. The Final phase
 * cancels when another item was consumed and returns recognized to idle. resetState clears one
 * stream's pending item, chosen by its flag, along with the shared recognition state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class TrackingDetector extends TrackingBase {
    public ConsumableEvent pendingTrack;
    public SampleItem pendingSample;

    public TrackingDetector(TrackerHost trackerHost, TrackerConfig trackerConfig, boolean z, boolean z2, String str, GestureState gestureState, Function0 function0) {
        super(trackerHost, trackerConfig, z, z2, str, gestureState, function0);
    }

    @Override
    public final void onPhaseUpdate(PhaseBatch phaseBatch, Phase phase, long bounds) {
        // Base handling runs first, before this detector reads or consumes any change.
        super.onPhaseUpdate(phaseBatch, phase, bounds);
        if (phase == Phase.Main) {
            if (this.pendingTrack != null) {
                List list = phaseBatch.changes;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (!PointerChecks.changedToUp((ConsumableEvent) list.get(i))) {
                        // still down: cancel when any change is consumed or left the bounds
                        long extendedBounds = touchPadding(bounds);
                        int size2 = list.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            ConsumableEvent change = (ConsumableEvent) list.get(i2);
                            if (change.isConsumed() || PointerChecks.isOutOfBounds(change, bounds, extendedBounds)) {
                                resetState(false);
                                return;
                            }
                        }
                        // A still-down batch that is unconsumed and in bounds keeps the press
                        // pending for the next batch.
                        return;
                    }
                }
                ((ConsumableEvent) list.get(0)).consume();
                // Reached only when every change is up; recognition fires only while attached, but
                // the pending press is cleared either way.
                if (this.attached) {
                    this.state = "recognized";
                    ConsumableEvent consumableEvent = this.pendingTrack;
                    onRecognized(consumableEvent.position, false);
                    completeRecognition();
                }
                this.pendingTrack = null;
            } else if (PhaseChecks.isChangedToDown(phaseBatch, true)) {
                ConsumableEvent firstChange = (ConsumableEvent) phaseBatch.changes.get(0);
                firstChange.consume();
                this.pendingTrack = firstChange;
                if (this.attached) {
                    this.state = "waiting";
                    startTrack(firstChange);
                }
            }
        } else if (phase == Phase.Final) {
            if (this.pendingTrack != null) {
                List list = phaseBatch.changes;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ConsumableEvent change = (ConsumableEvent) list.get(i);
                    // In the Final pass, any consumed change other than the pending one cancels
                    // the press.
                    if (change.isConsumed() && change != this.pendingTrack) {
                        resetState(false);
                        break;
                    }
                }
            }
            // recognized lasts only until the next Final phase, which sets it back to idle.
            if (KotlinHelpers.areEqual(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    @Override
    public final void onDetach() {
        TrackerHost trackerHost = this.host;
        if (trackerHost != null) {
            if (this.pendingPress != null) {
                // Emits the removal only when a host exists and a press is pending; the press is
                // cleared either way.
                trackerHost.emit(new PendingRemoval(this.pendingPress));
            }
        }
        this.pendingPress = null;
        resetState(false);
    }

    @Override
    public final void onAbort() {
        // Clears the sample stream only; a pending pointer track survives an abort.
        resetState(true);
    }

    public final void resetState(boolean z) {
        // true clears pendingSample and false clears pendingTrack; both paths reset recognition
        // with the same flag and set state to idle.
        if (z) {
            this.pendingSample = null;
        } else {
            this.pendingTrack = null;
        }
        clearRecognition(z);
        this.state = "idle";
    }

    @Override
    public final void onFrameBatch(FrameBatch frameBatch, Phase phase) {
        ArrayList list = (ArrayList) frameBatch.samples;
        // State is refreshed first; the listener is then created once, while attached and unset.
        updateState();
        if (this.attached && this.listener == null) {
            TrackingListener trackingListener = new TrackingListener(this);
            registerListener(trackingListener);
            this.listener = trackingListener;
        }
        if (phase == Phase.Main) {
            if (this.pendingSample == null) {
                // With nothing pending, a batch containing any new press makes its first sample
                // pending and consumed.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (SerializerRegistry.isNewPress((SampleItem) list.get(i))) {
                        SampleItem sampleItem = (SampleItem) list.get(0);
                        sampleItem.consumed = true;
                        this.pendingSample = sampleItem;
                        if (this.attached) {
                            this.state = "waiting";
                            startSample(sampleItem);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                SampleItem sample = (SampleItem) list.get(i);
                // An item that is consumed, still pressed or cancelled stops recognition; it cancels if
                // any item was consumed or moved further than touch slop from the pending press.
                if (sample.consumed || sample.pressed || sample.cancelled) {
                    float touchSlop = ((ThresholdProvider) FlowUtils.currentValueOf(this, ThresholdKeys.viewConfiguration)).touchSlop();
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        SampleItem other = (SampleItem) list.get(i2);
                        long position = other.position;
                        SampleItem pending = this.pendingSample;
                        pending.getClass();
                        // For example, a distance of 10 with touchSlop 8 resets, while 6 keeps the
                        // press waiting.
                        boolean movedTooFar = Math.abs(LongKey.distance(LongKey.minus(position, pending.position))) > touchSlop;
                        if (other.consumed || movedTooFar) {
                            resetState(true);
                            return;
                        }
                    }
                    // A stopping sample with every item unconsumed and inside the slop leaves the
                    // press pending.
                    return;
                }
            }
            ((SampleItem) list.get(0)).consumed = true;
            // Reached only when no sample is consumed, pressed or cancelled; the first one is
            // consumed above, and pendingSample is cleared even when not attached.
            if (this.attached) {
                this.state = "recognized";
                SampleItem pending = this.pendingSample;
                pending.getClass();
                onRecognized(pending.position, true);
                completeRecognition();
            }
            this.pendingSample = null;
        } else if (phase == Phase.Final) {
            if (this.pendingSample != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    SampleItem sample = (SampleItem) list.get(i);
                    // Any consumed sample other than the pending one cancels the sample stream in
                    // the Final phase.
                    if (sample.consumed && sample != this.pendingSample) {
                        resetState(true);
                        break;
                    }
                }
            }
            if (KotlinHelpers.areEqual(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }
}
