// Stand-in for react-native-google-mobile-ads' ad view (shrunk name).
package io.invertase.googlemobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class n_2 extends FrameLayout {
    public n_2(Context context) {
        super(context);
    }
}
