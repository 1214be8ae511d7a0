/*
 * A mutable pair of name and value strings, both null until assigned.
 */
package unnamed;

public final class NamedValue {
    public String name;
    public String value;
}
