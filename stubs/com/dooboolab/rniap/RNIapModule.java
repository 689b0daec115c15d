// Stand-in for react-native-iap's module: a product-details reply settles the JS promise.
package com.dooboolab.rniap;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.facebook.react.bridge.Promise;

public class RNIapModule {
    public static void l(RNIapModule module, Promise promise, BillingResult billingResult, QueryProductDetailsResult result) {
        if (billingResult.getResponseCode() != 0) {
            promise.reject(String.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage());
        } else {
            promise.resolve(result);
        }
    }
}
