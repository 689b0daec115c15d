// Stand-in for Lottie's LottieAnimationView: the view lottie-react-native drives.
package animation;

import android.content.Context;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class AnimationView extends View {
    public boolean playingWhenDetached;
    public final Set<Flag> userActions = new HashSet<>();
    public final AnimationDrawable drawable = new AnimationDrawable();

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
}
