/*
 * Contract for any object that needs an Android Context handed to it.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
   void attachContext(Context context);
}
