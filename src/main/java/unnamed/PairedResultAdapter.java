/*
 * Adds nothing to BaseResultAdapter; the constructor passes source and listener straight through.
 */
package unnamed;

public final class PairedResultAdapter extends BaseResultAdapter
{
	public PairedResultAdapter(final AdapterSource source, final Listener3 listener) {
		super(source, listener);
	}
}
