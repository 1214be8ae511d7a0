/*
 * Handle to a session that can be closed and that exposes its AbstractDispatcher.
 */
package unnamed;

public interface SessionHandle {

    void close();

    AbstractDispatcher getHandle();
}
