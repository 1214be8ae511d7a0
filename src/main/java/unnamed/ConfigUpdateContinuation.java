/*
 * Suspend lambda that takes four arguments plus a continuation and returns their combination as
 * one CombinedState, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ConfigUpdateContinuation extends SuspendBlock implements Function5 {
    /**
     * These fields carry the arguments from invoke into invokeSuspend.
     */
    public AppSettings settings;
    public UserProfile profile;
    public SessionOptions options;
    public boolean forceSync;

    public ConfigUpdateContinuation(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppSettings settings = this.settings;
        UserProfile profile = this.profile;
        SessionOptions options = this.options;
        boolean forceSync = this.forceSync;
        // A failed result from resumption is rethrown here before any state is built.
        ResultChecks.throwOnFailure(result);
        return new CombinedState(settings, profile, options, forceSync);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        AppSettings settings = (AppSettings) arg1;
        UserProfile profile = (UserProfile) arg2;
        SessionOptions options = (SessionOptions) arg3;
        // Unboxing throws NullPointerException if the fourth argument is null.
        boolean forceSync = (Boolean) arg4;
        Continuation2 continuation = (Continuation2) arg5;
        // A fresh instance per call keeps captured fields from being shared between invocations.
        // The arity of 5 counts the continuation.
        ConfigUpdateContinuation copy = new ConfigUpdateContinuation(5, continuation);
        copy.settings = settings;
        copy.profile = profile;
        copy.options = options;
        copy.forceSync = forceSync;
        return copy.invokeSuspend(Unit.INSTANCE);
    }
}
