/*
 * A Lazy whose get always returns the one ProvidedValue created with this object; instance is the
 * shared copy.
 */
package unnamed;

public final class ProviderSingleton implements Lazy {
   public final ValueBox provider;
   public static final ProviderSingleton instance = new ProviderSingleton();

   public ProviderSingleton() {
      ProvidedValue value = new ProvidedValue();
      this.provider = new ValueBox(value);
   }

   @Override
   public final Object get() {
      return (ProvidedValue) this.provider.value;
   }
}
