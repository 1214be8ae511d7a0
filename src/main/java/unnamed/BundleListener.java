/*
 * Callback contract that delivers a string tag together with a Bundle to onMessage.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
	void onMessage(String tag, Bundle bundle);
}
