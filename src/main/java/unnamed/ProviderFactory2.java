/*
 * Contract that returns a list of items and creates an object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ProviderFactory2
{
	List getItems();

	Object createInstance(final Context p0);
}
