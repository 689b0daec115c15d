// Stand-in for AndroidX core's ViewCompat (shrunk name): its per-view animator map.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class I_2 {
    public static final WeakHashMap<View, S_2> a = new WeakHashMap<>();

    private I_2() {
    }

    /** Hands the content to the view; a view that takes no content hands it all back. */
    public static c_2 k(View view, c_2 payload) {
        return payload;
    }
}
