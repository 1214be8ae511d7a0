/*
 * Two float operations: lerp takes two values and scale takes one.
 */
package unnamed;

public interface FloatOp {
    float lerp(float f, float f2);

    float scale(float f);
}
