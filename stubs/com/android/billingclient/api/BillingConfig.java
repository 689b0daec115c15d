// Stand-in for Play Billing's BillingConfig: the user's Play Store country.
package com.android.billingclient.api;

public class BillingConfig {
    private final String countryCode;

    public BillingConfig(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
