// Stand-in for AndroidX Fragment's FragmentTransitionImpl (shrunk name): g is the view's bounds on screen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class L_2 {
    public static void g(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
