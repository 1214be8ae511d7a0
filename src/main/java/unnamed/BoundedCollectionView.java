/*
 * Adds only a constructor that passes the given Parser to ParserBase.
 */
package unnamed;

public final class BoundedCollectionView extends ParserBase {

    public BoundedCollectionView(Parser parser) {
        super(parser);
    }
}
