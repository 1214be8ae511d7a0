/*
 * Suspension frame for DraggableState.drag: invokeSuspend saves the resumed result, sets label's
 * sign bit, then re-enters drag with itself as the frame.
 */
package unnamed;

public final class DraggableContinuation extends CoroutineFrame
{
	public final DraggableState body;
	public Object result;
	public int label;

	public DraggableContinuation(final DraggableState body, final CoroutineFrame completion) {
		super(completion);
		this.body = body;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.body.drag(null, null, this);
	}
}
