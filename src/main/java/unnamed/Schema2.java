/*
 * Declares the per-type operations a message codec needs: sizing, hashing, equality, writing,
 * merging from another message or from a byte range, creating a new instance, and making a message
 * immutable.
 */
package unnamed;

/**
 * Serialization and merge operations for a message type.
 */
public interface Schema2 {

  boolean isInitialized(Object message);

  int getSerializedSize(SchemaMessage message);

  int hashCodeOf(SchemaMessage message);

  void writeTo(Object message, MessageWriter output);

  boolean isEqual(SchemaMessage message, SchemaMessage other);

  void mergeMessages(Object target, Object source);

  void mergeFromBytes(Object message, byte[] data, int position, int limit, ParseContext extensionRegistry);

  SchemaMessage newInstance();

  void makeImmutable(Object message);
}
