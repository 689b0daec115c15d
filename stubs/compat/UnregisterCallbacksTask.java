// Stand-in for AndroidX core's ActivityRecreator lambda: unregisters the lifecycle hook.
package compat;

import android.app.Application;

/**
 * Removes the lifecycle hook from the application's callbacks.
 */
public final class UnregisterCallbacksTask implements Runnable {
    public final Application application;
    public final ActivityRecreator.LifecycleHook hook;

    public UnregisterCallbacksTask(Application application, ActivityRecreator.LifecycleHook hook) {
        this.application = application;
        this.hook = hook;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(hook);
    }
}
