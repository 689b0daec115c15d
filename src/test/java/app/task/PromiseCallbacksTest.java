/*
 * Starts the app and calls native modules the way JavaScript would, each with a JsPromise, then
 * checks how each promise settles. The calls cover the in-app review, purchase acknowledgement and
 * consumption, owned purchases and products by type, and a Notifee notification. The store account
 * is BillingClient static state: with no storeCountry the billing calls reject with
 * BILLING_UNAVAILABLE, and with one they answer from the products and ownedPurchases maps. Those
 * statics outlive a single test, so each test that sets them clears them in finally. Promises are
 * read without await, so each call is expected to have settled by the time it returns.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;


import app.testing.JsPromise;
import com.android.billingclient.api.BillingClient;
import com.dooboolab.rniap.RNIapModule;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.runtime.ReactHostImpl;
import com.ibits.react_native_in_app_review.AppReviewModule;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.notifee.NotifeeApiModule;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Library callbacks that end in a JS promise: in-app review, owned purchases, products, purchase acknowledgement and consumption, Notifee's display. */
@RunWith(RobolectricTestRunner.class)
public class PromiseCallbacksTest {
    private ReactHostImpl host;

    @Before
    public void startTheApp() {
        com.facebook.react.defaults.a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
    }

    @Test
    public void theReviewFlowsResultAndAPurchaseAcknowledgementAndConsumptionReachTheirPromises() {
        AppReviewModule review = host.getCurrentReactContext().getNativeModule(AppReviewModule.class);
        JsPromise shown = new JsPromise();
        // Read without await: the review flow has to resolve before show returns, and the client
        // counts one launched flow.
        review.show(shown);
        assertEquals(Boolean.TRUE, shown.value);
        assertEquals(1, review.reviewClient.flowsLaunched);

        RNIapModule iap = host.getCurrentReactContext().getNativeModule(RNIapModule.class);
        JsPromise unpaid = new JsPromise();
        // No store country is set yet, so the call is rejected with the unavailable code, carried
        // as a string.
        iap.acknowledgePurchase("token-1", null, unpaid);
        assertEquals(String.valueOf(BillingClient.BILLING_UNAVAILABLE), unpaid.code);
        try {
            // Order matters here. Acknowledging before the token is owned is rejected; once
            // ownedPurchases holds it, acknowledging resolves. Consumption answers with the token,
            // and a second consumption is rejected as not owned, so consuming removes the
            // purchase.
            BillingClient.storeCountry = "DE";
            JsPromise notOwned = new JsPromise();
            iap.acknowledgePurchase("token-1", null, notOwned);
            assertEquals(String.valueOf(BillingClient.ITEM_NOT_OWNED), notOwned.code);
            BillingClient.ownedPurchases.put("token-1", "pass");
            JsPromise acknowledged = new JsPromise();
            iap.acknowledgePurchase("token-1", null, acknowledged);
            assertTrue(acknowledged.resolved);
            JsPromise consumed = new JsPromise();
            iap.consumeProduct("token-1", null, consumed);
            assertEquals("token-1", consumed.value);
            JsPromise unknown = new JsPromise();
            iap.consumeProduct("token-1", null, unknown);
            assertEquals(String.valueOf(BillingClient.ITEM_NOT_OWNED), unknown.code);
        } finally {
            BillingClient.storeCountry = null;
            BillingClient.ownedPurchases.clear();
        }
    }

    @Test
    public void ownedPurchasesAndProductsOfATypeComeFromTheStoreAccountAndWithoutOneAreUnavailable() {
        RNIapModule iap = host.getCurrentReactContext().getNativeModule(RNIapModule.class);
        JsPromise noPurchases = new JsPromise();
        iap.getAvailableItemsByType("inapp", noPurchases);
        JsPromise noProducts = new JsPromise();
        // Both calls are made before either check, so both are expected to reject at once with no
        // store country.
        iap.getItemsByType("inapp", JavaOnlyArray.of("pass"), noProducts);
        assertEquals(String.valueOf(BillingClient.BILLING_UNAVAILABLE), noPurchases.code);
        assertEquals(String.valueOf(BillingClient.BILLING_UNAVAILABLE), noProducts.code);
        try {
            BillingClient.storeCountry = "DE";
            // products maps a product id to its type, and ownedPurchases maps a token to its
            // product id.
            BillingClient.products.put("pass", "inapp");
            BillingClient.products.put("plus", "subs");
            BillingClient.ownedPurchases.put("token-1", "pass");
            BillingClient.ownedPurchases.put("token-2", "plus");
            JsPromise owned = new JsPromise();
            iap.getAvailableItemsByType("inapp", owned);
            // token-2 is left out because its product, plus, is a subscription and the query asks
            // for inapp.
            assertEquals(Collections.singletonList("token-1"), owned.value);
            JsPromise products = new JsPromise();
            iap.getItemsByType("subs", JavaOnlyArray.of("pass", "plus", "gold"), products);
            // Of the three ids, gold is unknown and pass is inapp, so only plus matches subs.
            assertEquals(Collections.singletonList("plus"), products.value);
        } finally {
            BillingClient.storeCountry = null;
            BillingClient.products.clear();
            BillingClient.ownedPurchases.clear();
        }
    }

    @Test
    public void aDisplayedNotificationRunsItsBuildStepsAndAnswersWithItsId() {
        NotifeeApiModule notifee = host.getCurrentReactContext().getNativeModule(NotifeeApiModule.class);
        JsPromise displayed = new JsPromise();
        notifee.displayNotification(JavaOnlyMap.of("id", "daily-1", "title", "Featured today", "body", "A new van is in",
                "android", Map.of("channelId", "daily", "smallIcon", 2131623939), "data", Map.of("item", 42)), displayed);
        // The promise resolves with the notification's own id.
        assertEquals("daily-1", displayed.value);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The test looks the notification up under the id string's hashCode, so it must have been
        // posted under that int.
        Notification shown = shadowOf(manager).getNotification("daily-1".hashCode());
        assertEquals("Featured today", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new van is in", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The data value 42 is expected among the extras as the string "42", and the id is kept
        // under notifee.notification.id.
        assertEquals("42", shown.extras.getString("item"));
        assertEquals("daily-1", shown.extras.getString("notifee.notification.id"));
        assertEquals("daily", shown.getChannelId());
    }
}
