// Stand-in for Lottie's LottieAnimationView: keeps the composition it is given (draws nothing here)
// and hands load failures to its failure listener.
package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;

import app.lottie.LottieComposition;
import app.lottie.LottieResult;

public class LottieAnimationView extends ImageView {
    public interface FailureListener {
        void onResult(Throwable error);
    }

    private LottieComposition composition;
    private FailureListener failureListener;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieComposition getComposition() {
        return composition;
    }

    public void setFailureListener(FailureListener listener) {
        failureListener = listener;
    }

    /** Sets the loaded composition, or reports why it could not be loaded. */
    public void setResult(LottieResult result) {
        if (result.value != null) {
            composition = (LottieComposition) result.value;
        } else if (failureListener != null) {
            failureListener.onResult(result.exception);
        }
    }
}
