// Stand-in for AndroidX core's FontsContractCompat.FontInfo: a font fetch's result code and file.
package app.fonts;

import android.net.Uri;

public class FontResult {
    public final int resultCode;
    public final Uri uri;

    public FontResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
