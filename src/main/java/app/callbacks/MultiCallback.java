/*
 * Bundles many unrelated callbacks into one class: each interface method casts the shared target
 * to the type it needs and does one job, such as matching image keys to a URI, creating a SQLite
 * open helper, wiring future completers, building a Fabric UI manager, forwarding paid ad events
 * or turning task results into tokens and document snapshots. Methods that serve several uses
 * switch on kind. The caller must pair target and kind so that the casts in the invoked method
 * succeed; a mismatched pair fails with ClassCastException.
 */
package app.callbacks;

import cameracore.SessionRequest;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import app.notifee.core.Worker;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.FabricUIManagerProviderImpl;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.firestore.FirebaseFirestore;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsNativeModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import app.task.ExecutorProvider;
import listenable.PendingFuture;
import kotlin.jvm.internal.Intrinsics;
import local.LocalStore;
import tasks.ResultData;
import tasks.ResultListener;

public final class MultiCallback implements futures.FutureAdapter.Resolver, sqlite.OpenHelper.Factory, predicates.Condition, tasks.TaskContinuation, futureutils.AsyncTransform, concurrent.FutureMapper, Surfaces.Listener, ResultListener, components.Registry.Source,
        OnPaidEventListener, deferred.DeferredValue.Handler, inject.ValueSupplier, UIManagerProvider {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    /**
     * Object the callback acts on; each method reads it through its own cast, so its runtime type
     * must match whichever method is invoked.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean matches(final Object value) {
        // Returns true when the key contains the URI held in target; the Intrinsics checks throw
        // NullPointerException on a null URI or key.
        final cachekeys.ImageKey key = (cachekeys.ImageKey) value;
        final Uri uri = (Uri) this.target;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        Intrinsics.checkNotNullParameter(key, "key");
        return key.containsUri(uri);
    }

    @Override
    public sqlite.OpenHelper create(final sqlite.OpenHelper.Configuration configuration) {
        // The target must be a Context here; kind is not read.
        final Context context = (Context) this.target;
        final sqlite.OpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        final String name = configuration.name;
        // Both a null and an empty name are rejected, so every helper built here gets a real
        // database name.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new sqliteframework.FrameworkOpenHelper(context, name, callback, true, true);
    }

    @Override
    public Object attachCompleter(final futures.FutureAdapter.Completer completer) {
        // The returned string is a label for the future being completed; each branch hands the
        // completer to something that finishes it later.
        switch (this.kind) {
            case 0: {
                final CameraSystem cameraSystem = (CameraSystem) this.target;
                final cameracore.CameraRepository repository = cameraSystem.repository;
                final Object lock = repository.lock;
                PendingFuture deinitFuture;
                // Holding the repository lock makes the camera map, deinitFuture and
                // releasingCameras change together, so a concurrent caller never sees half a
                // shutdown.
                synchronized (lock) {
                    // With no cameras, an earlier deinit future is reused, or an already completed
                    // one is used, so shutdown finishes at once.
                    if (repository.cameras.isEmpty()) {
                        deinitFuture = repository.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = futureutils.CompletedFutures.Success.EMPTY;
                        }
                    } else {
                        futures.FutureAdapter.Listener pending = repository.deinitFuture;
                        // The deinit future is created only once and stored, so repeated shutdowns
                        // share a single future.
                        if (pending == null) {
                            pending = futures.FutureAdapter.getFuture(new TaskDispatcher(repository, 1));
                            repository.deinitFuture = pending;
                        }
                        // Release every registered camera; the repository completes once all are gone.
                        repository.releasingCameras.addAll(repository.cameras.values());
                        for (cameracore.CameraUnit camera : (Collection<cameracore.CameraUnit>) repository.cameras.values()) {
                            // Each release listener runs on the completing thread through the
                            // direct executor.
                            camera.release().addListener(new RunnableDispatcher(4, repository, camera), ExecutorProvider.directExecutor());
                        }
                        // The map is cleared only after every release is scheduled; the cameras
                        // are still tracked in releasingCameras.
                        repository.cameras.clear();
                        deinitFuture = pending;
                    }
                }
                // When deinit finishes, the completer is handed on through a task on the camera
                // system's executor.
                deinitFuture.addListener(new app.dispatch.TaskRunner(1, cameraSystem, completer), cameraSystem.executor);
                return "CameraX shutdownInternal";
            }
            case 5:
                return Worker.a((Worker) this.target, completer);
            case 11:
                ((AtomicReference) this.target).set(completer);
                return "Data closed";
            case 12: {
                final coroutines.DeferredJob job = (coroutines.DeferredJob) this.target;
                // Forwards the job's completion, including failure, to the completer.
                job.invokeOnCompletion(new futurebridge.CompletionForwarder(completer, job));
                return "Deferred.asListenableFuture";
            }
            default: {
                final camera.CameraUseCaseAdapter controller = (camera.CameraUseCaseAdapter) this.target;
                Throwable error;
                try {
                    // Builds the session's surfaces, adds the metering surface and a close
                    // callback, merges them into one state callback and opens the camera with it.
                    final SessionRequest sessionRequest = controller.attachState.activeBuilder().build();
                    final ArrayList list = new ArrayList<>(sessionRequest.surfaces);
                    list.add(controller.meteringSession.surface);
                    list.add(new camera2.ConfigCloseCallback(controller, completer));
                    final camera2compat.CameraManagerWrapper cameraManager = controller.cameraManager;
                    final String cameraId = controller.cameraInfo.cameraId;
                    final java.util.concurrent.Executor executor = controller.executor;
                    final CameraDevice.StateCallback callback = camera2.StateCallbacks.combine(list);
                    cameraManager.impl.openCamera(cameraId, executor, callback);
                    return "configAndCloseTask";
                } catch (final camera2compat.CameraAccessError accessError) {
                    error = accessError;
                } catch (final SecurityException securityError) {
                    error = securityError;
                }
                // Only access and security errors are caught; either one is logged and fails the
                // completer, and the same label is still returned.
                controller.debugLog("Unable to open camera for configAndClose: " + error.getMessage(), error);
                completer.setException(error);
                return "configAndCloseTask";
            }
        }
    }

    @Override
    public UIManager createUIManager(final ReactApplicationContext reactApplicationContext) {
        // A fresh component factory gets the default components, and a view manager registry is
        // built from the host's instance manager before Fabric creates the UI manager.
        Intrinsics.checkNotNullParameter(reactApplicationContext, "reactApplicationContext");
        final ComponentFactory componentFactory = new ComponentFactory();
        DefaultComponentsRegistry.register(componentFactory);
        final reacthost.HostBase host = (com.facebook.react.defaults.b_2) this.target;
        final com.facebook.react.uimanager.e0_2 registry = new com.facebook.react.uimanager.e0_2(host.getReactInstanceManager().getOrCreateViewManagers(reactApplicationContext));
        return new FabricUIManagerProviderImpl(componentFactory, registry).createUIManager(reactApplicationContext);
    }

    /**
     * Stores the latest observed state on the holder, replacing the previous value.
     */
    @Override
    public void accept(final ObservedState state) {
        ((video.StateHolder) this.target).observedState = state;
    }

    /**
     * Cancels the scheduled future without interrupting it once the task completes, whatever its
     * outcome.
     */
    @Override
    public void onComplete(final ResultData resultData) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Runs under the source's lock so that storing the provider and registering the token listener
     * happen together; a null provider is stored and no listener is added.
     */
    @Override
    public void handle(final deferred.DependencyProvider provider) {
        final appcheck.TokenSource source = (appcheck.TokenSource) this.target;
        synchronized (source) {
            final interop.TokenProvider tokenProvider = (interop.TokenProvider) provider.get();
            source.tokenProvider = tokenProvider;
            if (tokenProvider != null) {
                tokenProvider.addTokenListener(source.tokenListener);
            }
        }
    }

    @Override
    public Object get() {
        // Returns the store's current value at the moment of the call.
        return ((LocalStore) this.target).current;
    }

    @Override
    public Object then(final ResultData task) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            switch (this.kind) {
                case 3:
                    // Ignores the incoming task and returns the result of the target callable.
                    return (ResultData) ((calls.TaskCallable) this.target).call();
                case 8: {
                    final BaseBundle bundle = (Bundle) task.getCheckedResult();
                    // A missing bundle is reported as SERVICE_NOT_AVAILABLE.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Lookup order is registration_id, then unregistered, then error; for example
                    // a bundle with only error "RST" throws INSTANCE_ID_RESET, error "X" throws
                    // IOException("X"), and an empty bundle is logged and throws
                    // SERVICE_NOT_AVAILABLE.
                    String token = bundle.getString("registration_id");
                    if (token == null) {
                        token = bundle.getString("unregistered");
                        if (token == null) {
                            final String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return token;
                }
                case 13: {
                    final com.google.firebase.firestore.c_2 reference = (com.google.firebase.firestore.c_2) this.target;
                    final model.StoredDocument document = (model.StoredDocument) task.getResult();
                    // A missing document yields false here, so only a present document with local
                    // mutations is marked as having pending writes.
                    final boolean hasPendingWrites = document != null && document.hasLocalMutations();
                    return new com.google.firebase.firestore.d_2(reference.b, reference.a, document, true, hasPendingWrites);
                }
                default: {
                    final transactions.DocumentTransaction transaction = (transactions.DocumentTransaction) this.target;
                    // A failed lookup rethrows the task's own exception.
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }
                    final List list = (List) task.getResult();
                    // The lookup must return exactly one document; any other count fails the
                    // assertion.
                    if (list.size() != 1) {
                        common.Assertions.fail("Mismatch in docs returned from document lookup.");
                        throw null;
                    }
                    final model.MutableStoredDocument document = (model.MutableStoredDocument) list.get(0);
                    final boolean found = document.isFoundDocument();
                    final FirebaseFirestore firestore = transaction.firestore;
                    com.google.firebase.firestore.d_2 snapshot;
                    // A found document becomes a snapshot holding it, a confirmed missing one
                    // becomes a snapshot with a null document, and any other type fails.
                    if (found) {
                        snapshot = new com.google.firebase.firestore.d_2(firestore, document.key, document, false, false);
                    } else {
                        if (!document.isNoDocument()) {
                            common.Assertions.fail("BatchGetDocumentsRequest returned unexpected document type: "
                                    + model.MutableStoredDocument.class.getCanonicalName());
                            throw null;
                        }
                        snapshot = new com.google.firebase.firestore.d_2(firestore, document.key, null, false, false);
                    }
                    return snapshot;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        WritableMap map = Arguments.createMap();
        Intrinsics.checkNotNullExpressionValue(map, "createMap(...)");
        // Converts micros to currency units, so 1,500,000 micros becomes 1.5.
        map.putDouble("value", adValue.getValueMicros() * 1.0E-6);
        map.putInt("precision", adValue.getPrecisionType());
        map.putString("currency", adValue.getCurrencyCode());
        ((ReactNativeGoogleMobileAdsNativeModule.b_2) this.target).a("paid", map);
    }

    @Override
    public PendingFuture apply(final Object input) throws InterruptedException, ExecutionException {
        // Kind 4 blocks on the target future and may throw InterruptedException or
        // ExecutionException; only kind 6 reads the input.
        switch (this.kind) {
            case 4:
                return ((processing.FutureSource) ((PendingFuture) this.target).get()).toFuture();
            case 6:
                return app.notifee.core.b_2.a((String) this.target, (payload.WorkPayload) input);
            default: {
                final camera2.CaptureSessionController.Closer closer = (camera2.CaptureSessionController.Closer) this.target;
                // Returns a future completed by a close resolver over the session closer; the
                // input is not read.
                return futures.FutureAdapter.getFuture(new processing.CloseResolver(closer, 14));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the return type
        // lets callers write throw sneakyThrow(...) where the compiler expects a throw.
        throw (T) thrown;
    }
}
