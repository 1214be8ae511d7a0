/*
 * A ParserBase subclass with no behaviour of its own; it only hands its Parser to the base
 * constructor.
 */
package unnamed;

public final class DelegatingParser extends ParserBase {
    public DelegatingParser(Parser parser) {
        super(parser);
    }
}
