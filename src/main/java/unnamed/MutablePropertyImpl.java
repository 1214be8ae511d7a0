/*
 * Mutable property reference whose getter and setter come from a single lazily built
 * CallableFunction. That function is requested with ThreadSafetyMode.PUBLICATION from a
 * LazyInitializer over this instance. Both copy methods build a fresh instance from the new owner,
 * the current name and the given signature.
 */
package unnamed;

import java.util.Objects;

public final class MutablePropertyImpl extends PropertyReferenceBase implements MutableProperty {
    /**
     * Built on first access and then shared, so set and getGetter always use the same
     * CallableFunction.
     */
    public final LazyValue lazyCallable;

    public MutablePropertyImpl(OwnerContainer ownerContainer, String str, String str2, Object obj) {
        super(ownerContainer, Objects.requireNonNull(str), Objects.requireNonNull(str2), obj);
        this.lazyCallable = Checks2.lazy(ThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 11));
    }

    @Override
    public final PropertyReferenceBase copyWithReceiver(OwnerContainer ownerContainer, Signature signature) {
        // The getClass calls only act as null checks on both arguments before the copy is built.
        ownerContainer.getClass();
        signature.getClass();
        return new MutablePropertyImpl(ownerContainer, getName(), signature);
    }

    @Override
    public final Property copyWithOwner(OwnerContainer ownerContainer, Signature signature) {
        ownerContainer.getClass();
        signature.getClass();
        return new MutablePropertyImpl(ownerContainer, getName(), signature);
    }

    /**
     * Forwards the receiver and the new value to the lazily built callable, which creates it on
     * first use.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((CallableFunction) this.lazyCallable.getValue()).call(obj, obj2);
    }

    @Override
    public final Getter getGetter() {
        return (CallableFunction) this.lazyCallable.getValue();
    }

    public MutablePropertyImpl(OwnerContainer ownerContainer, Descriptor descriptor, Signature signature) {
        super(Objects.requireNonNull(ownerContainer), descriptor, Objects.requireNonNull(signature));
        this.lazyCallable = Checks2.lazy(ThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 11));
    }
}
