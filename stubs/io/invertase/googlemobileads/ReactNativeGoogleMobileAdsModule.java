// Stand-in for react-native-google-mobile-ads' module over the Google Mobile Ads SDK stand-in: initialise, load, show and destroy a native ad;
// openAdInspector runs a() on the UI thread (TaskRunner 14), which opens Google Mobile Ads' ad inspector over the current activity, and b() settles its promise as it closes.
package io.invertase.googlemobileads;

import ads.tasks.DispatchTask;
import ads.tasks.TaskRunnable;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.bridge.AdInspectorPromiseHandler;
import app.dispatch.TaskRunner;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Nf;
import com.google.android.gms.internal.ads.Yn;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.ads.rE;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.tG;
import com.google.android.gms.internal.ads.zt;

public class ReactNativeGoogleMobileAdsModule extends ReactContextBaseJavaModule {
    /** The SDK's JavaScript engine script, loaded into the engine's web view. */
    static final String ENGINE_SCRIPT = "sdk-core-v40.js";
    public final Yn rewarded;
    public final tG visibility = new tG();
    public Df engine;
    public ids.AppSetInfo appSetId;
    public zt ad;
    private FrameLayout adView;

    public ReactNativeGoogleMobileAdsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        rewarded = new Yn(reactContext);
    }

    @Override
    public String getName() {
        return "RNGoogleMobileAdsModule";
    }

    public static void a(ReactNativeGoogleMobileAdsModule module, Promise promise) {
        MobileAds.openAdInspector(module.getCurrentActivity(), new AdInspectorPromiseHandler(3, promise));
    }

    @ReactMethod
    public void openAdInspector(Promise promise) {
        UiThreadUtil.runOnUiThread(new TaskRunner(14, this, promise));
    }

    public static void b(Promise promise, AdInspectorError error) {
        if (error != null) {
            promise.reject("INSPECTOR_ERROR_" + error.getCode(), error.getMessage());
        } else {
            promise.resolve(null);
        }
    }

    /** Initialises the SDK on the main thread: rewarded ads, then the mediation adapters, and takes the App Set id. */
    @ReactMethod
    public void initialize(Promise promise) {
        Runnable startRewarded = () -> rewarded.c.a.d.compareAndSet(null, new pg());
        UiThreadUtil.runOnUiThread(() -> {
            new TaskRunnable(11, startRewarded, rewarded).run();
            tasks.TaskImpl appSet = new appset.AppSetIdStore(getReactApplicationContext(), Runnable::run).getAppSetIdInfo();
            appSetId = appSet.isSuccessful() ? (ids.AppSetInfo) appSet.getResult() : null;
            promise.resolve(null);
        });
    }

    /** Loads the SDK's JavaScript engine, then holds the ad for the unit. */
    @ReactMethod
    public void load(String adUnitId, Promise promise) {
        Context context = getReactApplicationContext();
        Mf callback = new Mf() {
            @Override
            public void a(Df loaded) {
                engine = loaded;
                ad = new zt(new st(true, true), new rE(adUnitId), new zzg(context), UiThreadUtil::runOnUiThread);
                promise.resolve(adUnitId);
            }

            @Override
            public void b() {
                promise.reject("load-failed", "The ad engine did not load");
            }

            @Override
            public void c(String where, Throwable error) {
                promise.reject(where, error);
            }
        };
        Nf factory = new Nf(context, new VersionInfoParcel("afma-sdk-a"), ENGINE_SCRIPT);
        UiThreadUtil.runOnUiThread(new TaskRunnable(9, callback, factory));
    }

    /** Shows the loaded ad in the current activity, with its attribution badge and media; without one, rejects. */
    @ReactMethod
    public void show(Promise promise) {
        UiThreadUtil.runOnUiThread(() -> {
            if (ad == null) {
                rejectNotLoaded(promise);
                return;
            }
            adView = new FrameLayout(getCurrentActivity());
            getCurrentActivity().addContentView(adView, new ViewGroup.LayoutParams(-1, -1));
            ad.d.o = adView;
            new DispatchTask(ad, new o8_2(adView)).run();
            promise.resolve(null);
        });
    }

    /** Takes the ad view away and tells the visibility measurement it is no longer visible; without one, rejects. */
    @ReactMethod
    public void destroy(Promise promise) {
        UiThreadUtil.runOnUiThread(() -> {
            if (adView == null) {
                rejectNotLoaded(promise);
                return;
            }
            ((ViewGroup) adView.getParent()).removeView(adView);
            new TaskRunnable(14, adView, visibility).run();
            adView = null;
            promise.resolve(null);
        });
    }

    private static void rejectNotLoaded(Promise promise) {
        promise.reject("not-ready", "The requested ad is not ready.");
    }
}
