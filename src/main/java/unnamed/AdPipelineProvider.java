/*
 * Declares one accessor that returns a pipeline object of type ads_mobile_sdk.pl1.
 */
package unnamed;

public interface AdPipelineProvider {
    ads_mobile_sdk.pl1 getPipeline();
}
