/*
 * Adapter over one of two targets, chosen by kind. Kind 0 writes each emitted Boolean into a
 * ReminderCoverViewModel's visible state. Any other kind stores the emitted SnapshotValue into an
 * AtomicReference. Equality and hash both come from a FunctionReferenceImpl that names the target
 * object and a method. Two adapters therefore match when those references are equal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class FunctionAdapter implements Emitter, FunctionBase {
    /**
     * 0 selects the view-model branch; every other value selects the AtomicReference branch.
     */
    public final byte kind;
    public final Object function;

    public FunctionAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.function = obj;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // Built fresh on each call from the held target, the owning class and a method
                // name with its signature.
                return new FunctionReferenceImpl(2, (ReminderCoverViewModel) this.function, ReminderCoverViewModel.class, "setAtRest", "setAtRest(Z)V", 4);
            default:
                return new FunctionReferenceImpl(2, (AtomicReference) this.function, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
        }
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        switch (this.kind) {
            case 0: {
                // A non-Boolean emission throws ClassCastException here.
                Boolean value = (Boolean) obj;
                StateHolder visible = ((ReminderCoverViewModel) this.function).visible;
                // The emitted value goes through setTarget with null as its first argument, rather
                // than being assigned directly.
                visible.setTarget(null, value);
                return Unit.INSTANCE;
            }
            default:
                ((AtomicReference) this.function).set((SnapshotValue) obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Any object that is both an Emitter and a FunctionBase and has an equal delegate
                // counts as equal, not only another FunctionAdapter.
                if ((obj instanceof Emitter) && (obj instanceof FunctionBase)) {
                    return getFunctionDelegate().equals(((FunctionBase) obj).getFunctionDelegate());
                }
                return false;
            // Same rule as kind 0.
            default:
                if ((obj instanceof Emitter) && (obj instanceof FunctionBase)) {
                    return getFunctionDelegate().equals(((FunctionBase) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Uses the same delegate as equals, so equal adapters hash alike.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
