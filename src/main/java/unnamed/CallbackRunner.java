/*
 * Runnable that hands a stored owner and callback to one of two credential helpers, chosen by the
 * variant byte fixed at construction.
 */
package unnamed;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CallbackRunner implements Runnable
{
	public final byte variant;
	public final ResultCallback owner;
	public final CallbackHandle callback;

	public CallbackRunner(final ResultCallback owner, final CallbackHandle callback, final byte variant) {
		this.variant = variant;
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void run() {
		final byte variant = this.variant;
		final CallbackHandle callback = this.callback;
		final ResultCallback owner = this.owner;
		// Variant 0 goes to the restore-credential controller helper. Every other value, negatives
		// included, goes to the ResponseUtils companion helper. Both receive the owner and
		// callback unchanged.
		switch (variant)
		{
			default:
			{
				ResponseUtils.Companion.$r8$lambda$JE_GM6T_V8V7e_XFAqAqKCqwbUo(owner, callback);
				return;
			}
			case 0:
			{
				CredentialProviderGetRestoreCredentialController.$r8$lambda$KOrOLiyOLszXzFVEX7PEtuFvb7E(owner, callback);
				return;
			}
		}
	}
}
