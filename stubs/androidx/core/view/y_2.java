// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat (shrunk name).
package androidx.core.view;

import android.view.View;

public final class y_2 {
    public final View view;

    public y_2(View view) {
        this.view = view;
    }
}
