/*
 * Scale provider that reports 1.0 on both axes, whatever kind it was built with.
 */
package unnamed;

public final class ConstantScaleProvider implements ScaleProvider {
    public final byte kind;

    public ConstantScaleProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float getScaleX() {
        byte kind = this.kind;
        return 1.0F;
    }

    @Override
    public final float getScaleY() {
        byte kind = this.kind;
        return 1.0F;
    }
}
