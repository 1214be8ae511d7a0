/*
 * Exposes three shared field holders (identity, stats and flags) plus a mutable label through
 * several accessor interfaces. Each getter and setter reads or writes straight through to one
 * holder, so changes are visible to any other object holding the same holder. equals and hashCode
 * combine the three holders with the label. copy builds new FlagFields from the four flag values,
 * takes identity and stats from their own copy methods and reuses the label string.
 */
package unnamed;

public final class CompositeSettings implements IdentityAccess, TimeAccess, FlagAccess, Copyable {
    /**
     * The holder references are final, but their contents change through the setters; label is the
     * only field that can be replaced directly, and no setter touches it.
     */
    public final IdentityFields identity;
    public final StatsFields stats;
    public final FlagFields flags;
    public String label;

    public CompositeSettings(IdentityFields identity, StatsFields stats, FlagFields flags, String label) {
        this.identity = identity;
        this.stats = stats;
        this.flags = flags;
        this.label = label;
    }

    @Override
    public final Integer getHour() {
        return this.stats.hour;
    }

    @Override
    public final void setDetail(DetailValue detail) {
        // Unlike the other setters, this one calls a method on stats instead of assigning a field.
        stats.setDetail(detail);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality is structural: a distinct instance with equal holders and an equal label counts
        // as equal. Each holder's equals must therefore agree with its hashCode for the hashCode
        // below to stay consistent.
        if (object instanceof CompositeSettings && ((CompositeSettings) object).identity.equals(identity) &&
                ((CompositeSettings) object).stats.equals(stats) && ((CompositeSettings) object).flags.equals(flags) &&
                ContinuationUtils.areEqual(((CompositeSettings) object).label, label)) {
            return true;
        }
        return false;
    }

    @Override
    public final Boolean getConstant() {
        return this.flags.constant;
    }

    @Override
    public final void setScreen(Integer screen) {
        this.stats.screen = screen;
    }

    @Override
    public final void setLevel(Integer level) {
        this.identity.level = level;
    }

    @Override
    public final void setHour(Integer hour) {
        this.stats.hour = hour;
    }

    @Override
    public final Integer getCount() {
        return this.stats.count;
    }

    @Override
    public final void setCount(Integer count) {
        this.stats.count = count;
    }

    @Override
    public final Marker getMarker() {
        return stats.marker;
    }

    @Override
    public final void setMarker(Marker marker) {
        stats.marker = marker;
    }

    @Override
    public final void setConstant(Boolean constant) {
        this.flags.constant = constant;
    }

    @Override
    public final void setSecondary(Integer secondary) {
        // Goes two levels deep through identity.base, so base must be non-null for this and the
        // other primary and secondary accessors.
        identity.base.secondary = secondary;
    }

    @Override
    public final Integer getPrimary() {
        return identity.base.primary;
    }

    @Override
    public final void setPrimary(Integer primary) {
        this.identity.base.primary = primary;
    }

    @Override
    public final Object copy() {
        // The flag holder is rebuilt field by field, so setting a flag on the copy leaves this
        // instance's flags untouched.
        FlagFields flags = this.flags;
        return new CompositeSettings(this.identity.copy(), this.stats.copy(),
                new FlagFields(flags.constant, flags.provider, flags.variant, flags.stage), this.label);
    }

    @Override
    public final int hashCode() {
        // XORs the four hashes, with a null label counting as 0. For example, identity 5, stats 3,
        // flags 6 and no label give 5^3 = 6, then 6^6 = 0, so the result is 0.
        int hashCode = (identity.hashCode() ^ stats.hashCode() ^ flags.hashCode())
                ^ (label != null ? label.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final Integer getProvider() {
        return this.flags.provider;
    }

    @Override
    public final void setProvider(Integer provider) {
        this.flags.provider = provider;
    }

    @Override
    public final Integer getVariant() {
        return this.flags.variant;
    }

    @Override
    public final void setVariant(Integer variant) {
        this.flags.variant = variant;
    }

    @Override
    public final Integer getSecondary() {
        return identity.base.secondary;
    }

    @Override
    public final Integer getNumber() {
        return this.identity.number;
    }

    @Override
    public final void setNumber(Integer number) {
        this.identity.number = number;
    }

    @Override
    public final Integer getLevel() {
        return this.identity.level;
    }

    @Override
    public final Integer getTier() {
        return this.identity.tier;
    }

    @Override
    public final void setTier(Integer tier) {
        this.identity.tier = tier;
    }

    @Override
    public final Integer getProgress() {
        return this.stats.progress;
    }

    @Override
    public final void setProgress(Integer progress) {
        this.stats.progress = progress;
    }

    @Override
    public final Integer getScreen() {
        return this.stats.screen;
    }

    @Override
    public final Integer getPage() {
        return this.stats.page;
    }

    @Override
    public final void setPage(Integer page) {
        this.stats.page = page;
    }

    @Override
    public final Integer getStage() {
        return this.flags.stage;
    }

    @Override
    public final void setStage(Integer stage) {
        this.flags.stage = stage;
    }

    @Override
    public final DetailValue getDetail() {
        return this.stats.getDetail();
    }
}
