/*
 * Declares optional lifecycle hooks with empty defaults, so implementers override only what they
 * need; onSuspend returns Unit at once.
 */
package unnamed;

import kotlin.Unit;

public interface Lifecycle {

    default void start() {
    }

    default Object onSuspend(SuspendStateMachine $completion) {
        return Unit.INSTANCE;
    }

    default void onPause() {
    }

    default void onStop() {
    }


}
