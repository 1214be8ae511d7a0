/*
 * Abstract base that passes null to AbstractBase and defines NONE as 0.
 */
package unnamed;

public abstract class AbstractPlaceholder extends AbstractBase implements PlaceholderMarker {

    public static final int NONE = 0;

    protected AbstractPlaceholder() {
        super(null);
    }
}
