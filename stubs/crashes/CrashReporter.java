// Stand-in for Crashlytics' CrashlyticsCore: reports, log lines (analytics events among them as breadcrumbs), keys and the
// user id kept on this machine, its work on its worker; an uncaught exception leaves a report and the crash marker, which
// the next run reads, and with data collection on is sent at once; stored reports upload through datatransport's CCT
// backend to the URL of the setting "backend_url" (shared preferences "com.google.firebase.crashlytics").
package crashes;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.callbacks.DispatchRunnable;
import app.callbacks.MultiCallback;
import app.callbacks.TaskDispatcher;
import app.callbacks.TargetArgumentRunnable;
import app.datacollection.DataCollectionConfig;
import app.dispatch.TransportBackendAdapter;
import app.image.animated.MultiTypeDelegate;
import app.lottie.CompositionTask;
import app.task.DispatchCallable;

import analytics.MeasurementConnector;

import com.google.android.gms.internal.measurement.S0_2;

import common.AppSettings;

import crash.CrashController;
import crash.CrashMarker;
import crashlytics.EventSink;
import crashlytics.ReportTrigger;

import io.invertase.firebase.app.ReactNativeFirebaseAppModule;
import metadata.KeyValues;
import metadata.MetadataStore;
import payload.LogBatch;
import reports.CrashReport;
import storage.FileStore;
import threads.ThreadConfig;
import tasks.TaskImpl;
import tasks.TaskWaiter;
import tasks.Tasks;
import transport.CctTransportBackend;

public class CrashReporter {
    public final File directory;
    public final List<String> logs = new ArrayList<>();
    public final Map<String, Map> persistedKeys = new java.util.concurrent.ConcurrentHashMap<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(new app.dispatch.DispatchRunnable(8,
                new ThreadConfig(android.os.Process.THREAD_PRIORITY_BACKGROUND, null), task), "Crashlytics worker");
        thread.setDaemon(true);
        return thread;
    });
    public final CrashController controller;
    /** Whether the previous run crashed, as DispatchCallable 1 found it on the worker at start. */
    public final TaskImpl previousCrash;
    private final SharedPreferences settings;
    private final CctTransportBackend backend = new CctTransportBackend();
    private long nextUploadMillis;
    private TaskImpl tail = new TaskImpl();
    /** The reporter of this process (a new process has none). */
    public static CrashReporter instance;
    private final Context application;
    private final DataCollectionConfig dataCollection;

    /** The application's one reporter, so its crash handler is installed once per process. */
    public static synchronized CrashReporter getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new CrashReporter(context);
        }
        return instance;
    }

    private CrashReporter(Context context) {
        application = context.getApplicationContext();
        dataCollection = ReactNativeFirebaseAppModule.start(context);
        directory = new File(context.getFilesDir(), ".crashlytics");
        directory.mkdirs();
        settings = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        tail.setResult(null);
        // No native crash handler runs here, so no session has native crash data.
        controller = new CrashController(new CrashMarker("crash_marker", new FileStore(directory)), sessionId -> false,
                new crashmeta.UserData("session", (session, keys, internal) -> persistedKeys.put(internal ? "internal" : "custom", keys),
                        new crashmeta.UserData.Workers(worker)));
        previousCrash = submitTask(() -> Tasks.call(new DispatchCallable(this, 1)));
        K7.a_2 analytics = new K7.a_2();
        new MultiTypeDelegate(analytics, 0).e(this::log);
        S0_2 measurement = MeasurementConnector.instance.sdk.client;
        analytics.a(handler -> measurement.eventListeners.add((name, params) -> handler.a("$A$:" + name + " " + params)));
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                TaskWaiter.await(submitTask(() -> crashed(error)));
            } catch (ExecutionException | InterruptedException e) {
                android.util.Log.e("FirebaseCrashlytics", "Could not handle the crash", e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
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

    /** Runs the runnable after every task submitted before it, on the worker (MultiTypeDelegate.k 5). */
    public TaskImpl submit(Runnable runnable) {
        return submitTask(() -> (TaskImpl) new MultiTypeDelegate(runnable, 5).k(null));
    }

    public void log(String message) {
        submit(() -> {
            synchronized (logs) {
                logs.add(message);
            }
        });
    }

    /** On the worker: the crash's report and the marker, then with data collection on the crash-time send (CompositionTask 5). */
    private TaskImpl crashed(Throwable error) throws Exception {
        writeReport("crash-", error, logLines());
        new File(directory, "crash_marker").createNewFile();
        if (!dataCollection.dataCollectionEnabled) {
            return Tasks.completed(null);
        }
        AppSettings appSettings = AppSettings.read(settings);
        EventSink sink = new EventSink((executor, sessionId) -> Tasks.call(() -> upload(appSettings)), new EventSink.Worker(worker), Tasks.completed(null));
        return (TaskImpl) new CompositionTask(5, new ReportTrigger(sink), null).thenOnSuccess(appSettings);
    }

    private List<String> logLines() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    private File writeReport(String prefix, Throwable error, List<String> lines) throws IOException {
        File report = new File(directory, prefix + System.nanoTime() + ".txt");
        try (PrintWriter writer = new PrintWriter(new FileWriter(report))) {
            error.printStackTrace(writer);
            for (String line : lines) {
                writer.println(line);
            }
        }
        return report;
    }

    /** Writes a non-fatal report, on the worker, with the log lines logged before the error. */
    public TaskImpl recordError(Throwable error) {
        return submitTask(() -> Tasks.completed(writeReport("non-fatal-", error, logLines())));
    }

    /**
     * Uploads the stored reports on the worker, each as one batch, unless the backend asked for a wait; a report
     * that the backend answers with 5xx, or that cannot reach it, stays for a later send.
     */
    public TaskImpl sendUnsentReports() {
        return submitTask(() -> upload(AppSettings.read(settings)));
    }

    private TaskImpl upload(AppSettings appSettings) throws IOException {
        for (File file : directory.listFiles((dir, name) -> name.endsWith(".txt"))) {
            if (appSettings == null || System.currentTimeMillis() < nextUploadMillis) {
                break;
            }
            TaskImpl sent = new TaskImpl();
            LogBatch batch = new LogBatch(Collections.singletonList(Collections.singletonMap("crashlyticsReport",
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))));
            CctTransportBackend.HttpResponse response = backend.send(new CctTransportBackend.HttpRequest(new URL(appSettings.backendUrl), batch, null));
            if (response.code >= 500) {
                sent.setException(new IOException("The backend answered " + response.code));
            } else {
                nextUploadMillis = System.currentTimeMillis() + response.nextRequestMillis;
                sent.setResult(new CrashReport(file.getName(), file));
            }
            new TransportBackendAdapter(null, 4).then(sent);
        }
        return Tasks.completed(null);
    }

    /** Sets the user id on the caller's thread; the write to disk goes to the worker. */
    public void setUserId(String userId) {
        new TargetArgumentRunnable(5, this, userId).run();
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
            submit(persist);
        }
    }

    /** Waits for the work queued so far, then tells whether the previous run crashed. */
    public Object didCrashOnPreviousExecution() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        submit(() -> new TaskDispatcher(latch, 3).onTaskResult(tasks.Tasks.completed(null)));
        latch.await(5, TimeUnit.SECONDS);
        return previousCrash.getResult();
    }
}
