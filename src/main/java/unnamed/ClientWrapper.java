/*
 * Final ParserBase subclass whose constructor only forwards the given parser.
 */
package unnamed;

public final class ClientWrapper extends ParserBase {
    public ClientWrapper(Parser parser) {
        super(parser);
    }
}
