// Stand-in for AndroidX core's ViewCompat (shrunk name): its animator map.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class I_2 {
    public static WeakHashMap<View, S_2> a = new WeakHashMap<>();
}
