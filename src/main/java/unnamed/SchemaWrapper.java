/*
 * Final ParserBase subclass that only passes its Parser to the superclass.
 */
package unnamed;

public final class SchemaWrapper extends ParserBase {

  public SchemaWrapper(Parser p) {
    super(p);
  }
}
