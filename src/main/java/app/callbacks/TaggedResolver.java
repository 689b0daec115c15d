/*
 * Serves several callback interfaces, casting target and extra per method. The tag picks the
 * branch in attachCompleter and onTaskComplete, while apply, onStateChanged, execute,
 * onConsumeResponse and onPaidEvent ignore it. attachCompleter hands the completer to work run on
 * a chosen executor and returns a label for the future. The listener methods forward results to
 * React Native modules or to a relay.
 */
package app.callbacks;

import android.content.Context;
import android.os.SystemClock;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.dooboolab.rniap.RNIapModule;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreCollectionModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsFullScreenAdModule;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import futures.FutureAdapter;
import futures.FutureAdapter.Completer;
import app.dispatch.SharedStore;
import app.task.ExecutorProvider;
import async.FutureTransform;
import async.PendingFuture;
import camera.CaptureRequestHandler;
import camera.FlashControl;
import capture.Config;
import capture.MutableConfig;
import common.Outcome;
import events.Event;
import executors.HandlerExecutor;
import jobs.TaggedJob;
import listeners.TaskRelay;
import results.ResultData;
import results.ResultListener;
import scheduling.Worker;
import sync.Guard;
import usecase.UseCaseConfigs;
import work.TaggedWork;

/**
 * Resolver shared by several call sites; {@code tag} selects the behaviour where it differs.
 */
public final class TaggedResolver implements FutureAdapter.Resolver, Guard.Block, Config.OptionVisitor, FutureTransform, ConsumeResponseListener, ResultListener, OnPaidEventListener {
    public final int tag;
    public final Object target;
    public final Object extra;

    public TaggedResolver(int tag, Object target, Object extra) {
        this.tag = tag;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public PendingFuture apply(Object input) {
        return app.notifee.core.c_2.a((androidx.work.e_2) this.target, (Completer) this.extra, (Outcome) input);
    }

    @Override
    public void onStateChanged(F.V_2.a_2 option) {
        // Each visited option is copied into the builder's mutable config with the priority and
        // value the store holds for it.
        MutableConfig config = ((UseCaseConfigs.Builder) this.target).config;
        SharedStore store = (SharedStore) this.extra;
        config.insertOption(option, store.priorityOf(option), store.retrieve(option));
    }

    @Override
    public Object attachCompleter(Completer completer) {
        switch (tag) {
            case 0:
                CameraSystem initializer = (CameraSystem) this.target;
                // elapsedRealtime is a monotonic clock, so the recorded start time is unaffected
                // by wall-clock changes. The start time and the completer go to a RetryAttempt run
                // on the initializer's own executor.
                long startTime = SystemClock.elapsedRealtime();
                Executor executor = initializer.executor;
                executor.execute(new RetryAttempt(1, startTime, initializer, (Context) this.extra, executor, completer));
                return "CameraX initInternal";
            case 9:
                FlashControl.ScreenFlashTask flashTask = (FlashControl.ScreenFlashTask) this.target;
                // Tag 9 runs its job on the main executor.
                HandlerExecutor mainExecutor = ExecutorProvider.mainExecutor();
                AtomicReference pending = (AtomicReference) this.extra;
                mainExecutor.execute(new TaggedJob(flashTask, pending, completer, 5));
                return "OnScreenFlashStart";
            default:
                // Every tag other than 0 and 9 lands here and runs its TaggedWork on the handler's
                // executor.
                CaptureRequestHandler handler = (CaptureRequestHandler) this.target;
                handler.executor.execute(new TaggedWork(handler, completer, (PointSet) this.extra, 6));
                return "startFocusAndMetering";
        }
    }

    @Override
    public Object execute() {
        // Returns whatever the worker's store gives back for recording the event.
        return ((Worker) this.target).store.record((Event) this.extra);
    }

    @Override
    public void onTaskComplete(ResultData result) {
        switch (tag) {
            case 5:
                ReactNativeFirebaseFirestoreCollectionModule.d((ReadableArray) this.target, (Promise) this.extra, result);
                return;
            case 6:
                ReactNativeFirebaseFirestoreModule.a((ReactNativeFirebaseFirestoreModule) this.target, (Promise) this.extra, result);
                return;
            default:
                // Any tag other than 5 and 6 relays the result. On success the value of extra, not
                // of result, goes to the sink; on failure the whole result is passed to fail.
                TaskRelay relay = (TaskRelay) this.target;
                if (result.succeeded()) {
                    relay.sink.accept(((ResultData) this.extra).value());
                } else {
                    relay.fail(result);
                }
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        RNIapModule.q((RNIapModule) this.target, (Promise) this.extra, billingResult, purchaseToken);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        ReactNativeGoogleMobileAdsFullScreenAdModule module = (ReactNativeGoogleMobileAdsFullScreenAdModule) this.target;
        WritableMap map = Arguments.createMap();
        // Micros are scaled to whole currency units, so 1,500,000 becomes 1.5, and the precision
        // type is sent as a double.
        map.putDouble("value", adValue.getValueMicros() * 1.0E-6);
        map.putDouble("precision", adValue.getPrecisionType() * 1.0);
        map.putString("currency", adValue.getCurrencyCode());
        // The request id and ad unit id come from extra, and the event goes out as "paid" with
        // null in the fourth argument.
        int requestId = ((ReactNativeGoogleMobileAdsFullScreenAdModule.a_2) this.extra).a;
        String adUnitId = ((ReactNativeGoogleMobileAdsFullScreenAdModule.a_2) this.extra).b;
        module.sendAdEvent("paid", requestId, adUnitId, null, map);
    }
}
