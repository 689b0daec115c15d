// Stand-in for react-native-google-mobile-ads' ad view (shrunk name).
package io.invertase.googlemobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class l_2 extends FrameLayout {
    public l_2(Context context) {
        super(context);
    }
}
