// Stand-in for React Native's legacy ReactInstanceManager under this name (startup.ReactInstanceManager): it creates
// each React context on its own thread; a creation asked for meanwhile waits as pending and runs once the running
// one is set up.
package app.react;

import android.content.Context;

import app.dispatch2.DispatchRunnable;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

public class ReactRuntimeManager extends startup.ReactInstanceManager {
    /** Set while a context is torn down; also the lock that creation waits on. */
    public Boolean destroying = Boolean.FALSE;
    public volatile boolean creatingContext;
    public volatile Thread createContextThread;
    public final List<ReactContext> createdContexts = new ArrayList<>();
    private final Context appContext;

    public ReactRuntimeManager(Context appContext) {
        this.appContext = appContext;
    }

    /** Starts creating a context, or keeps the params as pending while another creation runs. */
    public synchronized void createReactContextInBackground(ContextInitParams params) {
        if (createContextThread == null) {
            createContextThread = new Thread(new DispatchRunnable(13, this, params), "create_react_context");
            createContextThread.start();
        } else {
            pendingInitParams = params;
        }
    }

    /** The pending creation, run once the previous context is set up. */
    @Override
    public void initialize(InitParams params) {
        super.initialize(params);
        createReactContextInBackground((ContextInitParams) params);
    }

    public ReactContext createContext(Object executor, JSBundleLoader bundleLoader) {
        BridgeReactContext context = new BridgeReactContext(appContext);
        synchronized (createdContexts) {
            createdContexts.add(context);
        }
        return context;
    }

    public static class ContextInitParams extends InitParams {
        public final ExecutorFactory executorFactory;
        public final JSBundleLoader bundleLoader;

        public ContextInitParams(ExecutorFactory executorFactory, JSBundleLoader bundleLoader) {
            this.executorFactory = executorFactory;
            this.bundleLoader = bundleLoader;
        }
    }

    /** React Native's JavaScriptExecutorFactory: the JS engine's executor (none runs here). */
    public interface ExecutorFactory {
        Object create() throws Exception;
    }
}
