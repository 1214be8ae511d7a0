// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the padding element
// of a modifier, in dp, kept on its node. Nothing is laid out.
package unnamed;

public final class PaddingModifier implements UiModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingModifier && start == ((PaddingModifier) other).start && top == ((PaddingModifier) other).top
                && end == ((PaddingModifier) other).end && bottom == ((PaddingModifier) other).bottom;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(top) * 17 + Float.hashCode(end) * 7 + Float.hashCode(bottom);
    }
}
