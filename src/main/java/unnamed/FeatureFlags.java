/*
 * Registers one boolean flag, default false, in the shared flag set when the class initializes.
 */
package unnamed;

public final class FeatureFlags {
    public static final Flag featureFlag = ServerTokenHolder.flags.booleanFlag("45771870", false);
}
