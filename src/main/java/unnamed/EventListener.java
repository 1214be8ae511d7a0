/*
 * Callback contract: implementers get each ListenerEvent through onEvent.
 */
package unnamed;

public interface EventListener {
    void onEvent(ListenerEvent event);
}
