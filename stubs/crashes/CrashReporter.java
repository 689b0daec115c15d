// Stand-in for Crashlytics' CrashlyticsCore: reports, log lines, keys and the user id kept on this machine; a crash marker tells of a crash in the previous run.
package crashes;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.callbacks.DispatchRunnable;
import app.callbacks.MultiCallback;
import app.callbacks.TaskDispatcher;
import app.callbacks.TaskDispatcher2;
import metadata.KeyValues;
import metadata.MetadataStore;
import tasks.TaskImpl;

public class CrashReporter {
    public final File directory;
    public final boolean crashedLastRun;
    public final List<String> logs = new ArrayList<>();
    public final Map<String, Map> persistedKeys = new java.util.concurrent.ConcurrentHashMap<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Crashlytics worker");
        thread.setDaemon(true);
        return thread;
    });
    public final Controller controller;
    private TaskImpl tail = new TaskImpl();

    public CrashReporter(Context context) {
        directory = new File(context.getFilesDir(), ".crashlytics");
        directory.mkdirs();
        File marker = new File(directory, "crash_marker");
        crashedLastRun = marker.exists();
        marker.delete();
        tail.setResult(null);
        controller = new Controller(new crashmeta.UserData("session", (session, keys, internal) -> persistedKeys.put(internal ? "internal" : "custom", keys),
                new crashmeta.UserData.Workers(worker)));
    }

    /** The session's metadata. */
    public static class Controller {
        public final crashmeta.UserData metadata;

        public Controller(crashmeta.UserData metadata) {
            this.metadata = metadata;
        }
    }

    /** Runs the callable's task after every task submitted before it, on the worker. */
    public synchronized TaskImpl submitTask(calls.TaskCallable callable) {
        TaskImpl previous = tail;
        TaskImpl next = new TaskImpl();
        tail = next;
        worker.execute(() -> {
            try {
                next.setResult(((TaskImpl) new MultiCallback(callable, 3).then(previous)).getResult());
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public void log(String message) {
        synchronized (logs) {
            logs.add(message);
        }
    }

    /** Writes a non-fatal report with the log lines so far. */
    public TaskImpl recordError(Throwable error) {
        return submitTask(() -> {
            File report = new File(directory, "non-fatal-" + System.nanoTime() + ".txt");
            try (PrintWriter writer = new PrintWriter(new FileWriter(report))) {
                error.printStackTrace(writer);
                synchronized (logs) {
                    for (String line : logs) {
                        writer.println(line);
                    }
                }
            }
            TaskImpl written = new TaskImpl();
            written.setResult(report);
            return written;
        });
    }

    /** Marks a fatal crash, which the next run reports. */
    public void recordCrash() throws IOException {
        new File(directory, "crash_marker").createNewFile();
    }

    /** Sets the user id on the caller's thread; the write to disk goes to the worker. */
    public void setUserId(String userId) {
        new TaskDispatcher2(5, this, userId).run();
    }

    /** Sets a custom key; the keys are written once per batch of changes, on the disk worker. */
    public void setCustomKey(String key, String value) {
        MetadataStore.PendingWrite write = controller.metadata.customKeys;
        synchronized (write) {
            KeyValues values = write.values.getReference();
            synchronized (values) {
                values.entries.put(key, value);
            }
            write.values.set(values, true);
        }
        Runnable persist = new DispatchRunnable(write, 5);
        if (write.pendingRunnable.compareAndSet(null, persist)) {
            worker.execute(persist);
        }
    }

    /** Waits for the work queued so far, then tells whether the previous run crashed. */
    public boolean didCrashOnPreviousExecution() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        worker.execute(() -> new TaskDispatcher(latch, 3).onTaskResult(tasks.PendingTask.completed(null)));
        latch.await(5, TimeUnit.SECONDS);
        return crashedLastRun;
    }
}
