/*
 * Collection serializer for list fields backed by ArrayList. Size, insertion and copying treat the
 * value as an ArrayList, while iteration and length treat it as an Object array. toArrayCopy turns
 * a list into an array whose runtime class is elementType, and the descriptor is built once in the
 * constructor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ListFieldSerializer extends CollectionSerializerBase {
    public final KClassRef elementType;
    public final ArrayDescriptor elementCodec;

    public ListFieldSerializer(KClassRef elementType, CodecSpec collectionCodec) {
        super(collectionCodec);
        this.elementType = elementType;
        // The descriptor is derived once from the collection codec; if that codec has no
        // descriptor, requireNonNull fails the construction.
        elementCodec = new ArrayDescriptor(Objects.requireNonNull(collectionCodec.getDescriptor()), (byte) 0);
    }

    @Override
    public final int sizeOfList(Object obj) {
        ArrayList list = (ArrayList) obj;
        return list.size();
    }

    @Override
    public final Iterator iteratorOf(Object obj) {
        return new ObjectArrayIterator((Object[]) obj);
    }

    @Override
    public final int lengthOfArray(Object obj) {
        return ((Object[]) obj).length;
    }

    @Override
    public final Object toArrayCopy(Object obj) {
        ArrayList list = (ArrayList) obj;
        // The array is created with exactly list.size() slots of the element class, so toArray
        // fills it in place instead of allocating an Object array.
        return list.toArray((Object[]) Array.newInstance(ModelClassKotlin.toJavaClass(this.elementType), list.size()));
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return elementCodec;
    }

    @Override
    public final void insertAt(int i, Object obj, Object obj2) {
        ((ArrayList) obj).add(i, obj2);
    }
}
