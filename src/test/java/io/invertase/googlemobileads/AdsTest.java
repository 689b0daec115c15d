/*
 * Starts the app under Robolectric and drives the Google Mobile Ads module as JavaScript would,
 * through one ad's whole life: initialise, load, show, take down, then load and show again. Before
 * initialising, the test puts an adapter entry into the SDK's settings and registers an adapter
 * object under the same key, so initialise can be checked against both. show and destroy before a
 * load, and destroy after the ad was taken down, are each rejected with the same not-ready error.
 * The ad's attribution badge and state are set on the loaded ad by hand before each show.
 */
package io.invertase.googlemobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import app.testing.JsPromise;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.a_2;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.B2_2;
import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.DE;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.ads.vG;
import com.google.android.gms.internal.ads.xy;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import holder.ObjectHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Google Mobile Ads as JavaScript drives it: initialise, load, show and take down an ad (not before it is loaded). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void initialisesLoadsShowsAndMeasuresAnAd() throws Exception {
        a_2.a = null;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactContext host = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
        ReactNativeGoogleMobileAdsModule ads = (ReactNativeGoogleMobileAdsModule) host.getNativeModule("RNGoogleMobileAdsModule");
        // The app settings name one mediation adapter that the app bundles.
        List<String> keys = Collections.singletonList("example");
        // The entry put under "source" pairs the class name "com.example.Adapter" with the key
        // "example"; the adapter object below is registered under that same key.
        zzv.zzp().c.put("source", new kg(Collections.singletonList(new jg("com.example.Adapter", keys))));
        // The adapter object records the class names and context it is given, read back after
        // initialise.
        sg adapter = new sg(true);
        ads.rewarded.d.registered.put("example", new xy(new DE(adapter), new bz()));

        JsPromise initialized = new JsPromise();
        ads.initialize(initialized);
        shadowOf(Looper.getMainLooper()).idle();
        initialized.await();
        // After initialise a value is set, the adapter saw exactly the one class name, and it
        // received the module's React application context.
        assertNotNull(ads.rewarded.c.a.d.get());
        assertEquals(Collections.singletonList("com.example.Adapter"), adapter.classNames);
        assertSame(ads.getReactApplicationContext(), adapter.context.value);

        // Before its load the ad is neither shown nor taken down: JS hears it is not ready.
        JsPromise shownEarly = new JsPromise();
        ads.show(shownEarly);
        JsPromise destroyedEarly = new JsPromise();
        ads.destroy(destroyedEarly);
        shadowOf(Looper.getMainLooper()).idle();
        for (JsPromise early : new JsPromise[] {shownEarly, destroyedEarly}) {
            // The rejection reaches await as the AssertionError's cause, with the code and message
            // joined as "not-ready: The requested ad is not ready.".
            assertEquals("not-ready: The requested ad is not ready.", assertThrows(AssertionError.class, early::await).getCause().getMessage());
        }
        JsPromise loaded = new JsPromise();
        ads.load("unit-1", loaded);
        shadowOf(Looper.getMainLooper()).idle();
        // The load promise resolves with the ad unit id it was given.
        assertEquals("unit-1", loaded.await());
        String page = shadowOf(ads.engine.a).getLastLoadData().data;
        // The page last loaded there includes the SDK script tag; the page text is passed as the
        // assertion message, so a failure shows it.
        assertTrue(page, page.contains("<script src=\"sdk-core-v40.js\"></script>"));

        // The ad response brings an attribution badge with its text and one image.
        Ac attribution = new Ac();
        attribution.a = "Ad";
        attribution.b = new ArrayList<>(Collections.singletonList(new Cc(new ObjectHolder<>(new ColorDrawable(0xff00ff00)))));
        ads.ad.d.attribution = attribution;
        // The attribution and a state of 2 are set directly on the loaded ad before show.
        ads.ad.d.state = 2;
        ads.show(new JsPromise());
        shadowOf(Looper.getMainLooper()).idle();
        // The badge text "Ad" is shown in the activity, and the "admob" preferences then hold "2"
        // under the unit id.
        assertEquals("Ad", ((TextView) activity.findViewById(1195835393)).getText().toString());
        assertEquals("2", activity.getSharedPreferences("admob", 0).getString("unit-1", null));

        rb.w5.value = true;
        B2_2.L.a = true;
        ads.destroy(new JsPromise());
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the ad down leaves a single recorded visibility state, NOT_VISIBLE.
        assertEquals(Collections.singletonList(vG.NOT_VISIBLE), new ArrayList<>(ads.visibility.states.values()));
        // Once taken down, a second destroy() is not ready either.
        JsPromise destroyedAgain = new JsPromise();
        ads.destroy(destroyedAgain);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("not-ready: The requested ad is not ready.", assertThrows(AssertionError.class, destroyedAgain::await).getCause().getMessage());

        // The next ad's badge has text and no image.
        ads.load("unit-1", new JsPromise());
        shadowOf(Looper.getMainLooper()).idle();
        Ac textOnly = new Ac();
        textOnly.a = "Sponsored";
        ads.ad.d.attribution = textOnly;
        ads.ad.d.state = 2;
        JsPromise shownTextOnly = new JsPromise();
        ads.show(shownTextOnly);
        shadowOf(Looper.getMainLooper()).idle();
        // The badge here has text and no image list, and the show still resolves and displays
        // "Sponsored".
        shownTextOnly.await();
        assertEquals("Sponsored", ((TextView) activity.findViewById(1195835393)).getText().toString());
    }
}
