/*
 * Runs the job through SwitchRunnable and records the name of each thread its work runs on. It
 * then checks that the work ran exactly once and not on the test's own thread. Shutting the
 * executor down and awaiting termination lets the queued work finish before the list is read.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import jobs.BackgroundJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RuntimeStepsTest {
    /** Case 5 runs the job's work on the job's own executor. */
    @Test
    public void backgroundJobRunsOnItsExecutor() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        List<String> threads = new ArrayList<>();
        BackgroundJob job = new BackgroundJob(executor, () -> threads.add(Thread.currentThread().getName()));
        new SwitchRunnable(job, 5).run();
        executor.shutdown();
        // A false result means the work was still unfinished after five seconds, which fails the
        // test.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(1, threads.size());
        assertFalse(threads.get(0).equals(Thread.currentThread().getName()));
    }
}
