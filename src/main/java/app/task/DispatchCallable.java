/*
 * Runs one of four jobs, picked by the type tag, when an executor calls it. Tag 0 clears both the
 * staging area and the file cache of a StagedDiskCache. Tag 1 reports whether the previous run
 * crashed: a crash-marker file counts, and it is deleted once found; otherwise the current
 * session's native crash data is checked. Tag 2 and any other tag pass their target to a
 * notification helper and a messaging module.
 */
package app.task;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;

import java.io.File;
import java.util.concurrent.Callable;

import bridge.ResultCallback;
import crash.CrashController;
import crash.CrashMarker;
import crashes.CrashReporter;
import kotlin.jvm.internal.Intrinsics;
import storage.FileStore;
import threads.ThreadGuard;

public final class DispatchCallable implements Callable {
    public final int type;
    public final Object target;

    public DispatchCallable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                StagedDiskCache cache = (StagedDiskCache) this.target;
                Intrinsics.checkNotNullParameter(cache, "this$0");
                cache.stagingArea.clearAll();
                cache.fileCache.clearAll();
                return null;
            }
            case 1: {
                CrashController controller = ((CrashReporter) this.target).controller;
                controller.getClass();
                // This check enforces that the crash lookup runs off the main thread, because it
                // touches the file system.
                ThreadGuard.checkBackgroundThread();
                CrashMarker marker = controller.crashMarker;
                String fileName = (String) marker.fileName;
                FileStore fileStore = (FileStore) marker.fileStore;
                fileStore.getClass();
                boolean exists = new File(fileStore.rootDir, fileName).exists();
                // With no marker file, crashed is true only when a current session id exists and
                // the native source holds crash data for it; a null session id means false.
                boolean crashed = true;
                if (!exists) {
                    String sessionId = controller.currentSessionId();
                    if (sessionId == null || !controller.nativeSource.hasCrashData(sessionId)) {
                        crashed = false;
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    // The marker is consumed once it has been seen
                    String markerName = (String) marker.fileName;
                    fileStore.getClass();
                    // Deleting the marker means a second call reports false unless native crash
                    // data is found; the result of delete is ignored.
                    new File(fileStore.rootDir, markerName).delete();
                }
                return Boolean.valueOf(crashed);
            }
            case 2:
                return app.notifee.core.a_2.b((ResultCallback) this.target);
            default:
                return ReactNativeFirebaseMessagingModule.g((FirebaseMessaging) this.target);
        }
    }
}
