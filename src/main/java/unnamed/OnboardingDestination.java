/*
 * Three fixed constants, whose ordinals follow declaration order: Normal 0, Onboarding 1, Offer 2.
 */
package unnamed;

public enum OnboardingDestination {
    Normal,
    Onboarding,
    Offer;

    OnboardingDestination() {
    }
}
