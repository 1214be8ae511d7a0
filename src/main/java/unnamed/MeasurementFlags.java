/*
 * Declares one boolean flag, created from the shared flag factory with false as its default.
 */
package unnamed;

public final class MeasurementFlags {

    public static final BooleanFlag STOP_LGCLID_FLAG = ServerTokenHolder.flags.createBoolean("measurement.gbraid_campaign.stop_lgclid", false);
}
