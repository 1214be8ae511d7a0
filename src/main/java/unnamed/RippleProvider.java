/*
 * Interface for ripple support: isSupported reports whether ripples are available, and
 * createRipple builds a RippleInstance for a view from bounding, size, radius, scale, animation,
 * colour and alpha settings.
 */
package unnamed;

import android.view.View;

public interface RippleProvider {
   boolean isSupported();

   RippleInstance createRipple(View view, boolean bounded, long size, float radius, float scale, boolean animate, RippleColorSource color, float alpha);
}
