// Stand-in for React Native's legacy ReactInstanceManager (also the name app.react.ReactRuntimeManager): it creates
// each React context on its own thread over its packages' modules and its UI manager provider; a creation asked
// for meanwhile waits as pending and runs once the running one is set up; a created context is set up on its bridge
// instance (its modules initialised) and torn down with it.
package startup;

import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    /** Set while a context is torn down; also the lock that creation waits on. */
    public Boolean destroying = Boolean.FALSE;
    public volatile boolean creatingContext;
    public volatile Thread createContextThread;
    public InitParams pendingInitParams;
    /** The packages whose modules each context gets, the provider of its UI manager, the context set up last, and where errors go. */
    public final List<ReactPackage> packages = new ArrayList<>();
    public UIManagerProvider uiManagerProvider;
    public ReactContext currentContext;
    public ExceptionHandler exceptionHandler = e -> {
        throw new RuntimeException(e);
    };
    private final Context appContext;
    private List<ViewManager> viewManagers;

    public ReactInstanceManager(Context appContext) {
        this.appContext = appContext;
    }

    public interface ExceptionHandler {
        void handleException(Exception e);
    }

    /** Starts creating a context and returns its thread, or keeps the params as pending while another creation runs. */
    public synchronized Thread createReactContextInBackground(InitParams params) {
        if (createContextThread != null) {
            pendingInitParams = params;
            return null;
        }
        Thread thread = new Thread(new app.dispatch2.DispatchRunnable(13, this, params), "create_react_context");
        createContextThread = thread;
        thread.start();
        return thread;
    }

    /** The pending creation, run once the previous context is set up. */
    public void initialize(InitParams params) {
        createReactContextInBackground(params);
    }

    /** A new bridge context with the packages' modules and the UI manager from the provider, also a module. */
    public ReactContext createContext(Object executor, JSBundleLoader bundleLoader) {
        BridgeReactContext context = new BridgeReactContext(appContext);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                context.registerNativeModule(module);
            }
        }
        if (uiManagerProvider != null) {
            context.fabricUIManager = uiManagerProvider.createUIManager(context);
            context.registerNativeModule((NativeModule) context.fabricUIManager);
        }
        return context;
    }

    /** Sets the packages each new context gets; their view managers are made anew. */
    public synchronized void setPackages(List<ReactPackage> newPackages) {
        packages.clear();
        packages.addAll(newPackages);
        viewManagers = null;
    }

    /** The packages' view managers, created once. */
    public synchronized List<ViewManager> getOrCreateViewManagers(ReactApplicationContext context) {
        if (viewManagers == null) {
            viewManagers = new ArrayList<>();
            for (ReactPackage reactPackage : packages) {
                viewManagers.addAll(reactPackage.createViewManagers(context));
            }
        }
        return viewManagers;
    }

    /** Attaches the new context to its bridge instance, whose init step on the modules' queue initialises the modules,
     * and makes it current. */
    public void setupReactContext(BridgeReactContext context) {
        CatalystInstanceImpl instance = new CatalystInstanceImpl();
        context.initializeWithInstance(instance);
        context.runOnNativeModulesQueueThread(new app.runtime.TaskRunner(instance, 5));
        currentContext = context;
    }

    /** Tears the current context down: its bridge instance invalidates the modules. */
    public void destroy() {
        BridgeReactContext context = (BridgeReactContext) currentContext;
        currentContext = null;
        new app.callbacks.DispatchRunnable(context.catalystInstance, 13).run();
    }

    /** What a context is created from: the JS engine's executor factory and the bundle. */
    public static class InitParams {
        public final ExecutorFactory executorFactory;
        public final JSBundleLoader bundleLoader;

        public InitParams(ExecutorFactory executorFactory, JSBundleLoader bundleLoader) {
            this.executorFactory = executorFactory;
            this.bundleLoader = bundleLoader;
        }
    }

    /** React Native's JavaScriptExecutorFactory: the JS engine's executor (none runs here). */
    public interface ExecutorFactory {
        Object create() throws Exception;
    }
}
