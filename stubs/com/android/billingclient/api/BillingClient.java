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
}
