/*
 * Holds an owner, a tagged holder, options and an optional order as final fields; owner() and
 * order() return the stored values, and order() returns null when none was given.
 */
package unnamed;

public final class ScheduleEntry extends BaseEntry {
    public final OwnerRef owner;
    public final TaggedHolder holder;
    public final EntryOptions options;
    public final Integer order;

    public ScheduleEntry(OwnerRef owner, TaggedHolder holder, EntryOptions options, Integer order) {
        this.owner = owner;
        this.holder = holder;
        this.options = options;
        this.order = order;
    }

    @Override
    public final EntryOwner owner() {
        return this.owner;
    }

    @Override
    public final Integer order() {
        return this.order;
    }
}
