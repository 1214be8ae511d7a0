/*
 * Wraps a g03 delegate by handing it to yd9, adding no behavior.
 */
package unnamed;

public final class DelegatingWrapper extends yd9 {
    public DelegatingWrapper(g03 delegate) {
        super(delegate);
    }
}
