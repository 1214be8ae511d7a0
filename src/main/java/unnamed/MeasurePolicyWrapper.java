/*
 * Runs a subcomposition measure policy. measure copies layout direction, density and font scale
 * from the incoming scope into the shared SubcomposeScope. It then resets an index counter,
 * invokes the policy with the constraints, and wraps the outcome together with the counter's final
 * value in a SubcomposeResult.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MeasurePolicyWrapper extends UnsupportedIntrinsics {
    public final Function2 policy;
    public final SubcompositionState node;

    public MeasurePolicyWrapper(SubcompositionState node, Function2 policy, String str) {
        super(str);
        this.node = node;
        this.policy = policy;
    }

    @Override
    public final MeasureOutcome measure(DensityProvider scope, List list, long j) {
        SubcompositionState state = this.node;
        SubcomposeScope scopeState = state.scope;
        // These values are copied before the policy is called on either path.
        scopeState.layoutDirection = scope.getLayoutDirection();
        scopeState.density = scope.getDensity();
        scopeState.fontScale = scope.getFontScale();
        boolean lookingAhead = scope.isLookingAhead();
        Function2 function2 = this.policy;
        // When not looking ahead and the root has a lookahead root, the policy runs in the
        // post-lookahead scope and its own counter is used. The trailing byte records which path
        // built the result.
        if (!lookingAhead && state.root.lookaheadRoot != null) {
            state.postLookaheadIndex = 0;
            MeasureOutcome result = (MeasureOutcome) function2.invoke(state.postLookaheadScope, new ConstraintsValue(j));
            int index = state.postLookaheadIndex;
            return new SubcomposeResult(result, state, index, result, (byte) 0);
        }
        state.currentIndex = 0;
        MeasureOutcome result2 = (MeasureOutcome) function2.invoke(scopeState, new ConstraintsValue(j));
        int index2 = state.currentIndex;
        return new SubcomposeResult(result2, state, index2, result2, (byte) 1);
    }
}
