/*
 * Converts JSON strings to StringBuilder objects and back; read consumes a null token and returns
 * null, and write emits a null value for a null builder.
 */
package unnamed;

import java.io.IOException;

public class StringBuilderTypeAdapter extends TypeAdapterBase {
	@Override
	public final Object read(JsonReader in) {
		if (in.peek() == 9) {
			in.nextNull();
			return null;
		}
		return new StringBuilder(in.nextString());
	}

	@Override
	public final void write(JsonWriter out, Object obj) throws IOException {
		StringBuilder builder = (StringBuilder) obj;
		out.value(builder == null ? null : builder.toString());
	}
}
