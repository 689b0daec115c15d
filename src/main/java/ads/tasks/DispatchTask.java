/*
 * Packs a job selector and two untyped operands into one Runnable, so a single class can be handed
 * to executors and handlers for many unrelated jobs. run switches on kind: cases 0 through 22 each
 * cast target and argument to the types that job needs, so a mismatch shows up only as a
 * ClassCastException when the task runs. Any other kind, including the 23 set by the PostHandler
 * constructor, goes to the default branch. Case 16 delegates to bindToService, which queues a
 * Runnable on an XI or runs it, depending on that XI's state.
 */
package ads.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.zza;
import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.AX;
import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Do;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.IC;
import com.google.android.gms.internal.ads.Lt;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.OV;
import com.google.android.gms.internal.ads.RK;
import com.google.android.gms.internal.ads.Vs;
import com.google.android.gms.internal.ads.WI;
import com.google.android.gms.internal.ads.WV;
import com.google.android.gms.internal.ads.XI;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.gb_2;
import com.google.android.gms.internal.ads.iX;
import com.google.android.gms.internal.ads.kb_2;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.w9_2;
import com.google.android.gms.internal.ads.wi;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.yt;
import com.google.android.gms.internal.ads.zt;
import com.microsoft.appcenter.crashes.Crashes;

import analytics.DirectExecutor;
import appset.AppSetCall;
import appset.AppSetIdException;
import appset.AppSetIdStore;
import crashlog.CrashHandler;
import events.Event;
import events.EventDispatcher;
import events.EventHandler;
import fontload.FontLoader;
import fonts.FontResources;
import futures.PendingFuture;
import ids.AppSetInfo;
import posts.Post;
import posts.PostHandler;
import reporting.CrashHandlerReceiver;
import services.Client;
import services.ClientHolder;
import listeners.ListenerRegistry;
import sessions.RegistryListener;
import streams.StreamUtils;
import tasks.TaskCompletionSource;
import tasks.ContinuationTask;
import tasks.TaskImpl;
import tasks.TaskExecutionException;
import tasks.TaskRunners;
import wrappers.WrappedObject;
import wrappers.WrappedObjects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small jobs; {@code kind} selects which one and how
 * {@code target} and {@code argument} are read.
 */
