/*
 * Reads and writes JSON numbers as Double for kind 0 or Float for kind 1, turning JSON null into
 * Java null and back; any other kind skips the value on read and writes null, and kind 2 reports a
 * fixed name from toString.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class NumberTypeAdapter2
        extends ValueAdapter {
    public final byte kind;

    public NumberTypeAdapter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object read(JsonTokenReader reader) throws MalformedJsonException {
        byte k = kind;
        Object obj = null;
        int token;
        switch (k) {
            case 0:
                token = reader.peekToken();
                // token 9 stands for a null value
                if (token == 9) {
                    reader.consumeNull();
                } else {
                    obj = reader.readDouble();
                }
                return obj;
            case 1:
                token = reader.peekToken();
                if (token == 9) {
                    reader.consumeNull();
                } else {
                    // Parses as a double and then narrows, so 0.1 in the JSON becomes the nearest
                    // float, 0.1f.
                    obj = (float)reader.readDouble();
                }
                return obj;
            // Skips the value and returns null, so the field reads as null whatever the input
            // holds.
            default:
                reader.skipValue();
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public void write(JsonTokenWriter writer, Object value) throws IOException {
        byte k = kind;
        Number number;
        switch (k) {
            case 0:
                number = (Number)value;
                if (number == null) {
                    writer.writeNull();
                    break;
                } else {
                    double doubleValue = number.doubleValue();
                    // The converted double, not the original Number, is what NumberChecks.validate
                    // sees.
                    NumberChecks.validate(doubleValue);
                    writer.writeDouble(doubleValue);
                    break;
                }
            case 1:
                number = (Number)value;
                if (number == null) {
                    writer.writeNull();
                    break;
                } else {
                    float floatValue = number.floatValue();
                    NumberChecks.validate(floatValue);
                    Number written = number;
                    // A Float is written as is; any other Number is replaced by its float value,
                    // e.g. Double 1.1 is written as Float 1.1f.
                    if (!(number instanceof Float)) {
                        written = Float.valueOf(floatValue);
                    }
                    writer.writeNumber(written);
                    break;
                }
            default:
                // Writes null for every value when the kind is neither 0 nor 1.
                writer.writeNull();
                break;
        }
    }

    @Override
    public String toString() {
        return this.kind != 2 ? super.toString() : "AnonymousOrNonStaticLocalClassAdapter";
    }
}
