/*
 * Lazily creates and caches four edge effects, two per scroll axis, all tinted with one color.
 * createEdgeEffect uses the platform EdgeEffect on API 31 and later and GlowEdgeEffect below that.
 * It sizes each new effect from packedSize, which holds two 32-bit values. Size and color are
 * applied only when a getter first creates an effect.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {

    public final Context context;
    public final int color;
    /**
     * The upper and lower 32 bits hold two dimensions; 0 means no size is applied to new effects.
     */
    public long packedSize;
    public EdgeEffect primaryVerticalEffect;
    public EdgeEffect secondaryVerticalEffect;
    public EdgeEffect primaryHorizontalEffect;
    public EdgeEffect secondaryHorizontalEffect;
    public EdgeEffect spareEdgeEffectH;
    public EdgeEffect spareEdgeEffectI;
    public EdgeEffect spareEdgeEffectJ;
    public EdgeEffect spareEdgeEffectK;

    public EdgeEffectHolder(Context context, int color) {
        this.context = context;
        this.color = color;
        this.packedSize = 0L;
    }

    /**
     * True only for a non-null effect whose animation has not finished.
     */
    public static boolean isRunning(EdgeEffect edgeEffect) {
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    /**
     * Reads the stretch distance only on API 31 and up, so below that every effect reports false.
     */
    public static boolean isStretched(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        float d = 0.0f;
        if (Build.VERSION.SDK_INT >= 31) {
            d = EdgeEffectApi31.getDistance(edgeEffect);
        }
        return d != 0.0f;
    }

    public final EdgeEffect createEdgeEffect(ScrollAxis axis) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectApi31.create(context);
        } else {
            edgeEffect = new GlowEdgeEffect(context); // Fallback for API < 31
        }
        edgeEffect.setColor(color);
        long j = packedSize;
        // Example: packedSize (100L << 32) | 50 sizes a vertical effect 100 by 50 and a horizontal
        // one 50 by 100, because the horizontal axis swaps the halves.
        if (!PackedSizes.areEqual(j, 0L)) {
            if (axis == ScrollAxis.Vertical) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * Each getter creates its effect on the first call and returns the same instance afterwards.
     */
    public final EdgeEffect getSecondaryVerticalEffect() {
        EdgeEffect edgeEffect = secondaryVerticalEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(ScrollAxis.Vertical);
            secondaryVerticalEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getPrimaryHorizontalEffect() {
        EdgeEffect edgeEffect = primaryHorizontalEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(ScrollAxis.Horizontal);
            primaryHorizontalEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getSecondaryHorizontalEffect() {
        EdgeEffect edgeEffect = secondaryHorizontalEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(ScrollAxis.Horizontal);
            secondaryHorizontalEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getPrimaryVerticalEffect() {
        EdgeEffect edgeEffect = primaryVerticalEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(ScrollAxis.Vertical);
            primaryVerticalEffect = edgeEffect;
        }
        return edgeEffect;
    }
}
