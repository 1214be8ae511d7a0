// Stand-in for the Mobile Ads SDK's ad format, under the name the app's ads code gives it
// (`ads_mobile_sdk.a83`); only the format the app requests. See unnamed/AdsComponent.kt.
package ads_mobile_sdk;

public enum a83 {
    INTERSTITIAL
}
