/*
 * Maps a float fraction to an eased float through one method.
 */
package unnamed;

public interface FloatEasing {

    public float ease(final float fraction);
}
