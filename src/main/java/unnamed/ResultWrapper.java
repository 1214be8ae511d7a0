/*
 * Final subclass of BaseResult that only passes its ResultSource to the parent constructor.
 */
package unnamed;

public final class ResultWrapper extends BaseResult {
    public ResultWrapper(ResultSource resultSource) {
        super(resultSource);
    }
}
