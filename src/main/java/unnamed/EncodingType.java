/*
 * Enum of encoding kinds, each tied to an integer number, with UNRECOGNIZED standing for unknown
 * values.
 */
package unnamed;

public enum EncodingType implements ProtoEnum {
    UNKNOWN_ENCODING(0),
    IEEE_P1363(1),
    DER(2),
    UNRECOGNIZED(-1);

    public final int value;

    private EncodingType(int i) {
        this.value = i;
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED has no number. It reports a failure and returns 0 only if that call comes
        // back.
        ErrorReporter.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
