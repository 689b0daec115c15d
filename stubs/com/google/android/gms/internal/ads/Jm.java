// Stand-in for Google Mobile Ads' ad web view: when a page is loaded, its client hears that the page finished.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.zzs;

public class Jm extends WebView {
    public final Am O = new Am();

    public Jm(Context context) {
        super(context);
    }

    public void zza(String html) {
        loadData(html, "text/html", "UTF-8");
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        if (O.I != null) {
            zzs.zza.post(O.I);
        }
    }

    public Am zzN() {
        return O;
    }
}
