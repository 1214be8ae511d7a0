/*
 * Tracks the two anchors around a draggable's position. It moves the owner's current value to one
 * of them once the position is at least half their distance from the current value's anchor.
 * update writes the new offset and a second float to the owner's states, picks rangeStart and
 * rangeEnd, and stores their distance in rangeWidth. The owner's callback then accepts or refuses
 * the switch.
 */
package unnamed;

public final class RangeSlider {
    public Object rangeStart;
    public Object rangeEnd;
    public final DraggableState owner;
    public float rangeWidth;

    public RangeSlider(DraggableState owner) {
        this.owner = owner;
        // NaN means no range has been computed yet.
        this.rangeWidth = Float.NaN;
    }

    /**
     * Moves to offset f with 0 as the second float.
     */
    public static void setPosition(RangeSlider rangeSlider, float f) {
        rangeSlider.update(f, 0.0f);
    }

    // Moves the offset, recomputes the surrounding anchors and settles on the nearer one once past half the gap.
    public final void update(float targetOffset, float f) {
        float distance;
        float startPos;
        Object closest;
        DraggableState draggableState = this.owner;
        MutableFloatValue floatState = draggableState.positionState;
        float currentOffset = floatState.getValue();
        floatState.setValue(targetOffset);
        draggableState.secondaryState.setValue(f);

        boolean isDraggingRight = false;
        // A NaN previous offset stores the new offset but computes no range and never changes the
        // value.
        if (!Float.isNaN(currentOffset)) {
            // Equal offsets count as dragging right.
            if (targetOffset >= currentOffset) {
                isDraggingRight = true;
            }
            float anchorOffset = draggableState.anchors().positionOf(draggableState.valueSlot.getValue());
            // When the new offset sits exactly on the current value's anchor, the anchor found one
            // unit further in the drag direction becomes the other end of the range.
            if (floatState.getValue() == anchorOffset) {
                float intersectionThreshold = floatState.getValue();
                if (isDraggingRight) {
                    distance = 1.0f;
                } else {
                    distance = -1.0f;
                }
                float limitedTargetOffset = intersectionThreshold + distance;
                AnchorMap AnchorMap = draggableState.anchors();
                Object intersectingAnchor = AnchorMap.anchorFor(limitedTargetOffset, isDraggingRight);
                // With no anchor found the current value is used, which can give a zero-width
                // range.
                if (intersectingAnchor == null) {
                    intersectingAnchor = draggableState.valueSlot.getValue();
                }
                if (isDraggingRight) {
                    this.rangeStart = draggableState.valueSlot.getValue();
                    this.rangeEnd = intersectingAnchor;
                } else {
                    this.rangeStart = intersectingAnchor;
                    this.rangeEnd = draggableState.valueSlot.getValue();
                }
            } else {
                // Otherwise the range ends are the anchors that anchorFor returns for the new
                // offset with false and with true.
                AnchorMap AnchorMap1 = draggableState.anchors();
                Object valueWithPosition = AnchorMap1.anchorFor(floatState.getValue(), false);
                if (valueWithPosition == null) {
                    valueWithPosition = draggableState.valueSlot.getValue();
                }
                AnchorMap AnchorMap2 = draggableState.anchors();
                Object positionOf = AnchorMap2.anchorFor(floatState.getValue(), true);
                if (positionOf == null) {
                    positionOf = draggableState.valueSlot.getValue();
                }
                this.rangeStart = valueWithPosition;
                this.rangeEnd = positionOf;
            }
            AnchorMap AnchorMap3 = draggableState.anchors();
            Object obj2 = this.rangeStart;
            obj2.getClass();
            startPos = AnchorMap3.positionOf(obj2);
            AnchorMap AnchorMap4 = draggableState.anchors();
            Object obj3 = this.rangeEnd;
            obj3.getClass();
            this.rangeWidth = Math.abs(startPos - AnchorMap4.positionOf(obj3));
            float softRangeStartPos = floatState.getValue();
            // Example: range ends at 0 and 100 give rangeWidth 100; with the current value's
            // anchor at 0 and the offset at 60, 60 is at least 50, so dragging right proposes
            // rangeEnd.
            if (Math.abs(softRangeStartPos - draggableState.anchors().positionOf(draggableState.valueSlot.getValue())) >= this.rangeWidth / 2.0f) {
                if (isDraggingRight) {
                    closest = this.rangeEnd;
                } else {
                    closest = this.rangeStart;
                }
                if (closest == null) {
                    closest = draggableState.valueSlot.getValue();
                }
                // valueSlot changes only when the callback returns true for the candidate.
                if (((Boolean) draggableState.callback.invoke(closest)).booleanValue()) {
                    draggableState.valueSlot.setValue(closest);
                }
            }
        }
    }

}