public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch of run; values outside 0 to 22 reach the default branch, which expects a
     * PostQueue target and a PostHandler argument.
     */
    public final int kind;
    /**
     * First operand, read according to kind, for example the XI in kind 16, the TaskImpl to
     * complete in kind 8, or the Event to publish in kind 22.
     */
    public final Object target;
    /**
     * Second operand, for example the Runnable to queue in kind 16 or the Callable whose value
     * completes target in kind 8.
     */
    public final Object argument;

    /**
     * General form for any kind; nothing here checks that target and argument match the types run
     * will cast them to.
     */
    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 14, the overlay job. The cast to o8_2 throws ClassCastException here if ad is not
     * also an o8_2, while case 14 casts it back to Lt for each view lookup.
     */
    public DispatchTask(zt target, Lt ad) {
        this.kind = 14;
        this.target = target;
        this.argument = (o8_2) ad;
    }

    // Here the argument comes first and the target second.
    public DispatchTask(Object argument, Object target, int kind, boolean marker) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the default-branch job: kind 23 matches no case, so run takes the next post from the
     * PostQueue(12) created here and hands it to handler.
     */
    public DispatchTask(PostHandler handler) {
        this.kind = 23;
        this.argument = handler;
        this.target = new PostQueue(12);
    }

    /**
     * Runs task against connection in one of three ways, chosen by j and f. With j null and f
     * false it starts binding: the task is queued on e, a WI for this connection is stored in i, f
     * is raised, and bindService is called with g and BIND_AUTO_CREATE. With f raised, whatever j
     * holds, it only queues the task. Otherwise, with j set and f false, the task runs at once on
     * the calling thread. In this method e is touched only under its own lock, while f and i are
     * written without one.
     */
    private final void bindToService() {
        XI connection = (XI) target;
        Runnable task = (Runnable) argument;
        if (connection.j == null && !connection.f) {
            connection.c.c("Initiate binding to the service.");
            ArrayList pending = connection.e;
            synchronized (pending) {
                pending.add(task);
            }
            // i is set and f raised before bindService is called, so a later kind-16 task sees f
            // and is queued instead of starting a second bind.
            WI serviceConnection = connection.i = new WI(connection);
            connection.f = true;
            // If binding fails, the in-progress flag is reset and every queued task, this one
            // included, is discarded without running.
            if (!connection.b.bindService(connection.g, serviceConnection, Context.BIND_AUTO_CREATE)) {
                connection.c.c("Failed to bind to the service.");
                connection.f = false;
                ArrayList queued = connection.e;
                synchronized (queued) {
                    queued.clear();
                }
            }
            return;
        }
        // Reached when j is set or f is already raised; a raised f means a bind started by the
        // branch above is still pending, so the task joins e.
        if (connection.f) {
            connection.c.c("Waiting to bind to the service.");
            ArrayList pending = connection.e;
            synchronized (pending) {
                pending.add(task);
            }
            return;
        }
        // j is set and f lowered: the task runs synchronously, on the thread calling run.
        task.run();
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 both call prepare on the engine before the engine method
                    // itself.
                    MeasurementEngine engine = ((EngineBinder) target).engine;
                    engine.prepare();
                    engine.onAppInfo((AppMetadata) argument);
                    return;
                }
            case 1:
                {
                    MeasurementEngine engine = ((EngineBinder) target).engine;
                    engine.prepare();
                    // A record whose attribute value is null clears the property; any other value
                    // sets it. Either way the engine call is made only if findAppInfo returns
                    // metadata for the record's package; otherwise the record is dropped with no
                    // log.
                    PropertyRecord record = (PropertyRecord) argument;
                    if (record.attribute.getValue() == null) {
                        String packageName = record.packageName;
                        com.google.android.gms.common.internal.n_2.h(packageName);
                        AppMetadata info = engine.findAppInfo(packageName);
                        if (info != null) {
                            engine.clearProperty(record, info);
                        }
                    } else {
                        String packageName = record.packageName;
                        com.google.android.gms.common.internal.n_2.h(packageName);
                        AppMetadata info = engine.findAppInfo(packageName);
                        if (info != null) {
                            engine.setProperty(record, info);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Stores the new id and invalidates the identity only when a previous id
                    // existed and differs. Example: previous "a", new "b" invalidates; previous
                    // null, new "b" does not; previous "a", new null does, since "a".equals(null)
                    // is false; previous "a", new "a" does not.
                    ServiceContext hub = ((MeasurementFrontend) target).host;
                    IdentityStore store = hub.identity();
                    String previous = store.trackedId;
                    String value = (String) argument;
                    boolean changed = previous != null && !previous.equals(value);
                    // changed is computed before this assignment because the comparison needs the
                    // old value.
                    store.trackedId = value;
                    if (changed) {
                        hub.identity().invalidate();
                    }
                    return;
                }
            case 3:
                {
                    // Fills reference for a thread waiting on its monitor. notify is legal only
                    // while holding that monitor, hence the synchronized block, and sits in
                    // finally so the waiter is woken even when the lookup throws; the reference
                    // then keeps its earlier value and the exception leaves run. notify wakes a
                    // single waiting thread.
                    AtomicReference reference = (AtomicReference) target;
                    synchronized (reference) {
                        try {
                            ServiceContext hub = ((MeasurementFrontend) argument).host;
                            reference.set(hub.config.lookup(hub.identity().getAppId(), Flags.APP_SETTING));
                        } finally {
                            reference.notify();
                        }
                    }
                    return;
                }
            case 4:
                {
                    // With no service the failure is only logged. With one, resetIdleTimer runs
                    // only after sendMeasurementEnabled returns normally, so a RemoteException is
                    // logged with its cause and leaves the timer untouched. checkInitialized is
                    // called on the logger before each use.
                    ServiceClient connector = (ServiceClient) target;
                    MeasurementService service = connector.service;
                    ServiceContext hub = (ServiceContext) connector.runtime;
                    if (service == null) {
                        EventLogger logger = hub.logger;
                        ServiceContext.checkInitialized(logger);
                        logger.error.log("Failed to send measurementEnabled to service");
                    } else {
                        try {
                            service.sendMeasurementEnabled((AppMetadata) argument);
                            connector.resetIdleTimer();
                        } catch (RemoteException e) {
                            EventLogger logger = hub.logger;
                            ServiceContext.checkInitialized(logger);
                            logger.error.log(e, "Failed to send measurementEnabled to the service");
                        }
                    }
                    return;
                }
            case 5:
                // Here the ComponentName is the target and the ConnectionHandler the argument; the
                // handler's client is passed along with the component.
                ServiceClient.onDisconnected(((ConnectionHandler) argument).client, (ComponentName) target);
                return;
            case 6:
                {
                    // When the request has no callback, the loaded Typeface is dropped.
                    FontResources.LoadCallback callback = ((FontLoader.Request) target).callback;
                    if (callback != null) {
                        callback.onLoaded((Typeface) argument);
                    }
                    return;
                }
            case 7:
                {
                    // Applies the continuation to the finished target task and chains its outcome
                    // into task. A TaskExecutionException is unwrapped so task.result gets the
                    // underlying Exception; if the cause is an Error or null, the wrapper itself
                    // is stored. Any other Exception is stored directly. A null next task fails
                    // task through onFailure with a NullPointerException. Otherwise task is
                    // registered on next for success, failure and cancellation with
                    // TaskRunners.DIRECT, so whichever outcome next reaches is passed on to task.
                    ContinuationTask task = (ContinuationTask) argument;
                    TaskImpl next;
                    try {
                        next = (TaskImpl) task.continuation.then((TaskImpl) target);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            task.result.setException((Exception) e.getCause());
                            return;
                        }
                        task.result.setException(e);
                        return;
                    } catch (Exception e) {
                        task.result.setException(e);
                        return;
                    }
                    if (next == null) {
                        task.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        DirectExecutor executor = TaskRunners.DIRECT;
                        next.addSuccessListener(executor, task);
                        next.addFailureListener(executor, task);
                        next.addCancelListener(executor, task);
                    }
                    return;
                }
            case 8:
                {
                    // Completes target with the callable's value. Exceptions are stored as thrown;
                    // any other Throwable, such as an Error, is wrapped in a RuntimeException, so
                    // every failure path stores an Exception and nothing escapes run. In case 7,
                    // by contrast, an Error from the continuation is not caught.
                    TaskImpl result = (TaskImpl) target;
                    try {
                        result.setResult(((Callable) argument).call());
                    } catch (Exception e) {
                        result.setException(e);
                    } catch (Throwable e) {
                        result.setException(new RuntimeException(e));
                    }
                    return;
                }
            case 9:
                // Passes cancellation on: if the w9_2 target is cancelled, the pending future is
                // cancelled with interruption allowed; otherwise nothing happens.
                if (((w9_2) target).isCancelled()) {
                    ((PendingFuture) argument).cancel(true);
                }
                return;
            // Kind 10 passes the argument string to loadData on target's a, with MIME type
            // text/html and UTF-8 encoding.
            case 10:
                ((Df) target).a.loadData((String) argument, "text/html", "UTF-8");
                return;
            case 11:
                {
                    // When H is null the error text in argument is dropped; otherwise it goes out
                    // as an exception event, with the fixed message as what and the argument as
                    // extra.
                    fl listener = ((yl) target).H;
                    if (listener != null) {
                        listener.c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) argument);
                    }
                    return;
                }
            case 12:
                {
                    int ignored = fm.X;
                    // argument is passed unchanged to target's Q under the name onGcacheInfoEvent.
                    HashMap info = (HashMap) argument;
                    ((pl) target).Q("onGcacheInfoEvent", info);
                    return;
                }
            case 13:
                {
                    // The flag read through zzbd.zzc() decides where the error goes: true sends it
                    // to wi.e under AttributionReporting, false sends it to wi.b under
                    // AttributionReportingSampled; both use reporter.a.
                    gb_2 flag = rb.Da;
                    boolean unsampled = (Boolean) zzbd.zzc().a(flag);
                    Do reporter = (Do) target;
                    Throwable error = (Throwable) argument;
                    if (unsampled) {
                        wi.e(reporter.a).a("AttributionReporting", error);
                    } else {
                        wi.b(reporter.a).a("AttributionReportingSampled", error);
                    }
                    return;
                }
            case 14:
                {
                    // Places an attribution badge on the ad view, then fills a media container.
                    // The steps run in order: pick a container for the badge, reuse or build the
                    // badge, attach it, pick the media container, queue a kind-12 TaskRunnable on
                    // overlay.h, and finally hand the media container to a video or fill it with
                    // the main image.
                    zt overlay = (zt) target;
                    st settings = overlay.c;
                    boolean enabled = settings.e();
                    o8_2 ad = (o8_2) argument;
                    ViewGroup container;
                    // The labeled block lets the loop leave with container set; falling through
                    // leaves it null. Lookups happen only when settings.e() or settings.d() is
                    // true, and the two asset ids are tried in order, so "1098" wins over "3011"
                    // when both are ViewGroups.
                    search: {
                        if (enabled || settings.d()) {
                            String[] assetIds = {"1098", "3011"};
                            for (int index = 0; index < 2; index++) {
                                View view = ((Lt) ad).zzg(assetIds[index]);
                                if (view != null && view instanceof ViewGroup) {
                                    container = (ViewGroup) view;
                                    break search;
                                }
                            }
                        }
                        container = null;
                    }
                    // params collects positioning rules from zt.b before it is applied to the
                    // reused or newly built badge.
                    Context adContext = ((Lt) ad).zzf().getContext();
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    pt assets = overlay.d;
                    View existing;
                    // assets.d is read under the assets lock; a non-null value is reused as the
                    // badge instead of building one.
                    synchronized (assets) {
                        existing = assets.d;
                    }
                    View badge;
                    if (existing != null) {
                        synchronized (assets) {
                            badge = assets.d;
                        }
                        Ec info = overlay.i;
                        // A reused badge is repositioned from info.e only when there is no
                        // container to hold it; with a container, its layout params stay as they
                        // were.
                        if (info != null && container == null) {
                            zt.b(params, info.e);
                            badge.setLayoutParams(params);
                            container = null;
                        }
                    } else if (!(assets.j() instanceof Ac)) {
                        badge = null;
                    } else {
                        Ac attribution = (Ac) assets.j();
                        // As with a reused badge, the zt.b positioning rules are applied only when
                        // no container was found.
                        if (container == null) {
                            zt.b(params, attribution.I);
                            container = null;
                        }
                        Bc layout = new Bc(adContext);
                        com.google.android.gms.common.internal.n_2.h(attribution);
                        // The rounded background uses the corner radii in Bc.b and the colour
                        // attribution.d.
                        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(Bc.b, null, null));
                        background.getPaint().setColor(attribution.d);
                        layout.setLayoutParams(params);
                        layout.setBackground(background);
                        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        String text = attribution.a;
                        // The label takes its colour from attribution.e and its size from
                        // attribution.f; padding from zzf.zzy(adContext, 4) is applied on the left
                        // and right only.
                        if (!TextUtils.isEmpty(text)) {
                            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            TextView textView = new TextView(adContext);
                            textView.setLayoutParams(textParams);
                            // The fixed id lets imageParams refer to this view through RIGHT_OF.
                            textView.setId(1195835393);
                            textView.setTypeface(Typeface.DEFAULT);
                            textView.setText(text);
                            textView.setTextColor(attribution.e);
                            textView.setTextSize(attribution.f);
                            zzbb.zzb();
                            int padding = zzf.zzy(adContext, 4);
                            zzbb.zzb();
                            textView.setPadding(padding, 0, zzf.zzy(adContext, 4), 0);
                            layout.addView(textView);
                            // The image goes right of the text. Without text the image gets no
                            // positioning rule.
                            imageParams.addRule(RelativeLayout.RIGHT_OF, textView.getId());
                        }
                        ImageView imageView = new ImageView(adContext);
                        imageView.setLayoutParams(imageParams);
                        imageView.setId(1195835394);
                        ArrayList images = attribution.b;
                        // Two or more images become frames of an AnimationDrawable, each lasting
                        // attribution.H milliseconds, kept in layout.a and set as the image view's
                        // background. Exactly one becomes a static image; an empty or null list
                        // leaves the image view empty. A frame that fails to unwrap is logged and
                        // skipped, so the animation can have fewer frames than images.
                        if (images != null && images.size() > 1) {
                            layout.a = new AnimationDrawable();
                            for (Cc image : (ArrayList<Cc>) images) {
                                try {
                                    Drawable frame = (Drawable) WrappedObjects.unwrap(image.zzf());
                                    layout.a.addFrame(frame, attribution.H);
                                } catch (Exception e) {
                                    zzo.zzh("Error while getting drawable.", e);
                                }
                            }
                            imageView.setBackground(layout.a);
                        } else if (images != null && images.size() == 1) {
                            try {
                                imageView.setImageDrawable((Drawable) WrappedObjects.unwrap(((Cc) images.get(0)).zzf()));
                            } catch (Exception e) {
                                zzo.zzh("Error while getting drawable.", e);
                            }
                        }
                        layout.addView(imageView);
                        kb_2 description = rb.d4;
                        // The content description is the value read through zzbd.zzc() for rb.d4.
                        layout.setContentDescription((CharSequence) zzbd.zzc().a(description));
                        badge = layout;
                    }
                    if (badge != null) {
                        // A view can have only one parent, so the badge is first removed from any
                        // current one; without this, the addView calls below would throw.
                        if (badge.getParent() instanceof ViewGroup) {
                            ((ViewGroup) badge.getParent()).removeView(badge);
                        }
                        // With a container, the badge replaces all its children. Otherwise it is
                        // wrapped in a full-size zza and added to the root from zzh(); a null root
                        // leaves the wrapper detached. On both routes the badge is then passed to
                        // w together with zzk().
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(badge);
                        } else {
                            zza wrapper = new zza(((Lt) ad).zzf().getContext());
                            wrapper.setLayoutParams(new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                            wrapper.addView(badge);
                            ViewGroup root = ((Lt) ad).zzh();
                            if (root != null) {
                                root.addView(wrapper);
                            }
                        }
                        ((Lt) ad).w(badge, ((Lt) ad).zzk());
                    }
                    // The media container is the first view, among the ids in yt.P scanned from
                    // index 0 up to viewIds.d, that is a ViewGroup; missing views and views that
                    // are not groups are skipped, and no match leaves it null.
                    RK viewIds = yt.P;
                    int count = viewIds.d;
                    int index = 0;
                    ViewGroup mediaContainer;
                    while (true) {
                        if (index >= count) {
                            mediaContainer = null;
                            break;
                        }
                        View view = ((Lt) ad).zzg((String) viewIds.get(index));
                        boolean isGroup = view instanceof ViewGroup;
                        index++;
                        if (isGroup) {
                            mediaContainer = (ViewGroup) view;
                            break;
                        }
                    }
                    // The kind-12 TaskRunnable is queued on overlay.h with the media container,
                    // even when that container is null, and before the container is changed below.
                    TaskRunnable deferred = new TaskRunnable(overlay, mediaContainer, 12, false);
                    overlay.h.execute(deferred);
                    if (mediaContainer != null) {
                        // overlay.c is tried with true first; success hands the container, wrapped
                        // in a Vs, to assets.m() if that is non-null. Otherwise, when flag rb.oa
                        // is true and c with false succeeds, it goes to assets.j instead, a field
                        // read under the assets lock.
                        if (overlay.c(mediaContainer, true)) {
                            if (assets.m() != null) {
                                assets.m().f0(new Vs((Lt) ad, mediaContainer));
                            }
                        } else {
                            gb_2 flag = rb.oa;
                            if ((Boolean) zzbd.zzc().a(flag) && overlay.c(mediaContainer, false)) {
                                um video;
                                synchronized (assets) {
                                    video = assets.j;
                                }
                                if (video != null) {
                                    um current;
                                    synchronized (assets) {
                                        current = assets.j;
                                    }
                                    current.f0(new Vs((Lt) ad, mediaContainer));
                                }
                            } else {
                                // Last resort: the container is cleared and the main image from
                                // overlay.j.a is shown full size. If there is no context, no main
                                // image or no wrapped drawable, or if zzi throws RemoteException,
                                // the container is left empty and run returns.
                                mediaContainer.removeAllViews();
                                Context context = null;
                                View adView = ((Lt) ad).zzf();
                                if (adView != null) {
                                    context = adView.getContext();
                                }
                                if (context != null) {
                                    nt imageSource = overlay.j;
                                    Mc mainImage;
                                    synchronized (imageSource) {
                                        mainImage = imageSource.a;
                                    }
                                    if (mainImage != null) {
                                        WrappedObject wrapped;
                                        try {
                                            wrapped = mainImage.zzi();
                                            if (wrapped == null) {
                                                return;
                                            }
                                        } catch (RemoteException e) {
                                            zzo.zzj("Could not get main image drawable");
                                            return;
                                        }
                                        Drawable drawable = (Drawable) WrappedObjects.unwrap(wrapped);
                                        if (drawable != null) {
                                            ImageView mainView = new ImageView(context);
                                            mainView.setImageDrawable(drawable);
                                            // The scale type from zzj() is used only when it is
                                            // non-null and flag rb.r6 is true; every other case
                                            // uses zt.k.
                                            WrappedObject scaleType = ((Lt) ad).zzj();
                                            if (scaleType != null) {
                                                gb_2 scaleFlag = rb.r6;
                                                if ((Boolean) zzbd.zzc().a(scaleFlag)) {
                                                    mainView.setScaleType((ImageView.ScaleType) WrappedObjects.unwrap(scaleType));
                                                } else {
                                                    mainView.setScaleType(zt.k);
                                                }
                                            } else {
                                                mainView.setScaleType(zt.k);
                                            }
                                            mainView.setLayoutParams(new FrameLayout.LayoutParams(
                                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                            mediaContainer.addView(mainView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 15:
                {
                    InputStream input = (InputStream) target;
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) argument;
                    // try-with-resources closes both streams in reverse order, output first,
                    // whether or not the copy succeeds, and closing the AutoCloseOutputStream also
                    // closes descriptor. An IOException from closing is swallowed just like one
                    // from the copy.
                    try (InputStream source = input;
                            OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
                        StreamUtils.copy(source, output, false);
                    } catch (IOException e) {
                        // A failed copy is dropped silently.
                    }
                    return;
                }
            case 16:
                bindToService();
                return;
            case 17:
                {
                    AX player = (AX) target;
                    synchronized ((OV) argument) {}
                    String value = IC.a;
                    iX collector = player.b.a.S;
                    collector.n(collector.o(collector.d.e), 1013, new WV(5));
                    return;
                }
            case 18:
                ((EventDispatcher) target).dispatch((EventHandler) argument);
                return;
            case 19:
                {
                    // Reuses a stored app set id while it is still valid; otherwise creates and
                    // stores a new one. Either way source is completed. A stored id is reused when
                    // it is present and the current time is at or before expiry, and reuse only
                    // refreshes the last-used time through markUsed. Any AppSetIdException, from
                    // markUsed or from a failed commit, fails source and ends the job without a
                    // result.
                    AppSetIdStore store = (AppSetIdStore) target;
                    Context context = store.context;
                    String id = AppSetIdStore.preferences(context).getString("app_set_id", null);
                    long lastUsed = AppSetIdStore.preferences(store.context).getLong("app_set_id_last_used_time", -1L);
                    // An id stays valid for 390 days after its last use.
                    long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                    TaskCompletionSource source = (TaskCompletionSource) argument;
                    if (id != null && System.currentTimeMillis() <= expiry) {
                        try {
                            AppSetIdStore.markUsed(context);
                        } catch (AppSetIdException e) {
                            source.setException(e);
                            return;
                        }
                    } else {
                        id = UUID.randomUUID().toString();
                        try {
                            // commit writes synchronously and returns whether it succeeded, so
                            // false becomes an AppSetIdException. The id is written first, then
                            // markUsed, then the creation time, and a failure at a later step
                            // leaves the earlier writes in place.
                            if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit()
                                    .putString("app_set_id", id).commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet",
                                        packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName)
                                        : new String("Failed to store app set ID generated for App "));
                                throw new AppSetIdException("Failed to store the app set ID.");
                            }
                            AppSetIdStore.markUsed(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                    .commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet",
                                        packageName.length() != 0
                                        ? "Failed to store app set ID creation time for App ".concat(packageName)
                                        : new String("Failed to store app set ID creation time for App "));
                                throw new AppSetIdException("Failed to store the app set ID creation time.");
                            }
                        } catch (AppSetIdException e) {
                            source.setException(e);
                            return;
                        }
                    }
                    // The info pairs the id with the constant 1 on both the reuse and the creation
                    // path.
                    source.setResult(new AppSetInfo(id, 1));
                    return;
                }
            case 20:
                {
                    // The argument is the Crashes object and the target the receiver; the Crashes
                    // instance's N handler is handed to the receiver.
                    CrashHandler handler = ((Crashes) argument).N;
                    ((CrashHandlerReceiver) target).receive(handler);
                    return;
                }
            case 21:
                {
                    AtomicReference reference = ((ClientHolder) target).reference;
                    // requireNonNull throws NullPointerException before any request is made when
                    // the holder has no reference; otherwise a ReferenceCallback built on that
                    // reference is sent with a new AppSetCall.
                    Objects.requireNonNull(reference);
                    ReferenceCallback callback = new ReferenceCallback(reference, 12);
                    AppSetCall call = new AppSetCall();
                    ((Client) argument).request(callback, call);
                    return;
                }
            case 22:
                // Listeners are iterated from a copy of the registry's list, so listeners added or
                // removed during onEvent do not disturb this pass; each listener present when the
                // copy was made gets the target Event once, in list order.
                for (Iterator iterator = new ArrayList<>(((ListenerRegistry) argument).listeners).iterator(); iterator.hasNext();) {
                    RegistryListener listener = (RegistryListener) iterator.next();
                    listener.onEvent((Event) target);
                }
                return;
            default:
                {
                    // Reached for kind 23 from the PostHandler constructor and for any kind above
                    // 22 or below 0; an empty queue makes run throw instead of calling the
                    // handler.
                    Post post = ((PostQueue) target).nextPending();
                    if (post == null) {
                        throw new IllegalStateException("No pending post available");
                    }
                    ((PostHandler) argument).handle(post);
                    return;
                }
        }
    }
}
