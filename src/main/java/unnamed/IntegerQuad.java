/*
 * Mutable holder of four Integer fields, each null until assigned.
 */
package unnamed;

public final class IntegerQuad {
    public Integer first;
    public Integer fourth;
    public Integer second;
    public Integer third;
}
