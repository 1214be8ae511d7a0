package unnamed;

/** The shell's bottom bar padding, in pixels (30 units converted by the display density). */
public final class PaddingHolder {
    /**
     * Final, so a holder keeps its padding for its whole life; another density needs a new holder.
     */
    public final float padding;

    public PaddingHolder(float padding) {
        this.padding = padding;
    }
}
