package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import jobs.BackgroundJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import startup.ReactInstanceManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RuntimeStepsTest {
    /** JS sets the colour scheme; the app's night mode follows on the UI thread. */
    @Test
    public void appearanceChangeSetsNightMode() {
        new AppearanceModule(new ReactApplicationContext(RuntimeEnvironment.getApplication())).setColorScheme("dark");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UiModeManager.MODE_NIGHT_YES, AppearanceModule.nightMode);
    }

    /** A starting React instance creates the eager TurboModules and leaves the others for first use. */
    @Test
    public void eagerTurboModulesAreCreatedOnStart() {
        Map<String, Supplier<?>> providers = Map.of("Eager", Object::new, "Lazy", Object::new);
        TurboModuleManager modules = new TurboModuleManager(providers, List.of("Eager"));
        new ReactInstance(modules);
        assertTrue(modules.hasModule("Eager"));
        assertFalse(modules.hasModule("Lazy"));
    }

    /** A pending context creation runs once on the UI thread and is then cleared. */
    @Test
    public void pendingContextCreationRuns() {
        ReactInstanceManager manager = new ReactInstanceManager();
        ReactInstanceManager.InitParams params = new ReactInstanceManager.InitParams();
        manager.recreateReactContext(params);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(params), manager.initialized);
        assertNull(manager.pendingInitParams);
    }

    /** Case 5 runs the job's work on the job's own executor. */
    @Test
    public void backgroundJobRunsOnItsExecutor() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        List<String> threads = new ArrayList<>();
        BackgroundJob job = new BackgroundJob(executor, () -> threads.add(Thread.currentThread().getName()));
        new SwitchRunnable(job, 5).run();
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(1, threads.size());
        assertFalse(threads.get(0).equals(Thread.currentThread().getName()));
    }
}
