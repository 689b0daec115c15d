// Stand-in for lottie-react-native's view manager: a view's sourceURL loads through Lottie's network
// loader and cache, its sourceName from the app's assets; a failure goes to JS as an event.
package com.airbnb.android.react.lottie;

import android.content.Context;
import android.view.View;

import animation.AnimationView;

import app.lottie.CompositionTask;
import app.lottie.LottieResult;
import app.task.AssetFetchCallable;
import app.utils.CommonUtils;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationViewManager extends ViewManager<AnimationView> {
    /** Applies the source props JS sets to the setters below. */
    private final ViewManagerDelegate delegate = new ViewManagerDelegate() {
        // Only the two source props are applied in this stub, while lottie-react-native's manager
        // also applies props such as loop, speed and progress.
        @Override
        public void setProperty(View view, String propName, Object value) {
            if ("sourceURL".equals(propName)) {
                setSourceURL((AnimationView) view, (String) value);
            } else if ("sourceName".equals(propName)) {
                setSourceName((AnimationView) view, (String) value);
            }
        }

        // Commands are ignored in this stub, unlike lottie-react-native, whose manager plays,
        // pauses, resumes and resets the animation on them.
        @Override
        public void receiveCommand(View view, String commandName, ReadableArray args) {
        }
    };

    @Override
    public ViewManagerDelegate getDelegate() {
        return delegate;
    }

    @Override
    public String getName() {
        return "LottieAnimationView";
    }

    @Override
    protected AnimationView createViewInstance(ThemedReactContext context) {
        AnimationView view = new AnimationView(context);
        view.setFailureListener(error -> {
            EventDispatcher dispatcher = CommonUtils.getEventDispatcherForTag(context, view.getId());
            if (dispatcher != null) {
                dispatcher.d(new OnAnimationFailureEvent(CommonUtils.getSurfaceId(context), view.getId(), error));
            }
        });
        return view;
    }

    /** A removed source (null) is skipped: the animation shown stays. */
    public void setSourceURL(AnimationView view, String url) {
        if (url == null) {
            return;
        }
        view.setResult((LottieResult) new AssetFetchCallable(view.getContext(), url, "url_" + url, 2).call());
    }

    public void setSourceName(AnimationView view, String name) {
        if (name == null) {
            return;
        }
        Context context = view.getContext();
        LottieResult result;
        try (InputStream stream = context.getAssets().open(name)) {
            result = new CompositionTask(0, null, null).parseComposition(context, name, stream, null, null);
        } catch (IOException e) {
            result = new LottieResult<>(e);
        }
        view.setResult(result);
    }
}
