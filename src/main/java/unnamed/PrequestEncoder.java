/*
 * Encodes a Prequest as a single object field named prequest, whose content is the request's
 * ExternalRequestContext.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_DESCRIPTOR = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Prequest prequest = (Prequest) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        // The value must be a PrequestImpl, because the context is read straight from that class's
        // field.
        ExternalRequestContext externalRequestContext = ((PrequestImpl) prequest).requestContext;
        protoWriter.writeObject(PREQUEST_DESCRIPTOR, externalRequestContext);
    }
}
