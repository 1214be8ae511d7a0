/*
 * Delegating request around an inner RequestHolder, adding a mutable position.
 */
package unnamed;

public final class Wrapper3 extends DelegatingRequestBase {
    public int position;

    public Wrapper3(RequestHolder inner) {
        super(inner);
    }
}
