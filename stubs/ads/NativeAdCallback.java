// Stand-in for the native-ad loaded listener under this name.
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback extends NativeAd.OnNativeAdLoadedListener {
}
