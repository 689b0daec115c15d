// Stand-in for AndroidX core's ResourcesCompat font callback.
package fonts;

import android.graphics.Typeface;

public final class FontResources {
    public interface LoadCallback {
        void onLoaded(Typeface typeface);
    }
}
