/*
 * Writes process details as four keyed fields through a shared singleton: the name as an object,
 * pid and importance as 32-bit ints, and the default-process flag as a bool. The keys are created
 * once, when the class is first initialized, and reused by every encode call.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder {
    public static final ProcessInfoEncoder INSTANCE;
    public static final FieldKey PROCESS_NAME_DESCRIPTOR;
    public static final FieldKey PID_DESCRIPTOR;
    public static final FieldKey IMPORTANCE_DESCRIPTOR;
    public static final FieldKey DEFAULT_PROCESS_DESCRIPTOR;

    static {
        INSTANCE = new ProcessInfoEncoder();
        PROCESS_NAME_DESCRIPTOR = FieldKey.of("processName");
        PID_DESCRIPTOR = FieldKey.of("pid");
        IMPORTANCE_DESCRIPTOR = FieldKey.of("importance");
        DEFAULT_PROCESS_DESCRIPTOR = FieldKey.of("defaultProcess");
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both arguments are cast without checks, so a value of another type fails with
        // ClassCastException.
        final ProcessDetails details = (ProcessDetails)o;
        final ProtoWriter protoWriter = (ProtoWriter)o2;
        protoWriter.writeObject(ProcessInfoEncoder.PROCESS_NAME_DESCRIPTOR, ((ProcessDetailsRecord)details).processName);
        protoWriter.writeInt32(ProcessInfoEncoder.PID_DESCRIPTOR, ((ProcessDetailsRecord)details).pid);
        protoWriter.writeInt32(ProcessInfoEncoder.IMPORTANCE_DESCRIPTOR, ((ProcessDetailsRecord)details).importance);
        protoWriter.writeBool(ProcessInfoEncoder.DEFAULT_PROCESS_DESCRIPTOR, ((ProcessDetailsRecord)details).defaultProcess);
    }
}
