/*
 * Immutable numeric literal: a BigInteger value with its origin, result type and a boxed Integer
 * scale that the constructor does not check for null. getOrigin returns the OriginRef field as an
 * OriginSource.
 */
package unnamed;

import java.math.BigInteger;

public final class NumericLiteral extends NumericBase {

    public final OriginRef origin;

    public final BigInteger value;

    public final ResultType resultType;
    public final Integer scale;

    public NumericLiteral(OriginRef origin, BigInteger value, ResultType resultType, Integer scale) {
        this.origin = origin;
        this.value = value;
        this.resultType = resultType;
        this.scale = scale;
    }

    @Override
    public final ResultType getResultType() {
        return this.resultType;
    }

    @Override
    public final Integer getScale() {
        return this.scale;
    }

    @Override
    public final OriginSource getOrigin() {
        return this.origin;
    }
}
