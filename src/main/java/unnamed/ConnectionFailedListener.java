/*
 * Callback that receives the Google Play services result when connecting fails.
 */
package unnamed;

public interface ConnectionFailedListener {

  void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
}
