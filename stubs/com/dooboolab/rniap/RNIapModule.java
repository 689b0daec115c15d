// Stand-in for react-native-iap's module over Play Billing: owned purchases and product details of a type settle the JS
// promise (d and l), and the storefront is the Play Store country of the billing config; purchases are acknowledged and consumed.
package com.dooboolab.rniap;

import app.bridge.BillingPromiseHandler;
import app.callbacks.ReactCallbackAdapter;
import app.callbacks.TaggedCallback;
import app.callbacks.TaggedResolver;
import app.task.DispatchingHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;

import java.util.ArrayList;
import java.util.List;

public class RNIapModule extends ReactContextBaseJavaModule {
    private final BillingClient billingClient = new BillingClient();

    public RNIapModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNIapModule";
    }

    /** Purchases queried: the list settles the promise, or the billing error rejects it. */
    public static void d(RNIapModule module, Promise promise, BillingResult billingResult, java.util.List purchases) {
        if (billingResult.getResponseCode() != 0) {
            promise.reject(String.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage());
        } else {
            promise.resolve(purchases);
        }
    }

    /** A purchase consumed: its token settles the promise, or the billing error rejects it. */
    public static void q(RNIapModule module, Promise promise, BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() != 0) {
            promise.reject(String.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage());
        } else {
            promise.resolve(purchaseToken);
        }
    }

    public static void l(RNIapModule module, Promise promise, BillingResult billingResult, QueryProductDetailsResult result) {
        if (billingResult.getResponseCode() != 0) {
            promise.reject(String.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage());
        } else {
            promise.resolve(result.getProductDetailsList());
        }
    }

    /** JS's owned purchases of a type, answered through the billing client's listener. */
    @ReactMethod
    public void getAvailableItemsByType(String type, Promise promise) {
        billingClient.queryPurchasesAsync(type, new ReactCallbackAdapter(this, promise));
    }

    /** JS's product details of a type for the ids it names, answered through the billing client's listener. */
    @ReactMethod
    public void getItemsByType(String type, ReadableArray skuArr, Promise promise) {
        List<String> productIds = new ArrayList<>();
        for (int i = 0; i < skuArr.size(); i++) {
            productIds.add(skuArr.getString(i));
        }
        billingClient.queryProductDetailsAsync(type, productIds, new TaggedCallback(0, this, promise));
    }

    @ReactMethod
    public void getStorefront(Promise promise) {
        billingClient.getBillingConfigAsync(new BillingPromiseHandler(2, promise));
    }

    public static void b(Promise promise, BillingResult billingResult, BillingConfig billingConfig) {
        if (billingResult.getResponseCode() != BillingClient.OK) {
            promise.reject(String.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage());
        } else {
            promise.resolve(billingConfig.getCountryCode());
        }
    }

    /** A purchase acknowledgement's reply settles the JS promise. */
    public static void k(RNIapModule module, Promise promise, BillingResult billingResult) {
        if (billingResult.getResponseCode() != 0) {
            promise.reject(String.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage());
        } else {
            promise.resolve(billingResult.getDebugMessage());
        }
    }

    /** JS's acknowledgement of a purchase, answered through the billing client's listener. */
    @ReactMethod
    public void acknowledgePurchase(String purchaseToken, String developerPayload, Promise promise) {
        billingClient.acknowledgePurchase(purchaseToken, new DispatchingHandler(0, this, promise));
    }

    /** JS's consumption of a purchase, answered through the billing client's listener. */
    @ReactMethod
    public void consumeProduct(String purchaseToken, String developerPayload, Promise promise) {
        billingClient.consumeAsync(purchaseToken, new TaggedResolver(0, this, promise));
    }
}
