package delegates;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/**
 * The main activity's delegate: it shows the component the activity names, with Fabric on or off.
 */
public class MainActivityDelegate extends ReactActivityDelegate {
    private final boolean fabricEnabled;

    public MainActivityDelegate(ReactActivity activity, boolean fabricEnabled) {
        super(activity, activity.getMainComponentName());
        this.fabricEnabled = fabricEnabled;
    }

    @Override
    protected boolean isFabricEnabled() {
        return fabricEnabled;
    }
}
