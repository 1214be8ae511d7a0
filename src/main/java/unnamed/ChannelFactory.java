/*
 * Factory contract that builds a Channel from a density provider, an intrinsic measurable and a
 * long budget.
 */
package unnamed;

public interface ChannelFactory extends BaseFactory {
    Channel createChannel(DensityProvider density, IntrinsicMeasurable measurable, long budget);
}
