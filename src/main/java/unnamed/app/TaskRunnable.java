package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's part of the merged TaskRunnable (the whole file, left out of the build, is
 * unnamed/TaskRunnable.java): kind 1, a tap on a face of the editor's mood selector.
 */
public final class TaskRunnable implements Function0 {
    public final byte kind;
    public final Object target;
    public final boolean enabled;
    public final Object argument;

    /**
     * Builds kind 1, which passes the mood to the target only while enabled is false.
     */
    public TaskRunnable(Function1 target, boolean enabled, DreamMood argument) {
        // Kind is always 1, so the switch's default branch is the one that runs.
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        DreamMood noMood = null;
        // Only kind 1 is built, so the default branch handles it.
        switch (this.kind) {
            default: { // 1
                Function1 function1 = (Function1) this.target;
                boolean enabled = this.enabled;
                DreamMood mood = (DreamMood) this.argument;
                // When enabled is true the callback receives null, meaning no mood.
                function1.invoke(!enabled ? mood : noMood);
                // Function0 needs a return value; Unit stands for none.
                return Unit.INSTANCE;
            }
        }
    }
}
