/*
 * Builds the CONVERTERS descriptor once, when the class is initialized. It fills two separate
 * descriptors, one for Bundle types and one for Size, SizeF and SparseArray types, and then copies
 * both into a third builder. The separate descriptors exist only to be merged and are not kept.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

public abstract class TypeConverters {
    public static final SerialDescriptor CONVERTERS;

    static {
        SerialDescriptor builder = new SerialDescriptor();
        BundleSerializer bundleConverter = BundleSerializer.INSTANCE;
        RealmTypeFactory anyDesc = LoggerFactory.DEFAULT;
        // Bundle gets a fixed serializer, while StateHolder gets a provider built from a
        // SwitchLambda.
        builder.addSerializer(anyDesc.classOf(Bundle.class), bundleConverter);
        builder.addProvider(anyDesc.classOf(StateHolder.class), new SwitchLambda((byte) 22));
        SerialDescriptor bundleCompatDescriptors = builder.build();

        SerialDescriptor builder2 = new SerialDescriptor();
        SizeSerializer sizeConverter = SizeSerializer.INSTANCE;
        builder2.addSerializer(anyDesc.classOf(Size.class), sizeConverter);
        SizeFSerializer sizeFConverter = SizeFSerializer.INSTANCE;
        builder2.addSerializer(anyDesc.classOf(SizeF.class), sizeFConverter);
        builder2.addProvider(anyDesc.classOf(SparseArray.class), new SwitchLambda((byte) 23));
        SerialDescriptor sizeCompatDescriptors = builder2.build();

        SerialDescriptor emptyDescriptors = EmptyDescriptors.EMPTY;

        SerialDescriptor builder3 = new SerialDescriptor();
        // Bundle entries are copied before size entries, so the copy order fixes the order in
        // which entries reach the merged builder.
        bundleCompatDescriptors.copyInto(builder3);
        sizeCompatDescriptors.copyInto(builder3);
        CONVERTERS = builder3.build();
    }
}
