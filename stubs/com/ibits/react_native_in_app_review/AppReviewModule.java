// Stand-in for react-native-in-app-review's module: show() asks the review client for a review flow and settles
// the JS promise once the flow ends (no Play review service runs here).
package com.ibits.react_native_in_app_review;

import app.task.DispatchingHandler;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import review.ReviewClient;
import tasks.ResultData;

public class AppReviewModule extends ReactContextBaseJavaModule {
    public final ReviewClient reviewClient = new ReviewClient();
    private Promise promise;

    public AppReviewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "InAppReviewModule";
    }

    @ReactMethod
    public void show(Promise promise) {
        this.promise = promise;
        reviewClient.requestReviewFlow(new DispatchingHandler(0, this, reviewClient));
    }

    /** The review request's result: the flow is launched with its review info, or the promise is rejected. */
    public static void b(AppReviewModule module, ReviewClient client, ResultData request) {
        if (!request.isSuccessful()) {
            module.promise.reject("21", request.getException());
            return;
        }
        client.launchReviewFlow(module.getCurrentActivity(), request.getResult(), new tasks.ResultListener() {
            @Override
            public void onComplete(ResultData flow) {
                if (flow.isSuccessful()) {
                    module.promise.resolve(true);
                } else {
                    module.promise.reject("23", flow.getException());
                }
            }
        });
    }
}
