/*
 * Registers one boolean flag, default false, in the shared flag set when the class initializes.
 */
package unnamed;

public final class DeepLinkFlags {
    public static final Flag deepLinkFlag = ServerTokenHolder.flags.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
