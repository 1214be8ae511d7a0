/*
 * Carries one ProductLookup, fixed at construction in a public final field.
 */
package unnamed;

public final class Wrapper2 {
    public final ProductLookup value;

    public Wrapper2(ProductLookup value) {
        this.value = value;
    }
}
