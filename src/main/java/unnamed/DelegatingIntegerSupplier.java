/*
 * Integer supplier whose getInteger reads the current value from the subclass's source; the
 * delegate is not used here.
 */
package unnamed;

public abstract class DelegatingIntegerSupplier extends IntegerSupplier {
   public abstract IntegerSource getSourceSupplier();

   public abstract IntegerSupplier getDelegate();

   @Override
   public final Integer getInteger() {
      return this.getSourceSupplier().currentInteger();
   }
}
