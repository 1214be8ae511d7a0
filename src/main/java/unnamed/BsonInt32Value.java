/*
 * Immutable BSON wrapper around one int, ordered, compared and hashed by that int alone. Before
 * comparing values, equals checks that the other object's class key from LoggerFactory.factory
 * matches this class's key.
 */
package unnamed;

import org.mongodb.kbson.BsonInt32$Companion;

@SerializedWith(with = BsonInt32Serializer.class)
public final class BsonInt32Value extends AbstractBsonValue implements Comparable
{
	public static final BsonInt32$Companion Companion;
	public final int value;

	static {
		Companion = new BsonInt32$Companion();
	}

	public BsonInt32Value(final int value) {
		this.value = value;
	}

	@Override
	public final int bsonType() {
		return 17;
	}

	@Override
	public final int compareTo(final Object o) {
		// The cast makes a comparison with any other type throw ClassCastException, and the
		// getClass call throws on null.
		final BsonInt32Value bsonInt32 = (BsonInt32Value)o;
		bsonInt32.getClass();
		return ContinuationUtils.compare(this.value, bsonInt32.value);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o != null) {
				final ClassKeyFactory factory = LoggerFactory.factory;
				if (factory.classKey(BsonInt32Value.class).equals(factory.classKey(o.getClass()))) {
					final BsonInt32Value bsonInt32Value = (BsonInt32Value)o;
					if (this.value == bsonInt32Value.value) {
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Returning the raw int keeps hashCode consistent with equals, which compares only value.
		return this.value;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("BsonInt32(value=");
		sb.append(this.value);
		sb.append(')');
		return sb.toString();
	}
}
