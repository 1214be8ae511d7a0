/*
 * Plain mutable holder that pairs an enabled flag with a BindingBase listener.
 */
package unnamed;

public final class CallbackHolder2 {
    public boolean enabled;
    public BindingBase listener;
}
