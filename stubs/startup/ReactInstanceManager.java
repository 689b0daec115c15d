// Stand-in for React Native's legacy ReactInstanceManager: a context creation asked for while one runs waits as pending, and runs next on the UI thread; a created context is set up on its bridge instance and torn down with it.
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

    /** The packages whose view managers the UI manager gets, the context set up last, and where setup errors go. */
    public final List<com.facebook.react.ReactPackage> packages = new ArrayList<>();
    public com.facebook.react.bridge.ReactContext currentContext;
    public ExceptionHandler exceptionHandler = e -> {
        throw new RuntimeException(e);
    };

    public interface ExceptionHandler {
        void handleException(Exception e);
    }

    public List<com.facebook.react.uimanager.ViewManager> getOrCreateViewManagers(com.facebook.react.bridge.ReactApplicationContext context) {
        List<com.facebook.react.uimanager.ViewManager> managers = new ArrayList<>();
        for (com.facebook.react.ReactPackage reactPackage : packages) {
            managers.addAll(reactPackage.createViewManagers(context));
        }
        return managers;
    }

    /** A new context is set up on the modules' thread (run here at once), a failure going to the exception handler. */
    public void onReactContextCreated(com.facebook.react.bridge.BridgeReactContext context) {
        new app.callbacks.TaskDispatcher2(9, this, context).run();
    }

    /** Tears the current context down: its bridge instance invalidates the modules. */
    public void destroy() {
        com.facebook.react.bridge.BridgeReactContext context = (com.facebook.react.bridge.BridgeReactContext) currentContext;
        currentContext = null;
        new app.callbacks.DispatchRunnable(context.catalystInstance, 13).run();
    }

    /** Attaches the new context to its bridge instance and makes it current. */
    public void setupReactContext(com.facebook.react.bridge.BridgeReactContext context) {
        context.initializeWithInstance(new com.facebook.react.bridge.CatalystInstanceImpl());
        currentContext = context;
    }

    public void initialize(InitParams params) {
        initialized.add(params);
    }

    public static class InitParams {
    }
}
