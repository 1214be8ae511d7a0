/*
 * Defines a message record whose static block creates one default instance and registers it with
 * Parser. dynamicMethod is the single entry point that hands out, by number, that default
 * instance, new instances, a ClientWrapper or schema info.
 */
package unnamed;

public final class ProtoRecord extends Parser {

    private static final ProtoRecord defaultInstance;
    private int zzd;
    private String zzf = "";
    private int zze;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        defaultInstance = protoRecord;
        Parser.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is 1-based. 1 returns (byte) 1, 3 returns the schema info, 4 a new empty
        // record, 5 a ClientWrapper around the default instance, and 6 the shared default. 2 and
        // any other value throw NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] schemaObjects = {"", "", FieldVerifiers.ENUM_VERIFIER, ""};
                return new MessageSchemaInfo(defaultInstance, "", schemaObjects);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ClientWrapper(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
