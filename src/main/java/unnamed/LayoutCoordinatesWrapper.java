/*
 * Adapts a NodeCoordinator to the LayoutCoordinates interface and forwards most queries to the
 * coordinator's layoutNode. Points move between the two coordinate spaces through getOffset:
 * inputs have the offset subtracted before they are delegated, and results coming back from the
 * layout node have it subtracted afterwards. getOffset is itself built from
 * localPositionRelativeTo. That method compares this wrapper with another one either through their
 * common ancestor or through their roots, and hands the last step to the roots' parent layout
 * nodes when no common parent coordinator exists. The parent getters first check isAttached, which
 * reads the layout node's state on every call.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements LayoutCoordinates {
    public final NodeCoordinator node;

    public LayoutCoordinatesWrapper(NodeCoordinator node) {
        this.node = node;
    }

    @Override
    public final long transformPoint(long l) {
        return this.node.layoutNode.transformPoint(LongKey.subtractOffset(l, this.getOffset()));
    }

    @Override
    public final long transformFromParent(long l) {
        return LongKey.subtractOffset(this.node.layoutNode.transformFromParent(l), this.getOffset());
    }

    @Override
    public final LayoutCoordinates getRootParent() {
        if (!this.isAttached()) {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Takes the outer coordinator of the layout node's layoutNode, treats it as a LayoutNode
        // and reads its parentNode. The result is that parent's parent-coordinator wrapper, or
        // null when either link is missing.
        LayoutNode layoutNode2 = ((LayoutNode) this.node.layoutNode.layoutNode.nodes.outerCoordinator).parentNode;
        if (layoutNode2 != null) {
            NodeCoordinator layoutNodeWrapper2 = layoutNode2.getParentCoordinator();
            if (layoutNodeWrapper2 != null) {
                return layoutNodeWrapper2.wrapper;
            }
        }
        return null;
    }

    @Override
    public final long toLocal(LayoutCoordinates eVar, long l) {
        // Gives the same result as localPositionRelativeTo for the same arguments.
        return this.localPositionRelativeTo(eVar, l);
    }

    @Override
    public final long fromRootPosition(long l) {
        return LongKey.subtractOffset(this.node.layoutNode.fromRootPosition(l), this.getOffset());
    }

    @Override
    public final long localPositionRelativeTo(LayoutCoordinates eVar, long l) {
        // There are three paths: another wrapper that shares a parent coordinator, another wrapper
        // without one (handled through both roots), and any other LayoutCoordinates implementation
        // (handled through this node's root).
        boolean isWrapper = eVar instanceof LayoutCoordinatesWrapper;
        NodeCoordinator node = this.node;
        if (isWrapper) {
            NodeCoordinator childCoordinator2 = ((LayoutCoordinatesWrapper) eVar).node;
            LayoutNode layoutNode2 = childCoordinator2.layoutNode;
            // The other node's detach check runs before the common-ancestor search.
            layoutNode2.checkDetached();
            NodeCoordinator layoutNodeWrapper2 = node.layoutNode.findCommonAncestor(layoutNode2).getParentCoordinator();
            if (layoutNodeWrapper2 != null) {
                // Both positions are measured in the shared coordinator. The other node's position
                // plus the unpacked point, minus this node's position, gives the point in this
                // node's space.
                long sum = PositionMath.subtract(
                        PositionMath.add(childCoordinator2.positionIn(layoutNodeWrapper2, false), OffsetUtils.unpackOffset(l)),
                        node.positionIn(layoutNodeWrapper2, false));
                // The packed sum holds two 32-bit integers. Each half is widened to float and its
                // raw bits are stored, so a half of 3 becomes the bits of 3.0f, and the result is
                // a packed float pair.
                return (long) Float.floatToRawIntBits((int) (sum >> 32)) << 32
                        | Float.floatToRawIntBits((int) (sum & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared parent coordinator, the point is first expressed in the other root's
            // space, including that root's own position.
            NodeCoordinator layoutNodeWrapper3 = BitUtils.rootOf(childCoordinator2);
            long l2 = PositionMath.add(
                    PositionMath.add(childCoordinator2.positionIn(layoutNodeWrapper3, false), layoutNodeWrapper3.position),
                    OffsetUtils.unpackOffset(l));
            NodeCoordinator root = BitUtils.rootOf(node);
            long sum = PositionMath.subtract(l2, PositionMath.add(node.positionIn(root, false), root.position));
            long offset = (long) Float.floatToRawIntBits((int) (sum >> 32)) << 32
                    | Float.floatToRawIntBits((int) (sum & 0xffffffffL)) & 0xffffffffL;
            // Both roots' parentNode values are dereferenced without a null check, so this path
            // requires each root to have a parent layout node.
            LayoutNode rootParent = root.layoutNode.parentNode;
            LayoutNode otherRootParent = layoutNodeWrapper3.layoutNode.parentNode;
            return rootParent.localPositionRelativeTo(otherRootParent, offset);
        }
        // For any other implementation, the point is mapped into the root wrapper and the root's
        // position, converted to float bits, is added. The origin of eVar is then subtracted, as
        // measured from the root layout node's parent, or from the root layout node itself when it
        // has no parent.
        NodeCoordinator root = BitUtils.rootOf(node);
        LayoutNode rootLayoutNode = root.layoutNode;
        long l1 = this.localPositionRelativeTo(root.wrapper, l);
        long position = root.position;
        long shifted = LongKey.addOffset(l1,
                (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL);
        LayoutCoordinates parent = rootLayoutNode.getParent();
        return LongKey.subtractOffset(shifted,
                ((LayoutNode) (parent != null ? parent : rootLayoutNode)).localPositionRelativeTo(eVar, 0L));
    }

    @Override
    public final EditorBounds getBoundingBox(LayoutCoordinates eVar, boolean bl) {
        return this.node.layoutNode.getBoundingBox(eVar, bl);
    }

    @Override
    public final long transformToLocal(long l) {
        return this.node.layoutNode.transformToLocal(LongKey.subtractOffset(l, this.getOffset()));
    }

    /**
     * Offset between this wrapper's space and its layout node's space. It is the wrapper's origin
     * relative to the root wrapper plus the layout node's origin relative to the root layout node.
     * It is recomputed on every transform call.
     */
    public final long getOffset() {
        NodeCoordinator a2 = this.node;
        NodeCoordinator layoutNodeWrapper2 = BitUtils.rootOf(a2);
        return LongKey.addOffset(this.localPositionRelativeTo(layoutNodeWrapper2.wrapper, 0L),
                a2.layoutNode.localPositionRelativeTo(layoutNodeWrapper2.layoutNode, 0L));
    }

    @Override
    public final long transformFromRoot(long l) {
        return this.node.layoutNode.transformFromRoot(LongKey.subtractOffset(l, this.getOffset()));
    }

    @Override
    public final LayoutCoordinates getParent() {
        if (!this.isAttached()) {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        LayoutNode layoutNode2 = this.node.layoutNode.parentNode;
        if (layoutNode2 != null) {
            NodeCoordinator layoutNodeWrapper2 = layoutNode2.getParentCoordinator();
            if (layoutNodeWrapper2 != null) {
                return layoutNodeWrapper2.wrapper;
            }
        }
        return null;
    }

    @Override
    public final void mapMatrixToWindow(float[] arrf) {
        this.node.layoutNode.mapMatrixToWindow(arrf);
    }

    @Override
    public final void transformMatrixRelative(LayoutCoordinates eVar, float[] arrf) {
        this.node.layoutNode.transformMatrixRelative(eVar, arrf);
    }

    @Override
    public final long getSize() {
        MeasuredBox box = this.node;
        // Width goes in the high 32 bits and height in the low 32 bits. Masking the height keeps a
        // negative value from sign-extending over the width, so a 10 by 20 box packs to
        // 0x0000000A00000014.
        return (long) box.width << 32 | box.height & 0xFFFFFFFFL;
    }

    @Override
    public final boolean isAttached() {
        return this.node.layoutNode.getLayoutState().attached;
    }
}
