/*
 * Declares nothing beyond BaseCallback, so implementing it only tags a type.
 */
package unnamed;

public interface MarkerInterface extends BaseCallback {
}
