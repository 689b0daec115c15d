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

    /** The purchase tokens the store account owns; none unless a test's own call adds one. */
    public static final java.util.Set<String> ownedPurchases = new java.util.HashSet<>();

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        if (storeCountry == null) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(BILLING_UNAVAILABLE, "Google Play Store is not available."));
        } else if (!ownedPurchases.contains(purchaseToken)) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(ITEM_NOT_OWNED, "Item not owned."));
        } else {
            listener.onAcknowledgePurchaseResponse(new BillingResult(OK, ""));
        }
    }

    /** Consumes an owned purchase, which the account then no longer owns. */
    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        if (storeCountry == null) {
            listener.onConsumeResponse(new BillingResult(BILLING_UNAVAILABLE, "Google Play Store is not available."), purchaseToken);
        } else if (!ownedPurchases.remove(purchaseToken)) {
            listener.onConsumeResponse(new BillingResult(ITEM_NOT_OWNED, "Item not owned."), purchaseToken);
        } else {
            listener.onConsumeResponse(new BillingResult(OK, ""), purchaseToken);
        }
    }
}
