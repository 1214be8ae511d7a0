/*
 * Long mapper whose transform returns its input unchanged; the constructor only forwards both
 * nodes and the int to its base.
 */
package unnamed;

public final class IdentityLongMapper extends AbstractLongMapper {
    @Override
    public long transformValue(long j) {
        return j;
    }

    public IdentityLongMapper(MapperNode first, MapperNode second, int i) {
        super(first, second, i);
    }
}
