/*
 * Key wrapper around a serialized key. It exposes the key's id requirement, builds the output
 * prefix bytes from the prefix type and id, and reports the type URL and prefix type as legacy
 * parameters.
 */
package unnamed;

public final class OutputPrefixKeyWrapper extends KeyBase {
    public final SerializedKey keyFormat;

    public OutputPrefixKeyWrapper(SerializedKey serializedKey) {
        this.keyFormat = serializedKey;
        // The result is discarded; the call only dereferences the material type, so a null one
        // makes construction fail.
        serializedKey.materialType.ordinal();
    }

    @Override
    public final Integer getIdRequirement() {
        return this.keyFormat.idRequirement;
    }

    public final ByteSequence getOutputPrefixBytes() {
        SerializedKey serializedKey = this.keyFormat;
        PrefixType prefixType = serializedKey.prefixType;
        Integer num = serializedKey.idRequirement;
        // RAW gives an empty prefix, while TINK and LEGACY or CRUNCHY derive the prefix from the
        // id requirement. Any other type reports a failure and returns null.
        if (prefixType.equals(PrefixType.RAW)) {
            return ByteSequence.copyFrom(new byte[0]);
        }
        if (prefixType.equals(PrefixType.TINK)) {
            return OutputPrefixes.tinkPrefix(num);
        }
        if (prefixType.equals(PrefixType.LEGACY) || prefixType.equals(PrefixType.CRUNCHY)) {
            return OutputPrefixes.legacyPrefix(num);
        }
        ErrorReporter.fail("Unknown output prefix type");
        return null;
    }

    @Override
    public final KeyParams getPrimitiveSet() {
        SerializedKey serializedKey = this.keyFormat;
        return new LegacyKeyParams(serializedKey.typeUrl, serializedKey.prefixType);
    }
}
