// Stand-in for the screens library's package (react-native-screens): registers the view managers
// the app's code serves (bottom-tabs screen and search bar).
package support;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.rnscreens.BottomTabsScreenManager;
import com.swmansion.rnscreens.SearchBarManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SupportPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.asList(new BottomTabsScreenManager(), new SearchBarManager());
    }
}
