/*
 * Modifier node that writes its float and flag into parent data during updateData. It reuses an
 * incoming ParentData, or creates one when data is null or of another type.
 */
package unnamed;

public final class FloatValueState extends ModifierNode implements VectorConverter {

    public float floatValue;
    public boolean flag;

    @Override
    public final Object updateData(Density density, Object data) {
        ParentData parentData;
        if (data instanceof ParentData) {
            parentData = (ParentData) data;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new ParentData();
        }
        parentData.value = this.floatValue;
        parentData.flag = flag;
        return parentData;
    }
}
