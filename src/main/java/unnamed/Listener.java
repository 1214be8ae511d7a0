/*
 * A callback that receives status updates and, separately, session token strings.
 */
package unnamed;

public interface Listener {
   void onUpdate(StatusUpdate update);

   void onSessionToken(String token);
}
