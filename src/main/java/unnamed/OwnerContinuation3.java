/*
 * Suspension frame for `DreamRepository.load`, keeping the resume result and label between
 * suspensions.
 */
package unnamed;

public final class OwnerContinuation3 extends ContinuationImpl {
    public final DreamRepository repository;
    public Object result;
    public int label;

    public OwnerContinuation3(DreamRepository dreamRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = dreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of `label` to mark a resume, then re-enters `load` with this frame in
        // place of a fresh argument.
        this.label |= 0x80000000;
        return this.repository.load(null, this);
    }
}
