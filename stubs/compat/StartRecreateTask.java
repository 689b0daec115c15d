// Stand-in for AndroidX core's ActivityRecreator lambda: marks the token being recreated.
package compat;

public final class StartRecreateTask implements Runnable {
    public final ActivityRecreator.LifecycleHook hook;
    public final Object token;

    public StartRecreateTask(ActivityRecreator.LifecycleHook hook, Object token) {
        this.hook = hook;
        this.token = token;
    }

    @Override
    public void run() {
        hook.currentlyRecreatingToken = token;
    }
}
