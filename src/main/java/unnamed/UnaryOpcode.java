/*
 * Singleton operation that passes its first argument to the writer's U method and does nothing
 * else.
 */
package unnamed;

public final class UnaryOpcode extends pq2 {
    public static final UnaryOpcode SINGLETON = new UnaryOpcode(0, 1, 1);

    @Override
    public final void d(iz2 operationArgs, jw applier, rz6 writer, m86 changes, ListSource listSource) {
        writer.U(operationArgs.d(0));
    }

    public UnaryOpcode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
