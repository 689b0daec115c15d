// Stand-in for Lottie's LottieDrawable: its pending tasks, animator and pending visibility action.
package animation;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public class AnimationDrawable {
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public State visibleAction = State.NONE;
    public boolean visible;
    public float progress;

    public boolean isVisible() {
        return visible;
    }

    public enum State {
        NONE, PLAY, RESUME
    }
}
