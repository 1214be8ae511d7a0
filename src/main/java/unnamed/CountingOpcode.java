/*
 * Defines a singleton operation that moves the slot writer forward to a target position, which it
 * resolves from the second argument. On the way it counts entries from just after the nearest
 * ancestor for which x() holds, and it stores that count in field a of the first argument. Groups
 * entered on the way may be reported to the applier, which restarts the count.
 */
package unnamed;

public final class CountingOpcode extends pq2 {
    public static final CountingOpcode SINGLETON = new CountingOpcode(0, 2, 1);

    @Override
    public final void d(iz2 operationArgs, jw applier, rz6 writer, m86 changes, ListSource listSource) {
        qi3 counter = (qi3) operationArgs.d(0);
        int target = writer.c((hz2) operationArgs.d(1));
        // The target must lie ahead of the writer's current position, or the check fails.
        if (writer.t >= target) {
            e31.a("Check failed");
        }
        // The writer is prepared with Checks.J before its position t is read as the starting
        // point.
        Checks.J(writer, applier, target);
        int current = writer.t;
        int parent;
        // Walk up from the current parent until x() holds or no parent is left.
        for (parent = writer.v; parent >= 0 && !writer.x(parent); parent = writer.F(writer.b, parent)) {
        }
        // Counting starts just after the ancestor found; when none was found parent ends at -1, so
        // counting starts at 0.
        int index = parent + 1;
        int count = 0;
        // An entry that contains current is stepped into one index at a time, and any x() entry
        // restarts the count. Other entries add 1 if x() holds, or E(index) otherwise, and are
        // then skipped whole by t(index).
        while (index < current) {
            if (writer.u(current, index)) {
                if (writer.x(index)) {
                    count = 0;
                }
                index++;
            } else {
                count = writer.x(index) ? count + 1 : count + writer.E(index);
                index += writer.t(index);
            }
        }
        // Move forward to the target, counting what is skipped on the way.
        int position;
        while (true) {
            position = writer.t;
            if (position >= target) {
                break;
            }
            // A group that contains the target is entered with Q(); any other group is skipped by
            // M(), whose return value is added to the count.
            if (writer.u(target, position)) {
                int group = writer.t;
                // The group is checked only when it is below u. When bit 0x40000000 of its second
                // packed int, at q(group) * 5 + 1, is set, the applier receives D(t) and the count
                // restarts from 0.
                if (group < writer.u && (writer.b[(writer.q(group) * 5) + 1] & 0x40000000) != 0) {
                    applier.d(writer.D(writer.t));
                    count = 0;
                }
                writer.Q();
            } else {
                count += writer.M();
            }
        }
        // The forward walk must land exactly on the target; overshooting it fails the check.
        if (position != target) {
            e31.a("Check failed");
        }
        counter.a = count;
    }

    public CountingOpcode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
