/*
 * Reflected mutable single-receiver property whose setter object is built on first use and cached,
 * so getSetter and set share one instance.
 */
package unnamed;

public final class LazyDelegateProperty extends MutableProp1Impl implements MutablePropertyView {

  public final LazyValue setter$delegate;

  public LazyDelegateProperty(BracketMatcher owner, String name, Object boundReceiver, PropertyDescriptor descriptor, PropertySignature signature) {
    super(owner, name, boundReceiver, descriptor, signature);
    this.setter$delegate = Checks2.lazy(ThreadSafetyMode.PUBLICATION, new ReflectionInitializer(this, (byte) 3));
  }

  @Override
  public final ReflectedProperty copy(BracketMatcher owner, PropertySignature signature) {
    // The copy drops any bound receiver and keeps this property's name and descriptor, taking the
    // new owner and signature.
    Object receiver = CallableRef.NO_RECEIVER;
    PropertyDescriptor descriptor = this.descriptor;
    return new LazyDelegateProperty(owner, this.name, receiver, descriptor, signature);
  }

  @Override
  public final void set(Object receiver, Object value) {
    ((PropertySetterImpl)this.setter$delegate.getValue()).call(receiver, value);
  }

  @Override
  public final PropertySetter getSetter() {
    return (PropertySetterImpl)this.setter$delegate.getValue();
  }
}
