/*
 * Continuation that keeps the locals of a suspending OwnerHost.resume call between suspensions.
 * invokeSuspend records the result, sets the sign bit of label while keeping its other bits, and
 * re-enters resume with this object.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {

    public int label;
    public SiblingSlot state;
    public TagList tags;
    public Object value;
    public PendingItem next;
    public ItemProducer producer;
    public int index;
    public Object result;
    public final OwnerHost owner;

    public OwnerContinuation(OwnerHost owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, null, null, null, null, this);
    }
}
