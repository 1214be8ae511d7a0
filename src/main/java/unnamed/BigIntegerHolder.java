/*
 * Holds one BigInteger, fixed by the constructor in a final field.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerHolder {
    public final BigInteger value;

    public BigIntegerHolder(BigInteger bigInteger) {
        this.value = bigInteger;
    }
}
