/*
 * Work result that carries output data and is compared by value. Two results are equal only when
 * both are exactly SuccessResult and their output data are equal. The hash adds the output's hash
 * to 31 times the class name's hash, so equal results hash alike.
 */
package unnamed;

public final class SuccessResult extends WorkResult {
    public final OutputData mOutputData;

    public SuccessResult(OutputData outputData) {
        this.mOutputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (SuccessResult.class == obj.getClass()) {
                return this.mOutputData.equals(((SuccessResult) obj).mOutputData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mOutputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.mOutputData + '}';
    }
}
