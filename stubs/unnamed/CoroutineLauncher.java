// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the test-tag modifier
// functions that the screens call on this holder; and kotlinx.coroutines' launch with its
// defaults (bit 1: no context, bit 2: the default start), under the name the actions call it by.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    /** The column's top arrangement (Arrangement.Top), as the about screen reads it. */
    public static final ArrangementSpec topArrangement = new ArrangementSpec("Top");

    public static UiModifier testTag(Modifier2 modifier, String tag) {
        return modifier.then(new TestTagModifier(tag));
    }

    public static UiModifier withTag(Modifier2 modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static UiModifier withTestTag(Modifier2 modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
