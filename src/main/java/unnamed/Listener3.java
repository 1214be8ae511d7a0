/*
 * Callback interface with one method that receives an event object of any type.
 */
package unnamed;

public interface Listener3 {
    void onEvent(Object obj);
}
