// Stand-in for Play Billing's BillingClient. No Play Store runs here: billing answers unavailable and nothing is
// paid for, unless a test's own call sets the store account's country.
package com.android.billingclient.api;

public class BillingClient {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    /** The Play Store account's country; null while there is no store account, as on this machine. */
    public static String storeCountry;

    public void getBillingConfigAsync(BillingConfigResponseListener listener) {
        if (storeCountry == null) {
            listener.onBillingConfigResponse(new BillingResult(BILLING_UNAVAILABLE, "Google Play Store is not available."), null);
        } else {
            listener.onBillingConfigResponse(new BillingResult(OK, ""), new BillingConfig(storeCountry));
        }
    }

    public static final int ITEM_NOT_OWNED = 8;

    /** The store account's products by id, each with its type ("inapp" or "subs"); none unless a test's own call adds one. */
    public static final java.util.Map<String, String> products = new java.util.HashMap<>();

    /** The purchase tokens the store account owns, each with its product's id; none unless a test's own call adds one. */
    public static final java.util.Map<String, String> ownedPurchases = new java.util.HashMap<>();

    /** The tokens of the owned purchases whose products are of the type. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        java.util.List<String> purchases = new java.util.ArrayList<>();
        if (storeCountry == null) {
            listener.onQueryPurchasesResponse(new BillingResult(BILLING_UNAVAILABLE, "Google Play Store is not available."), purchases);
            return;
        }
        for (java.util.Map.Entry<String, String> owned : ownedPurchases.entrySet()) {
            if (productType.equals(products.get(owned.getValue()))) {
                purchases.add(owned.getKey());
            }
        }
        listener.onQueryPurchasesResponse(new BillingResult(OK, ""), purchases);
    }

    /** The details of those of the products asked for that the store has, of the type. */
    public void queryProductDetailsAsync(String productType, java.util.List<String> productIds, ProductDetailsResponseListener listener) {
        QueryProductDetailsResult result = new QueryProductDetailsResult();
        if (storeCountry == null) {
            listener.onProductDetailsResponse(new BillingResult(BILLING_UNAVAILABLE, "Google Play Store is not available."), result);
            return;
        }
        for (String productId : productIds) {
            if (productType.equals(products.get(productId))) {
                result.getProductDetailsList().add(productId);
            }
        }
        listener.onProductDetailsResponse(new BillingResult(OK, ""), result);
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        if (storeCountry == null) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(BILLING_UNAVAILABLE, "Google Play Store is not available."));
        } else if (!ownedPurchases.containsKey(purchaseToken)) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(ITEM_NOT_OWNED, "Item not owned."));
        } else {
            listener.onAcknowledgePurchaseResponse(new BillingResult(OK, ""));
        }
    }

    /** Consumes an owned purchase, which the account then no longer owns. */
    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        if (storeCountry == null) {
            listener.onConsumeResponse(new BillingResult(BILLING_UNAVAILABLE, "Google Play Store is not available."), purchaseToken);
        } else if (ownedPurchases.remove(purchaseToken) == null) {
            listener.onConsumeResponse(new BillingResult(ITEM_NOT_OWNED, "Item not owned."), purchaseToken);
        } else {
            listener.onConsumeResponse(new BillingResult(OK, ""), purchaseToken);
        }
    }
}
