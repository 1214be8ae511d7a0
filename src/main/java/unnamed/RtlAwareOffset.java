/*
 * Scroll-distance spec that shifts the limit and maximum by a size read from sizeProvider before
 * delegating. The layout direction and the reversed flag decide whether the limit is shifted.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RtlAwareOffset implements ScrollDistanceSpec {
    public final Function0 sizeProvider;
    public final ScrollDistanceSpec delegate;
    public final LayoutDir direction;
    public final boolean reversed;

    public RtlAwareOffset(Function0 sizeProvider, LayoutDir direction, boolean reversed, ScrollDistanceSpec delegate) {
        this.sizeProvider = sizeProvider;
        this.delegate = delegate;
        this.direction = direction;
        this.reversed = reversed;
    }

    @Override
    public float calculateDistance(float limit, float currentOffset, float maxValue) {
        // The provider's Number is truncated to an int before widening to float, so 12.7 becomes
        // 12.0.
        float size = ((Number) sizeProvider.invoke()).intValue();
        float newLimit;
        float newMaxValue = maxValue - size;
        float distance;
        // With limit 100 and size 20: not reversed and right-to-left passes 100; not reversed in
        // any other direction passes 80; reversed always passes 80, whatever the direction.
        if (!this.reversed) {
            if (this.direction == LayoutDir.Rtl) {
                distance = limit;
            } else {
                distance = limit - size;
            }
            newLimit = distance;
        } else {
            newLimit = limit - size;
        }
        return delegate.calculateDistance(newLimit, currentOffset, newMaxValue);
    }
}
