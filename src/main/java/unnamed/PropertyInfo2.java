/*
 * Immutable description of a stored property: its names, type, collection type, link target and
 * origin, key, and a flag bitmask. The constructor decodes the individual flags once. equals and
 * hashCode cover only the eight constructor inputs, because the derived booleans follow from flags
 * and type.
 */
package unnamed;

public final class PropertyInfo2 {
    public final String name;
    public final String publicName;
    public final PropertyType type;
    public final CollectionType collectionType;
    public final String linkTarget;
    public final String linkOriginPropertyName;
    public final long key;
    public final int flags;
    public final boolean isPrimary;
    public final boolean isNullable;
    public final boolean isIndexed;
    public final boolean isPublic;
    public final boolean isLinkingObjects;

    public PropertyInfo2(String name, String publicName, PropertyType type, CollectionType collectionType, String linkTarget, String linkOriginPropertyName, long key, int flags) {
        this.name = name;
        this.publicName = publicName;
        this.type = type;
        this.collectionType = collectionType;
        this.linkTarget = linkTarget;
        this.linkOriginPropertyName = linkOriginPropertyName;
        this.key = key;
        this.flags = flags;
        // Bits 1, 2, 4 and 8 map to primary, nullable, indexed and public. For example, flags 5
        // gives primary and indexed only.
        this.isPrimary = (flags & 1) != 0;
        this.isNullable = (flags & 2) != 0;
        this.isIndexed = (flags & 4) != 0;
        this.isPublic = (flags & 8) != 0;
        // Linking-objects status comes from the type, not from a flag bit.
        this.isLinkingObjects = type == PropertyType.RLM_PROPERTY_TYPE_LINKING_OBJECTS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PropertyInfo2)) return false;
        PropertyInfo2 other = (PropertyInfo2) obj;
        // String fields are compared with equals, so every string field must be non-null for
        // equals, and likewise for hashCode.
        return name.equals(other.name) &&
               publicName.equals(other.publicName) &&
               type == other.type &&
               collectionType == other.collectionType &&
               linkTarget.equals(other.linkTarget) &&
               linkOriginPropertyName.equals(other.linkOriginPropertyName) &&
               key == other.key &&
               flags == other.flags;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, ending with the key and
        // then the flags.
        int nameHash = TextHelpers.hashWith(name.hashCode() * 31, 31, publicName);
        int typeHash = (type.hashCode() + nameHash) * 31;
        int keyHash = MessageFormatter.hashLong(TextHelpers.hashWith(TextHelpers.hashWith((collectionType.hashCode() + typeHash) * 31, 31, linkTarget), 31, linkOriginPropertyName), key, 31);
        return Integer.hashCode(flags) + keyHash;
    }

    @Override
    public final String toString() {
        // In the text form, the key is wrapped as PropertyKey(key=...) and the class is named
        // PropertyInfo.
        String key2 = KeyFormatter.format("PropertyKey(key=", ")", key);
        StringBuilder sb = TextHelpers.startBuilder("PropertyInfo(name=", name, ", publicName=", publicName, ", type=");
        sb.append(type);
        sb.append(", collectionType=");
        sb.append(collectionType);
        sb.append(", linkTarget=");
        MessageFormatter.appendPairs(sb, linkTarget, ", linkOriginPropertyName=", linkOriginPropertyName, ", key=");
        sb.append(key2);
        sb.append(", flags=");
        sb.append(flags);
        sb.append(")");
        return sb.toString();
    }
}
