/*
 * Handles one batch of a product-details query. On success it appends the batch's details and
 * unfetched products to lists shared with BillingManager, then asks the manager for the next
 * batch. On any other response code it reports a query failure instead. The same ArrayList objects
 * are passed back on each step, so results accumulate across batches.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailsCallback implements ProductDetailsResponseListener {

    public final BillingManager billingFlow;
    public final ArrayList productDetails;
    public final ArrayList unfetchedProducts;
    public final ArrayList productIds;
    /**
     * Passed on as retryCount + 1 when the next batch is requested. For example, a callback built
     * with 0 asks for the next batch with 1.
     */
    public final int retryCount;

    public ProductDetailsCallback(BillingManager billingFlowHandler, ArrayList productDetails, ArrayList unfetchedProducts, ArrayList productIds, int retryCount) {
        this.billingFlow = billingFlowHandler;
        this.productDetails = productDetails;
        this.unfetchedProducts = unfetchedProducts;
        this.productIds = productIds;
        this.retryCount = retryCount;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        billingResult.getClass();
        queryProductDetailsResult.getClass();
        BillingManager billingFlow = this.billingFlow;
        // Response code 0 is the only success path. Any other code skips accumulation and reports
        // QUERY_PRODUCT_DETAILS_FAILED with the debug message and the boxed code.
        if (billingResult.getResponseCode() == 0) {
            List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
            // getClass() is a null check: a null list throws here, before anything is added.
            productDetailsList.getClass();
            this.productDetails.addAll(productDetailsList);
            List<UnfetchedProduct> unfetchedProductList = queryProductDetailsResult.getUnfetchedProductList();
            unfetchedProductList.getClass();
            this.unfetchedProducts.addAll(unfetchedProductList);
            billingFlow.queryNextBatch(this.productIds, 1 + this.retryCount, this.productDetails, this.unfetchedProducts);
            return;
        }
        billingFlow.reportError(BillingErrorType.QUERY_PRODUCT_DETAILS_FAILED, billingResult.getDebugMessage(), Integer.valueOf(billingResult.getResponseCode()), null);
    }
}
