// Stand-in for AndroidX core's ContentInfoCompat (shrunk names): the clip, its source, link and extras; a_2 and c_3 are its builders.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class c_2 {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    c_2(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public interface b_2 {
        void b(Uri linkUri);

        void a(Bundle extras);

        c_2 build();
    }

    public static class c_3 implements b_2 {
        public ClipData a;
        public int b;
        Uri linkUri;
        Bundle extras;

        @Override
        public void b(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void a(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public c_2 build() {
            // Unlike ContentInfoCompat, no check rejects a null clip or an out-of-range source,
            // and no flags are kept.
            return new c_2(a, b, linkUri, extras);
        }
    }

    public static class a_2 extends c_3 {
        public a_2(ClipData clip, int source) {
            a = clip;
            b = source;
        }
    }
}
