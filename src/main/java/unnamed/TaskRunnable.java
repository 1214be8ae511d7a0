/*
 * Deferred action whose kind byte decides how target and argument are cast and used. Each branch
 * does its work only when enabled is true and returns Unit either way. Kind 0 removes a keyed
 * entry from a saved-state attacher's providers. Kind 2 asks a scope source to confirm closing
 * and, if it agrees, launches a suspend block in the given scope. Any other kind pushes a state
 * derived from a notification type into a task target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable implements Function0 {
    /**
     * The constructor takes kind last, and target and argument must have the types its branch
     * casts to, or invoke throws ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public final boolean enabled;
    public final Object argument;

    @Override
    public final Object invoke() {
        byte i = this.kind;
        DreamMood noMood = null;
        switch (i) {
            case 0: {
                boolean enabled = this.enabled;
                RegistryOwnerHandle handle = (RegistryOwnerHandle) this.target;
                String key = (String) this.argument;
                if (enabled) {
                    SavedStateRegistryAttacher savedStateRegistryAttacher = handle.attacher;
                    // The removal runs while holding the attacher's components lock, so it is
                    // serialized with any other code that synchronizes on that object.
                    synchronized (savedStateRegistryAttacher.components) {
                        StateProviderEntry removed = (StateProviderEntry) savedStateRegistryAttacher.providers.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = this.enabled;
                ScopeSource scopeSource = (ScopeSource) this.target;
                CoroutineScopeB scope = (CoroutineScopeB) this.argument;
                // When enabled is false, && short-circuits and confirmChange is never called; when
                // enabled is true, the launch needs confirmChange to return true for
                // ScopeResult.Closed.
                if (enabled && (Boolean) scopeSource.confirmChange.invoke(ScopeResult.Closed)) {
                    CoroutineLauncher.launch(scope, null, null, new SuspendBlock(scopeSource, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = this.enabled;
                TaskTarget taskTarget = (TaskTarget) this.target;
                DreamNotificationType type = (DreamNotificationType) this.argument;
                if (enabled) {
                    // The task target receives the state that TaskTarget.stateOf maps from the
                    // notification type.
                    taskTarget.update(TaskTarget.stateOf(type));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TaskRunnable(boolean enabled, Object target, Object argument, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.argument = argument;
    }
}
