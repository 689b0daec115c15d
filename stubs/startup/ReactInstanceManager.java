// Stand-in for React Native's legacy ReactInstanceManager: a context creation asked for while one runs waits as pending, and runs next on the UI thread.
package startup;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.ArrayList;
import java.util.List;

import tasks.SwitchRunnable;

public class ReactInstanceManager {
    public InitParams pendingInitParams;
    public final List<InitParams> initialized = new ArrayList<>();

    public void recreateReactContext(InitParams params) {
        pendingInitParams = params;
        UiThreadUtil.runOnUiThread(new SwitchRunnable(this, 17));
    }

    public void initialize(InitParams params) {
        initialized.add(params);
    }

    public static class InitParams {
    }
}
