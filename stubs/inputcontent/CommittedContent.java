// Stand-in for AndroidX core's InputContentInfoCompat: the committed content's description and URIs.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class CommittedContent {
    public final Impl impl;

    public CommittedContent(Impl impl) {
        this.impl = impl;
    }

    public interface Impl {
        void requestPermission();

        Object unwrap();

        ClipDescription getDescription();

        Uri getContentUri();

        Uri getLinkUri();
    }
}
