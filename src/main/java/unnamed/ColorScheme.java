/*
 * Holds six colors, each stored as a long, as one immutable value whose equality and hash cover
 * all six.
 */
package unnamed;

public final class ColorScheme {
    public final long background;
    public final long foreground;
    public final long accent;
    public final long muted;
    public final long border;
    public final long highlight;

    public ColorScheme(long background, long foreground, long accent, long muted, long border, long highlight) {
        this.background = background;
        this.foreground = foreground;
        this.accent = accent;
        this.muted = muted;
        this.border = border;
        this.highlight = highlight;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        return ColorCompare.same(this.background, colorScheme.background) && ColorCompare.same(this.foreground, colorScheme.foreground) && ColorCompare.same(this.accent, colorScheme.accent) && ColorCompare.same(this.muted, colorScheme.muted) && ColorCompare.same(this.border, colorScheme.border) && ColorCompare.same(this.highlight, colorScheme.highlight);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long first = this.background;
        int h = ColorConstants.hashSeed;
        return Long.hashCode(this.highlight) + MessageFormatter.hashStep(MessageFormatter.hashStep(MessageFormatter.hashStep(MessageFormatter.hashStep(Long.hashCode(first) * 0x1F, this.foreground, 0x1F), this.accent, 0x1F), this.muted, 0x1F), this.border, 0x1F);
    }
}
