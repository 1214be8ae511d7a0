/*
 * Serializer for an OpenAPI response with five elements: description, then the maps headers,
 * content, links and extensions. A singleton and its descriptor are built once at class load.
 * deserialize reads elements by index until the reader returns -1, records each one it reads in a
 * bit mask, and passes the mask and values to xa6. serialize always writes description, and writes
 * each map only when it is non-null or when writer.f(desc) requests it.
 */
package unnamed;

import java.util.Map;

public final class ResponseSerializer implements i03 {
    public static final ResponseSerializer INSTANCE;
    private static final kq6 descriptor;

    static {
        ResponseSerializer instance = new ResponseSerializer();
        INSTANCE = instance;
        // The count of 5 must match the five j() calls below. Only description is registered with
        // false, and it is also the only element that serialize writes without a condition.
        np5 builder = new np5("io.ktor.openapi.Response", instance, 5);
        builder.j("description", false);
        builder.j("headers", true);
        builder.j("content", true);
        builder.j("links", true);
        builder.j("extensions", true);
        descriptor = builder;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        // The serializers for indices 1 to 4 come lazily from xa6.f via getValue() and are wrapped
        // by BitUtils.I. Description uses StringKinds.a directly.
        p54[] serializers = xa6.f;
        return new CodecSpec[]{StringKinds.a, BitUtils.I((CodecSpec) serializers[1].getValue()), BitUtils.I((CodecSpec) serializers[2].getValue()), BitUtils.I((CodecSpec) serializers[3].getValue()), BitUtils.I((CodecSpec) serializers[4].getValue())};
    }

    @Override
    public final Object deserialize(ap1 decoder) {
        decoder.getClass();
        kq6 desc = descriptor;
        DataReader reader = decoder.c(desc);
        p54[] serializers = xa6.f;
        String description = null;
        // Bit n is set when element n was read. For example, reading description and content gives
        // 1 | 4 = 5.
        int mask = 0;
        boolean reading = true;
        Map headers = null;
        Map content = null;
        Map links = null;
        Map extensions = null;
        while (reading) {
            int index = reader.i(desc);
            if (index != -1) {
                if (index == 0) {
                    description = reader.n(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // Each map read is given the value held so far as its previous value.
                    headers = (Map) reader.v(desc, 1, (nx1) serializers[1].getValue(), headers);
                    mask |= 2;
                } else if (index == 2) {
                    content = (Map) reader.v(desc, 2, (nx1) serializers[2].getValue(), content);
                    mask |= 4;
                } else if (index == 3) {
                    links = (Map) reader.v(desc, 3, (nx1) serializers[3].getValue(), links);
                    mask |= 8;
                } else if (index == 4) {
                    extensions = (Map) reader.v(desc, 4, (nx1) serializers[4].getValue(), extensions);
                    mask |= 16;
                } else {
                    // An unknown index goes to i61.d, and null is returned only if that call comes
                    // back.
                    i61.d(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed only after a normal end; the early return above skips this call.
        reader.b(desc);
        return new xa6(mask, description, headers, content, links, extensions);
    }

    @Override
    public final kq6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(uf2 encoder, Object obj) {
        xa6 response = (xa6) obj;
        encoder.getClass();
        response.getClass();
        kq6 desc = descriptor;
        DataWriter writer = encoder.c(desc);
        p54[] serializers = xa6.f;
        // Description is written at index 0 with no null or default check.
        writer.x(desc, 0, response.a);
        Map headers = response.b;
        // When writer.f(desc) is true, even a null map is written; otherwise a null map is left
        // out.
        if (writer.f(desc) || headers != null) {
            writer.A(desc, 1, (CodecSpec) serializers[1].getValue(), headers);
        }
        if (writer.f(desc) || response.c != null) {
            writer.A(desc, 2, (CodecSpec) serializers[2].getValue(), response.c);
        }
        if (writer.f(desc) || response.d != null) {
            writer.A(desc, 3, (CodecSpec) serializers[3].getValue(), response.d);
        }
        if (writer.f(desc) || response.e != null) {
            writer.A(desc, 4, (CodecSpec) serializers[4].getValue(), response.e);
        }
        writer.b(desc);
    }
}
