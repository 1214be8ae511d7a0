package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's remotely configurable flags: whether the dream interpretation is on, how many dreams
 * a user writes before ads start, whether a subscription starts with a free trial, and the plans
 * (products) the paywall sells by default and on offer. [DEFAULTS] are the in-app defaults that the
 * start hands to Remote Config (SwitchLambda kind 12); [read] takes the active values back.
 */
class RemoteFlags(
    @JvmField val dreamInterpretationEnabled: Boolean,
    @JvmField val numDreamsBeforeAds: Long,
    @JvmField val freeTrialEnabled: Boolean,
    @JvmField val defaultYearly: ProductTier,
    @JvmField val defaultMonthly: ProductTier,
    @JvmField val discountYearly: ProductTier,
    @JvmField val discountMonthly: ProductTier,
) {
    companion object {
        /**
         * read falls back to these plans for unknown product ids, so they should match the
         * defaults handed to Remote Config.
         */
        @JvmField
        val DEFAULTS = RemoteFlags(true, 3L, true, ProductTier.SKU_YEARLY_1, ProductTier.SKU_MONTHLY_1, ProductTier.SKU_YEARLY_2, ProductTier.SKU_MONTHLY_2)

        /** The active flags; a plan whose product id names no tier keeps its default. */
        @JvmStatic
        fun read(config: RemoteConfigClient): RemoteFlags {
            // A plan is matched by exact product id, and any unknown value keeps the default. For
            // example, "sku_yearly_3" gives SKU_YEARLY_3.
            fun tier(key: String, default: ProductTier) = ProductTier.entries.firstOrNull { it.productId == config.getString(key) } ?: default
            // The two booleans and the long are taken as Remote Config returns them, with no
            // fallback here.
            return RemoteFlags(
                config.getBoolean("android_dream_interpretation_enabled"),
                config.getLong("android_num_dreams_before_ads_start"),
                config.getBoolean("android_subscription_enable_free_trial"),
                tier("android_subscription_default_yearly", DEFAULTS.defaultYearly),
                tier("android_subscription_default_monthly", DEFAULTS.defaultMonthly),
                tier("android_subscription_discount_yearly", DEFAULTS.discountYearly),
                tier("android_subscription_discount_monthly", DEFAULTS.discountMonthly),
            )
        }

        /** The active flags as they change (the paywall's defaults). */
        @JvmStatic
        fun flow(config: RemoteConfigClient): Flow<RemoteFlags> = config.values.map { read(config) }
    }
}
