// Stand-in for React Native's bridgeless host ReactHostImpl. No JavaScript runs: its context is created and set up
// through the application's instance manager (core modules first, then its delegate's packages'), its instance starts
// over those modules, and it follows the activity; the last activity finishing destroys it.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;

import app.task.AssetFetchCallable;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import startup.ReactInstanceManager;

public class ReactHostImpl implements ReactHost {
    private final ReactHostDelegate delegate;
    private final ReactInstanceManager instanceManager;
    private final Map<String, ViewManager> viewManagers = new LinkedHashMap<>();
    private ReactInstance reactInstance;
    /** React Native's choreographer, which runs the frame callbacks of timers, UI and animations. */
    public final com.facebook.react.modules.core.a_2 choreographer = new com.facebook.react.modules.core.a_2(
            frames.ListenerFactory.ANDROID);

    public ReactHostImpl(Context context, ReactHostDelegate delegate, ComponentFactory componentFactory,
            boolean allowPackagerServerAccess, boolean useDevSupport) {
        this.delegate = delegate;
        instanceManager = ((reacthost.HostBase) ((ReactApplication) context.getApplicationContext()).getReactNativeHost())
                .getReactInstanceManager();
        instanceManager.exceptionHandler = delegate::handleInstanceException;
        // Each context gets React Native's core modules first, then the packages the delegate holds.
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new ReactPackage() {
            @Override
            public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
                return createCoreModules(reactContext);
            }

            @Override
            public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                return new ArrayList<>();
            }
        });
        packages.addAll(delegate.getReactPackages());
        instanceManager.setPackages(packages);
        start();
    }

    /** The core modules come with the instance, not from the app's packages. */
    private List<NativeModule> createCoreModules(ReactApplicationContext reactContext) {
        return new ArrayList<>(Arrays.asList(
                new com.facebook.react.modules.core.TimingModule(reactContext,
                        new com.facebook.react.modules.core.JavaTimerManager(choreographer)),
                new com.facebook.react.modules.statusbar.StatusBarModule(reactContext),
                new AppearanceModule(reactContext)));
    }

    /** Creates the context on its own thread through the instance manager, waits until it is set up, then starts the
     * instance, which initialises the modules their libraries mark for eager init. */
    private void start() {
        Thread creating = instanceManager.createReactContextInBackground(new ReactInstanceManager.InitParams(
                delegate::getJsRuntimeFactory, delegate.getJsBundleLoader()));
        try {
            if (creating != null) {
                creating.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ReactContext context = getCurrentReactContext();
        for (ViewManager manager : instanceManager.getOrCreateViewManagers((ReactApplicationContext) context)) {
            viewManagers.put(manager.getName(), manager);
        }
        Map<String, Supplier<?>> modules = new HashMap<>();
        List<String> eager = new ArrayList<>();
        for (NativeModule module : context.getNativeModules().values()) {
            modules.put(module.getName(), () -> module);
            ReactModule info = module.getClass().getAnnotation(ReactModule.class);
            if (info != null && info.needsEagerInit()) {
                eager.add(module.getName());
            }
        }
        reactInstance = new ReactInstance(new TurboModuleManager(modules, eager),
                new ReactInstance.ViewManagerResolver(new ArrayList<>(viewManagers.values())));
    }

    /** React Native's destroy: the host's task runs its destroy step. */
    public void destroy(String reason, Exception ex) {
        new AssetFetchCallable(this, reason, ex, 1).call();
    }

    /** The destroy step a host task runs (shrunk name): the context lets its activity go and is torn down, every module invalidated. */
    public static Object N(ReactHostImpl host, String reason, Exception ex) {
        ReactContext context = host.getCurrentReactContext();
        if (context != null) {
            context.onHostDestroy();
            host.instanceManager.destroy();
        }
        return null;
    }

    @Override
    public ReactContext getCurrentReactContext() {
        return instanceManager.currentContext;
    }

    /** The instance over the host's modules and view managers; it installs the UI constants providers JavaScript asks. */
    public ReactInstance getReactInstance() {
        return reactInstance;
    }

    public ViewManager getViewManager(String name) {
        return viewManagers.get(name);
    }

    public Map<String, ViewManager> getViewManagers() {
        return viewManagers;
    }

    /** A destroyed host starts again as an activity comes back. */
    @Override
    public void onHostResume(Activity activity) {
        if (getCurrentReactContext() == null) {
            start();
        }
        getCurrentReactContext().onHostResume(activity);
    }

    @Override
    public void onHostDestroy(Activity activity) {
        ReactContext context = getCurrentReactContext();
        if (context != null && context.getCurrentActivity() == activity) {
            context.onHostDestroy();
            if (activity.isFinishing()) {
                destroy("the activity finished", null);
            }
        }
    }

    /** The appearance module hears of a configuration change, such as night mode. */
    @Override
    public void onConfigurationChanged(Context updatedContext) {
        ReactContext context = getCurrentReactContext();
        AppearanceModule appearance = context == null ? null : context.getNativeModule(AppearanceModule.class);
        if (appearance != null) {
            appearance.onConfigurationChanged(updatedContext);
        }
    }
}
