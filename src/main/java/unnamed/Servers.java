/*
 * Immutable holder for a single servers list, built through a constructor whose bit mask must flag
 * that list as present. equals and hashCode depend only on that list.
 */
package unnamed;

import io.ktor.openapi.Servers$Companion;

import java.util.List;

@KSerializable
public final class Servers {
	public static final Servers$Companion Companion = new Servers$Companion();
	public final List servers;
	public static final LazySerializer[] childSerializers;

	static {
		SerializerFactory serversInitializer = new SerializerFactory((byte) 19);
		childSerializers = new LazySerializer[]{Checks2.lazy(LazyThreadSafetyMode.PUBLICATION, serversInitializer)};
	}

	public Servers(int seen0, List servers) {
		// The servers property is required.
		if (1 != (seen0 & 1)) {
			SerialHelpers.throwMissingFields(seen0, 1, ServersSerializer.INSTANCE.getDescriptor());
			// Reached only if throwMissingFields returns; throw null then raises
			// NullPointerException, so no instance is built.
			throw null;
		}
		this.servers = servers;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof Servers)) {
			return false;
		} else {
			Servers other = (Servers) obj;
			if (!ContinuationUtils.equal(this.servers, other.servers)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		return this.servers.hashCode();
	}

	@Override
	public final String toString() {
		return StringHelpers.appendAndClose(new StringBuilder("Servers(servers="), this.servers, ')');
	}
}
