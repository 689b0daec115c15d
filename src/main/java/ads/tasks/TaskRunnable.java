/*
 * Runs one of many unrelated actions chosen by taskType, each casting taskTarget and taskData to
 * the types it needs; the three final fields are the only state. The cases cover measurement
 * service calls, work scheduling, listener delivery, JavaScript engine loading, mediation adapter
 * setup, visibility tracking, custom-tabs binding, seek-map setup and a Crashes flag callback.
 * Case 9 builds further TaskRunnable instances of type 8 to load HTML into the engine it creates.
 * Case 15 delegates to updateCuiMonitor, which starts a periodic monitor once and then appends the
 * event to the monitor's batch.
 */
package ads.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import appinfo.AppInfo;
import browser.CustomTabsPackages;
import callbacks.BooleanCallback;
import futures.BaseFuture;
import futures.ForegroundFuture;
import holder.ObjectHolder;
import results.ResultData;
import results.ResultSource;
import tasks.SuccessListener;
import results.SuccessListenerHolder;
import scheduling.DelayedScheduler;
import util.Checks;
import worker.WorkRunner;
import workmodel.WorkEntry;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.AF;
import com.google.android.gms.internal.ads.Am;
import com.google.android.gms.internal.ads.BZ;
import com.google.android.gms.internal.ads.DE;
import com.google.android.gms.internal.ads.DF;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.E0_2;
import com.google.android.gms.internal.ads.EF;
import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.F0_2;
import com.google.android.gms.internal.ads.Ff;
import com.google.android.gms.internal.ads.Gw;
import com.google.android.gms.internal.ads.Hf;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.IC;
import com.google.android.gms.internal.ads.If;
import com.google.android.gms.internal.ads.Jf;
import com.google.android.gms.internal.ads.Jm;
import com.google.android.gms.internal.ads.Kw;
import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Nf;
import com.google.android.gms.internal.ads.Nm;
import com.google.android.gms.internal.ads.Pk;
import com.google.android.gms.internal.ads.Q_2;
import com.google.android.gms.internal.ads.VS;
import com.google.android.gms.internal.ads.XI;
import com.google.android.gms.internal.ads.YH;
import com.google.android.gms.internal.ads.Yn;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.gb_2;
import com.google.android.gms.internal.ads.hb_2;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.lI;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.qI;
import com.google.android.gms.internal.ads.rE;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.sM;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.ads.tE;
import com.google.android.gms.internal.ads.tG;
import com.google.android.gms.internal.ads.uF;
import com.google.android.gms.internal.ads.vG;
import com.google.android.gms.internal.ads.wh;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.xF;
import com.google.android.gms.internal.ads.xy;
import com.google.android.gms.internal.ads.zF;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); taskData and taskTarget are cast to that branch's types, so a
     * mismatch fails with ClassCastException only when run() executes.
     */
    public final int taskType;
    public final Object taskData;
    public final Object taskTarget;

    /**
     * Arguments are (type, target, data); the other constructor takes (data, target, type,
     * marker).
     */
    public TaskRunnable(int type, Object target, Object data) {
        this.taskType = type; this.taskData = data; this.taskTarget = target;
    }

    // Schedules the monitor once, then adds the event to the pending batch.
    private void updateCuiMonitor() {
        // Both casts assume a case-15 instance with an xF as data and a uF or null as target; a
        // null event still triggers the one-time scheduling but adds nothing to the batch.
        xF monitor = (xF) taskData;
        uF event = (uF) taskTarget;
        synchronized(xF.L) {
            if (!monitor.I) {
                monitor.I = true;
                if (xF.a()) {
                    // A RuntimeException while reading the app id is logged and scheduling
                    // continues, leaving monitor.d unchanged.
                    try {
                        zzv.zzr();
                        String appId = zzs.zzq(monitor.a);
                        monitor.d = appId;
                    } catch (RuntimeException e) {
                        zzv.zzp().h("CuiMonitor.gettingAppIdFromManifest", e);
                    }

                    monitor.e = AppInfo.INSTANCE.lookup(monitor.a);
                    // The Z8 flag value serves as both initial delay and period in milliseconds,
                    // e.g. 60000 gives a first run after one minute and then one per minute.
                    int interval = (Integer)zzbd.zzc().a(rb.Z8);
                    // The gc flag picks fixed-delay scheduling, where each gap is measured from
                    // the end of the previous run, over fixed-rate scheduling, where runs follow
                    // start times.
                    if ((Boolean)zzbd.zzc().a(rb.gc)) {
                        Pk.d.scheduleWithFixedDelay(monitor, interval, interval, TimeUnit.MILLISECONDS);
                    } else {
                        Pk.d.scheduleAtFixedRate(monitor, interval, interval, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }

        // Batching is skipped when xF.a() is false or no event was given; the batch is read and
        // appended under the separate xF.K lock.
        if (xF.a() && event != null) {
            synchronized(xF.K) {
                VS batch = monitor.c;
                int count = ((EF)batch.b).B();
                // The a9 flag caps the batch size; at or above the cap the event is dropped
                // silently, e.g. with a cap of 100 and 100 entries already present it is
                // discarded.
                if (count < (Integer) zzbd.zzc().a(rb.a9)) {
                    VS builder = AF.B();

                    int eventType = event.m;
                    // Each setter below is preceded by builder.j() and writes into builder.b cast
                    // to AF; keep that pairing when adding fields.
                    builder.j();
                    AF.W((AF)builder.b, eventType);

                    boolean flag = event.b;
                    builder.j();
                    AF.S((AF)builder.b, flag);

                    long timestamp = event.a;
                    builder.j();
                    AF.I((AF)builder.b, timestamp);

                    builder.j();
                    AF.Y((AF)builder.b);

                    String afmaVersion = monitor.b.afmaVersion;
                    builder.j();
                    AF.P((AF)builder.b, afmaVersion);

                    String appId = monitor.d;
                    builder.j();
                    AF.D((AF)builder.b, appId);

                    String release = Build.VERSION.RELEASE;
                    builder.j();
                    AF.M((AF)builder.b);

                    int sdkInt = Build.VERSION.SDK_INT;
                    builder.j();
                    AF.T((AF)builder.b, sdkInt);

                    int eventSubtype = event.o;
                    builder.j();
                    AF.X((AF)builder.b, eventSubtype);

                    int eventCode = event.c;
                    builder.j();
                    AF.L((AF)builder.b, eventCode);

                    long monitorValue = monitor.e;
                    builder.j();
                    AF.G((AF)builder.b, monitorValue);

                    int eventCount = event.n;
                    builder.j();
                    AF.V((AF)builder.b, eventCount);

                    String eventText = event.d;
                    builder.j();
                    AF.E((AF)builder.b, eventText);

                    String eventDetail = event.e;
                    builder.j();
                    AF.H((AF)builder.b, eventDetail);

                    String eventKey = event.f;
                    builder.j();
                    AF.J((AF)builder.b, eventKey);

                    // Looks up an entry keyed by event.f; a missing entry or a null b value is
                    // written as an empty string rather than null.
                    lv entry = monitor.f.a(event.f);
                    String entryText;
                    wh entryValue;
                    if (entry != null && (entryValue = entry.b) != null) {
                        entryText = entryValue.toString();
                    } else {
                        entryText = "";
                    }
                    builder.j();
                    AF.K((AF)builder.b, entryText);

                    String eventSource = event.g;
                    builder.j();
                    AF.N((AF)builder.b, eventSource);

                    zF eventInfo = event.h;
                    builder.j();
                    AF.O((AF)builder.b, eventInfo);

                    String eventLabel = event.k;
                    builder.j();
                    AF.F((AF)builder.b, eventLabel);

                    String eventName = event.i;
                    builder.j();
                    AF.U((AF)builder.b, eventName);

                    String eventExtra = event.j;
                    builder.j();
                    AF.Q((AF)builder.b, eventExtra);

                    long eventDuration = event.l;
                    builder.j();
                    AF.R((AF)builder.b, eventDuration);

                    gb_2 includeList = rb.e9;
                    // monitor.H is attached only while the e9 flag is on.
                    if ((Boolean)zzbd.zzc().a(includeList)) {
                        List values = monitor.H;
                        builder.j();
                        AF.C((AF)builder.b, values);
                    }

                    // The finished AF is wrapped in its own DF before being appended to the batch.
                    VS wrapper = DF.B();
                    wrapper.j();
                    DF.C((DF)wrapper.b, (AF)builder.h());
                    batch.j();
                    EF.D((EF)batch.b, (DF)wrapper.h());
                }
            }
        }
    }

    @Override
    public final void run() {
        // Any taskType without a case, including negative values, falls to the default branch.
        switch(taskType) {
            case 0: {
                // The thread and readiness checks run before metadata is built; the
                // ServiceCallTask carrying the metadata and taskData is queued through
                // runWhenConnected rather than called here.
                ServiceClient client = ((AppMeasurementDynamiteService)taskTarget).a.getServiceClient();
                client.checkThread();
                client.checkReady();
                AppMetadata metadata = client.getAppMetadata(false);
                client.runWhenConnected(new ServiceCallTask(client, metadata, (b0_2)taskData));
                return;
            }
            case 1: {
                EngineBinder proxy = (EngineBinder)taskTarget;
                // prepare() runs before the engine field is read and null-checked; registerApp
                // precedes processApp for the same metadata.
                proxy.engine.prepare();
                MeasurementEngine engine = proxy.engine;
                Checks.checkNotNull(engine);
                AppMetadata metadata = (AppMetadata)taskData;
                com.google.android.gms.common.internal.n_2.e(metadata.appId);
                engine.registerApp(metadata);
                engine.processApp(metadata);
                return;
            }
            case 2: {
                AtomicReference reference = (AtomicReference)taskData;
                // The set happens under the reference's monitor and notify sits in finally, so a
                // thread waiting on reference is woken even if the lookup throws; notify must be
                // called while holding that monitor.
                synchronized(reference) {
                    try {
                        ServiceContext runtime = ((MeasurementFrontend)taskTarget).host;
                        reference.set(runtime.config.lookup(runtime.identity().getAppId(), Flags.APP_SETTING));
                    } finally {
                        reference.notify();
                    }
                }
                return;
            }
            case 3: {
                ConnectionHandler handler = (ConnectionHandler)taskTarget;
                // Under the handler's lock, connecting is cleared in every case, and the service
                // is installed only if the client is not already connected, so a repeat delivery
                // leaves the existing service in place.
                synchronized(handler) {
                    handler.connecting = false;
                    ServiceClient client = handler.client;
                    if (!client.isConnected()) {
                        EventLogger log = ((ServiceContext)client.runtime).logger;
                        ServiceContext.checkInitialized(log);
                        log.verbose.log("Connected to service");
                        MeasurementService service = (MeasurementService)taskData;
                        client.checkThread();
                        // The service is assigned before the idle timer is reset and pending tasks
                        // are drained, so those calls run with it in place.
                        client.service = service;
                        client.resetIdleTimer();
                        client.drainPendingTasks();
                    }
                }
                return;
            }
            case 4:
                // The listener is read and invoked under the holder's lock; with a null listener
                // the result is never fetched and nothing is delivered.
                synchronized(((SuccessListenerHolder)taskTarget).lock) {
                    SuccessListener listener = ((SuccessListenerHolder)taskTarget).listener;
                    if (listener != null) {
                        listener.onSuccess(((ResultData)taskData).getResult());
                    }
                }
                return;
            case 5:
                // Nothing happens once result holds a CancelledState. Otherwise the foreground
                // future is awaited before the worker starts, and any Throwable from that wait,
                // the logging or startWork is stored through setException instead of escaping
                // run().
                if (!(((WorkRunner)taskTarget).result.value instanceof BaseFuture.CancelledState)) {
                    try {
                        ((ForegroundFuture)taskData).get();
                        androidx.work.j.d().a(WorkRunner.TAG, "Starting work for " + ((WorkRunner)taskTarget).spec.workerClassName);
                        WorkRunner runner = (WorkRunner)taskTarget;
                        // setFuture ties result to the future returned by startWork.
                        runner.result.setFuture(runner.worker.startWork());
                    } catch (Throwable e) {
                        ((WorkRunner)taskTarget).result.setException(e);
                    }
                }
                return;
            case 6: {
                androidx.work.j logger = androidx.work.j.d();
                String tag = DelayedScheduler.TAG;
                WorkEntry entry = (WorkEntry)taskData;
                // The entry id is logged before the entry is handed to the scheduler.
                String message = "Scheduling work " + entry.id;
                logger.a(tag, message);
                ((DelayedScheduler)taskTarget).scheduler.schedule(entry);
                return;
            }
            case 7: {
                String marker = IC.a;
                Gw events = ((Q_2)taskData).b.a.N;
                // A qI built from the Hl target goes to events.c with 25, and events.b() runs
                // afterwards.
                qI consentEvent = new qI((Hl)taskTarget, 27);
                events.c(25, consentEvent);
                events.b();
                return;
            }
            case 8:
                ((Df)taskData).a.zza((String)taskTarget);
                return;
            case 9: {
                Nf factory = (Nf)taskData;
                Mf callback = (Mf)taskTarget;
                // startTime and the pending list are shared by the loaded listener, the jsLoaded
                // handler and the timeout task created below.
                long startTime = zzv.zzD().a();
                ArrayList pending = new ArrayList();

                Df engine;
                // A failure to create the engine ends the task: with V7 on, callback.c receives
                // the error; otherwise it is logged through g when X7 is on or through h
                // otherwise, and callback.b() is called. None of the setup below runs on any
                // failure path.
                try {
                    zze.zza("loadJavascriptEngine > Before createJavascriptEngine");
                    Context context = factory.b;
                    VersionInfoParcel versionInfo = factory.d;
                    engine = new Df(context, versionInfo);
                    zze.zza("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable e) {
                    zzo.zzh("Error creating webview.", e);
                    if ((Boolean)zzbd.zzc().a(rb.V7)) {
                        callback.c("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", e);
                        return;
                    }

                    if ((Boolean)zzbd.zzc().a(rb.X7)) {
                        zzv.zzp().g("SdkJavascriptFactory.loadJavascriptEngine", e);
                        callback.b();
                        return;
                    }

                    zzv.zzp().h("SdkJavascriptFactory.loadJavascriptEngine", e);
                    callback.b();
                    return;
                }

                zze.zza("loadJavascriptEngine > Before setting new engine loaded listener");
                Ff loadedListener = new Ff(startTime, engine, callback, factory, pending);
                // The loaded listener is installed on the engine's zzN() before any content is
                // loaded.
                engine.a.zzN().I = new lI(loadedListener, 3);
                zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                Hf jsLoadedHandler = new Hf(factory, startTime, callback, engine);
                engine.g0("/jsLoaded", jsLoadedHandler);
                // handlerHolder is given to If and then filled with that same If before
                // /requestReload is registered.
                zzby handlerHolder = new zzby();
                If reloadHandler = new If(factory, engine, handlerHolder);
                handlerHolder.zzb(reloadHandler);
                zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                engine.g0("/requestReload", reloadHandler);
                String javascriptPath = factory.c;
                zze.zza("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
                // factory.c must be non-null here: the log above tolerates null through
                // String.valueOf, but endsWith does not. One of three loaders is chosen, each
                // posted through Df.g.
                if (javascriptPath.endsWith(".js")) {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadJavascript");
                    zze.zza("loadJavascript on adWebView from path: ".concat(javascriptPath));
                    // For the path "a.js" this produces a page whose head holds a single script
                    // tag with src="a.js" and whose body is empty.
                    String html = "<!DOCTYPE html><html><head><script src=\"" + javascriptPath + "\"></script></head><body></body></html>";
                    // The (data, target, type, marker) constructor makes the engine taskData and
                    // the HTML taskTarget of a case-8 task.
                    Runnable loadTask = new TaskRunnable(engine, html, 8, false);
                    Df.g(loadTask);
                    zze.zza("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadHtml");
                    zze.zza("loadHtml on adWebView from html");
                    Runnable loadTask = new DispatchTask(10, engine, javascriptPath);
                    Df.g(loadTask);
                    zze.zza("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    zze.zza("loadHtmlWrapper on adWebView from path: ".concat(javascriptPath));
                    Runnable loadTask = new sM(8, engine, javascriptPath);
                    Df.g(loadTask);
                    zze.zza("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }

                zze.zza("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                Handler uiHandler = zzs.zza;
                // The Jf timeout task is posted on the UI handler after the d flag's delay in
                // milliseconds, whichever loader ran; it shares startTime, engine, callback,
                // factory and pending with Ff.
                Jf timeoutTask = new Jf(startTime, engine, callback, factory, pending);
                hb_2 delayFlag = rb.d;
                int delay = (Integer)zzbd.zzc().a(delayFlag);
                uiHandler.postDelayed(timeoutTask, delay);
                return;
            }
            case 10: {
                // taskTarget holds the URI string; when the Jm has no Am, the message is logged
                // and dropped.
                Uri uri = Uri.parse((String)taskTarget);
                Am webViewClient = ((Jm)((Nm)taskData).b.b).O;
                if (webViewClient == null) {
                    zzo.zzg("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                }

                webViewClient.c0(uri);
                return;
            }
            case 11: {
                int marker = Yn.R;
                com.google.android.gms.common.internal.n_2.d("Adapters must be initialized on the main thread.");
                HashMap adapterConfigs = zzv.zzp().d().zzg().c;
                // When adapterConfigs is empty nothing runs, not even onInitialized.
                if (!adapterConfigs.isEmpty()) {
                    Runnable onInitialized = (Runnable)taskTarget;
                    if (onInitialized != null) {
                        try {
                            // If onInitialized throws, the failure is logged and the task returns
                            // before any adapter is set up.
                            onInitialized.run();
                        } catch (Throwable e) {
                            zzo.zzk("Could not initialize rewarded ads.", e);
                            return;
                        }
                    }

                    Yn initializer = (Yn)taskData;
                    // Adapters are set up only while the atomic reference at initializer.c.a.d
                    // holds a value.
                    if ((pg)((AtomicReference)initializer.c.a.d).get() != null) {
                        HashMap adapterClasses = new HashMap();
                        Iterator configIterator = adapterConfigs.values().iterator();

                        // Groups class names by adapter key across all configs, e.g. {keys [k],
                        // class A} and {keys [k, m], class B} give k→[A, B] and m→[B]; a null
                        // class name still registers its keys with empty lists.
                        while(configIterator.hasNext()) {
                            for (jg adapterConfig : (List<jg>)((kg)configIterator.next()).a) {
                                String className = adapterConfig.b;
                                for (String adapterKey : (List<String>)adapterConfig.a) {
                                    if (!adapterClasses.containsKey(adapterKey)) {
                                        adapterClasses.put(adapterKey, new ArrayList());
                                    }

                                    if (className != null) {
                                        ((List)adapterClasses.get(adapterKey)).add(className);
                                    }
                                }
                            }
                        }

                        // One empty JSONObject is shared across every lookup below.
                        JSONObject parameters = new JSONObject();

                        for (Map.Entry entry : (Set<Map.Entry>)adapterClasses.entrySet()) {
                            String key = (String)entry.getKey();
                            // A null lookup, an already-initialized wrapper or zzM() returning
                            // false skips the key; throwables from zzM and V are wrapped in tE so
                            // the catch below logs that key and moves on to the next.
                            try {
                                xy adapterInfo = initializer.d.a(parameters, key);
                                if (adapterInfo == null) {
                                    continue;
                                }

                                DE adapterWrapper = (DE)adapterInfo.b;
                                boolean alreadyInitialized = adapterWrapper.a();
                                sg adapter = adapterWrapper.a;
                                if (alreadyInitialized) {
                                    continue;
                                }

                                boolean ready;
                                try {
                                    ready = adapter.zzM();
                                } catch (Throwable e) {
                                    throw new tE(e);
                                }

                                if (!ready) {
                                    continue;
                                }

                                bz listener = (bz)adapterInfo.c;
                                List classNames = (List)entry.getValue();
                                Context context = initializer.a;
                                try {
                                    // The context is passed inside an ObjectHolder together with
                                    // the listener and that key's class names.
                                    adapter.V(new ObjectHolder<>(context), listener, classNames);
                                } catch (Throwable e) {
                                    throw new tE(e);
                                }

                                zzo.zze("Initialized rewarded video mediation adapter " + key);
                            } catch (tE e) {
                                zzo.zzk("Failed to initialize rewarded video mediation adapter \"" + key + "\"", e);
                            }
                        }
                    }
                }

                return;
            }
            case 12: {
                zt tracker = (zt)taskData;
                pt state = tracker.d;
                View view;
                // Only the read of state.o happens under state's lock; the g() calls below run
                // outside it.
                synchronized(state) {
                    view = state.o;
                }

                if (view != null) {
                    boolean hasContainer = false;
                    // hasContainer only records whether the ViewGroup target was non-null.
                    if ((ViewGroup)taskTarget != null) {
                        hasContainer = true;
                    }

                    int visibility = state.g();
                    rE config = tracker.b;
                    zzg preferences = tracker.a;
                    // For g() of 1 or 2 that value is recorded as a string; for 6 both "2" and "1"
                    // are recorded, in that order; any other value records nothing. Each condition
                    // calls g() again.
                    if (visibility != 2 && state.g() != 1) {
                        if (state.g() == 6) {
                            String adUnit = config.f;
                            preferences.zzF(adUnit, "2", hasContainer);
                            preferences.zzF(adUnit, "1", hasContainer);
                        }
                    } else {
                        String value = String.valueOf(state.g());
                        preferences.zzF(config.f, value, hasContainer);
                    }
                }

                return;
            }
            case 13: {
                Ev listener = ((Kw)taskData).b;
                Mb connection = zzv.zzf();
                Context context = (Context)taskTarget;
                // getAndSet(true) lets only the first run store the context and listener and try
                // to bind; later runs do nothing, even if that first attempt skipped binding.
                if (!connection.b.getAndSet(true)) {
                    connection.c = context;
                    connection.d = listener;
                    if (connection.f == null) {
                        // Binding is attempted only when connection.f is null and a package name
                        // is found; an empty name leaves the intent without a package.
                        String packageName = CustomTabsPackages.findPackageName(context);
                        if (packageName != null) {
                            connection.a = context.getApplicationContext();
                            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                            if (!TextUtils.isEmpty(packageName)) {
                                intent.setPackage(packageName);
                            }

                            // BIND_AUTO_CREATE creates the service if needed, and
                            // BIND_WAIVE_PRIORITY keeps the binding from affecting the service
                            // process's priority.
                            context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
                        }
                    }
                }

                return;
            }
            case 14: {
                gb_2 visibilityFlag = rb.w5;
                // Both the w5 flag and B2_2.L.a must be true before the target view is marked
                // NOT_VISIBLE.
                if ((Boolean)zzbd.zzc().a(visibilityFlag) && com.google.android.gms.internal.ads.B2_2.L.a) {
                    tG visibilityTracker = (tG)taskData;
                    View targetView = (View)taskTarget;
                    vG notVisible = vG.NOT_VISIBLE;
                    visibilityTracker.a(targetView, notVisible);
                }

                return;
            }
            case 15:
                updateCuiMonitor();
                return;
            case 16: {
                // The value built from the context with tag "GLAS" completes the ResultSource.
                YH signals = YH.a((Context)taskData, "GLAS");
                ((ResultSource)taskTarget).complete(signals);
                return;
            }
            case 17: {
                Runnable runnable = (Runnable)taskTarget;
                // Only RuntimeException is caught and logged with the exception as the sole
                // argument; an Error still propagates out of run().
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Object[] args = {e};
                    ((XI)taskData).c.a("error caused by ", args);
                }
                return;
            }
            case 18: {
                BZ period = (BZ)taskData;
                x1_2 headers = period.Q;
                F0_2 seekMap = (F0_2)taskTarget;
                // With Q null the seekMap itself is stored; otherwise a new E0_2 is stored, yet Z
                // is still read from the original seekMap.
                period.Y = headers == null ? seekMap : new E0_2(-9223372036854775807L, 0L);
                period.Z = seekMap.zza();
                boolean unbounded = false;
                // unbounded holds only when g0 is false and seekMap.zza() equals
                // -9223372036854775807L; then a0 is true and b0 is 7, otherwise b0 is 1.
                if (!period.g0 && seekMap.zza() == -9223372036854775807L) {
                    unbounded = true;
                }

                period.a0 = unbounded;
                period.b0 = unbounded ? 7 : 1;
                // With U set, f.r receives Z, the original seekMap and the unbounded flag;
                // otherwise r() runs instead.
                if (period.U) {
                    period.f.r(period.Z, seekMap, unbounded);
                } else {
                    period.r();
                }
                return;
            }
            default: {
                // Any unmatched taskType passes the Crashes Q value, a Boolean that may be null,
                // to the callback.
                Boolean enabled = ((Crashes)taskTarget).Q;
                ((BooleanCallback)taskData).accept(enabled);
                return;
            }
        }
    }

    /**
     * Fills the same fields as the other constructor in a different argument order; marker is not
     * stored.
     */
    public TaskRunnable(Object data, Object target, int type, boolean marker) {
        this.taskType = type; this.taskData = data; this.taskTarget = target;
    }
}
