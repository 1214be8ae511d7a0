/*
 * Exposes a default size taken from SizeDefaults, and builds a DescriptorEntry from the descriptor
 * resolved for a composer, paired with the fixed value 57.
 */
package unnamed;

public abstract class SizeFactory {
    public static final float defaultSize = SizeDefaults.baseSize;

    public static DescriptorEntry create(ComposerHandle composer) {
        ValueDescriptor descriptor = SerializerRegistry.resolve(composer);
        return new DescriptorEntry(descriptor, 57);
    }
}
