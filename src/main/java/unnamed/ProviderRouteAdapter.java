/*
 * Bounds source that forwards each getEditorBounds call straight to the wrapped provider's
 * getBounds, without caching.
 */
package unnamed;

public final class ProviderRouteAdapter extends BoundsSource {
    public final EditorBoundsProvider provider;

    public ProviderRouteAdapter(EditorBoundsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final EditorBounds getEditorBounds() {
        return this.provider.getBounds();
    }
}
