// Stand-in for AndroidX core's ViewCompat (shrunk name): receiving committed content.
package androidx.core.view;

import android.view.View;

public final class I_2 {
    private I_2() {
    }

    /** Hands the content to the view; a view that takes no content hands it all back. */
    public static c_2 k(View view, c_2 payload) {
        return payload;
    }
}
