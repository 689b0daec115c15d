// Stand-in for bundled libraries' packages merged into one class, chosen by kind (invented name): kind 0
// is lottie-react-native's package with its view manager; kind 1 registers nothing of its own here.
package combined;

import com.airbnb.android.react.lottie.LottieAnimationViewManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class CombinedPackage implements ReactPackage {
    public final int kind;

    public CombinedPackage(int kind) {
        this.kind = kind;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return kind == 0 ? Collections.singletonList(new LottieAnimationViewManager()) : Collections.emptyList();
    }
}
