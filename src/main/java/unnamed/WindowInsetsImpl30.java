/*
 * Answers inset queries for API level 30 by converting the compat type mask to platform inset
 * types and wrapping the platform results as Insets2.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsApi29Impl
{
	/**
	 * Shared compat wrapper around the platform's consumed insets, built with no view.
	 */
	public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat
			.fromViewAndInsets(null, WindowInsets.CONSUMED);
	
	public WindowInsetsImpl30(final WindowInsetsCompat windowInsetsCompat, final WindowInsets windowInsets) {
		super(windowInsetsCompat, windowInsets);
	}
	
	@Override
	public Insets2 getInsets(final int n) {
		return Insets2.fromPlatformInsets(platformInsets.getInsets(WindowInsetsApi30Impl.toPlatformTypes(n)));
	}
	
	@Override
	public Insets2 getInsetsIgnoringVisibility(final int n) {
		// Returns the insets the types would have if visible, so hidden bars still count.
		return Insets2.fromPlatformInsets(platformInsets.getInsetsIgnoringVisibility(WindowInsetsApi30Impl.toPlatformTypes(n)));
	}
	
	@Override
	public boolean isVisible(final int n) {
		return platformInsets.isVisible(WindowInsetsApi30Impl.toPlatformTypes(n));
	}
	
	// Intentionally does nothing on this level.
	@Override
	public final void copyRootViewBounds(final View view) {
	}
}
