/*
 * Single-method callback that produces a SupplyResult each time supply is called.
 */
package unnamed;

public interface Supplier {
    SupplyResult supply();
}
