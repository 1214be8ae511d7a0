/*
 * Receives CallbackEvent objects; overriding the onDefault hook is optional, it does nothing.
 */
package unnamed;

public interface EventListener2 extends BaseCallback {
    void onEvent(CallbackEvent event);

    default void onDefault() {
    }
}
