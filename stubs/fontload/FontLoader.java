// Stand-in for AndroidX core's font loading (TypefaceCompat): delivers a loaded typeface to its callback on the callback's handler.
package fontload;

import ads.tasks.DispatchTask;

import android.graphics.Typeface;
import android.os.Handler;

import fonts.FontResources;

public final class FontLoader {
    public static void deliver(Request request, Typeface typeface, Handler handler) {
        handler.post(new DispatchTask(6, request, typeface));
    }

    public static final class Request {
        public final FontResources.LoadCallback callback;

        public Request(FontResources.LoadCallback callback) {
            this.callback = callback;
        }
    }
}
