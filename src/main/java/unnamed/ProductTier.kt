package unnamed

import com.android.billingclient.api.BillingClient

/**
 * The Pro products on sale. The paywall picks the plan by ordinal: 2 to 5 are yearly
 * subscriptions, 6 to 8 monthly ones; 0 and 1 are one-time purchases. The product ids are this
 * project's own: no store listing is known here.
 */
enum class ProductTier(@JvmField val productId: String, @JvmField val productType: String) {
    /**
     * The paywall picks plans by ordinal. Inserting or reordering entries changes which product a
     * given ordinal names.
     */
    SKU_LIFETIME_1("sku_lifetime_1", BillingClient.ProductType.INAPP),
    SKU_LIFETIME_2("sku_lifetime_2", BillingClient.ProductType.INAPP),
    SKU_YEARLY_1("sku_yearly_1", BillingClient.ProductType.SUBS),
    SKU_YEARLY_2("sku_yearly_2", BillingClient.ProductType.SUBS),
    SKU_YEARLY_3("sku_yearly_3", BillingClient.ProductType.SUBS),
    SKU_YEARLY_4("sku_yearly_4", BillingClient.ProductType.SUBS),
    SKU_MONTHLY_1("sku_monthly_1", BillingClient.ProductType.SUBS),
    SKU_MONTHLY_2("sku_monthly_2", BillingClient.ProductType.SUBS),
    SKU_MONTHLY_3("sku_monthly_3", BillingClient.ProductType.SUBS),
}
