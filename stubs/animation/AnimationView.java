// Stand-in for Lottie's LottieAnimationView: the view lottie-react-native drives; it keeps the composition it is
// given (draws nothing here) and hands load failures to its failure listener.
package animation;

import android.content.Context;
import android.widget.ImageView;

import app.lottie.LottieComposition;
import app.lottie.LottieResult;

import java.util.HashSet;
import java.util.Set;

public class AnimationView extends ImageView {
    public boolean playingWhenDetached;
    public final Set<Flag> userActions = new HashSet<>();
    public final AnimationDrawable drawable = new AnimationDrawable();
    private LottieComposition composition;
    private FailureListener failureListener;

    public AnimationView(Context context) {
        super(context);
    }

    public void setProgress(float progress) {
        userActions.add(Flag.SET_PROGRESS);
        drawable.progress = progress;
    }

    public enum Flag {
        SET_ANIMATION, SET_PROGRESS, SET_REPEAT_MODE, SET_REPEAT_COUNT, SET_IMAGE_ASSETS, PLAY_OPTION
    }

    public interface FailureListener {
        void onResult(Throwable error);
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
