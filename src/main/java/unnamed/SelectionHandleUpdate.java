/*
 * Callback that, applied to a SemanticsReceiver, records a HandleInfo under SelectionKeys.HANDLE
 * describing one selection handle. The offset is fetched from offsetProvider on each invoke, so
 * repeated calls publish the current position while the two flags stay fixed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleUpdate implements Function1 {

    /**
     * True anchors the handle on the left, false on the right.
     */
    public final boolean leftSide;

    public final OffsetProvider offsetProvider;

    /**
     * True marks the selection start handle, false the end handle.
     */
    public final boolean startHandle;

    public SelectionHandleUpdate(final OffsetProvider offsetProvider, final boolean startHandle, final boolean leftSide) {
        this.offsetProvider = offsetProvider;
        this.startHandle = startHandle;
        this.leftSide = leftSide;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(final Object receiver) {
        SemanticsReceiver semantics = (SemanticsReceiver) receiver;
        long offset = this.offsetProvider.offset();
        // the last flag is false when the packed offset equals the NaN pair that marks "unspecified"
        semantics.set(SelectionKeys.HANDLE,
                new HandleInfo(startHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd, offset, leftSide ? HandleAnchor.Left : HandleAnchor.Right,
                (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
