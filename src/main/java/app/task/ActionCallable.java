/*
 * Runs one of three jobs, picked by the integer type tag, when an executor calls it. Tag 0 evicts
 * one cache key from a StagedDiskCache. Tag 1 hands a notification model and builder to a
 * notification helper. Any other tag runs a local query and returns a view snapshot. The target
 * and argument are cast for each case, so whoever builds the callable must pass objects that match
 * its tag, or call() fails with ClassCastException.
 */
package app.task;

import app.notifee.core.model.NotificationAndroidModel;

import com.google.android.gms.internal.ads.Vs;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import collection.DocumentKeySet;
import collection.DocumentMap;
import notification.NotificationBuilder;
import common.CacheKey;
import local.LocalStore;
import query.FirestoreSession;
import query.Query;
import query.QueryView;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallable implements Callable {
    public final int type;
    public final Object target;
    public final Object arg;

    public ActionCallable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.type) {
            case 0: {
                StagedDiskCache cache = (StagedDiskCache) this.target;
                // Kotlin's null check throws before any eviction if the cache is null, so a bad
                // callable changes nothing.
                Intrinsics.checkNotNullParameter(cache, "this$0");
                CacheKey cacheKey = (CacheKey) this.arg;
                Intrinsics.checkNotNullParameter(cacheKey, "$key");
                // The key is removed from the staging area and then from the file cache, so
                // neither layer can still serve it afterwards.
                cache.stagingArea.remove(cacheKey);
                cache.fileCache.remove(cacheKey);
                return null;
            }
            case 1:
                return app.notifee.core.c_2.b((NotificationAndroidModel) this.target, (NotificationBuilder) this.arg);
            default: {
                LocalStore localStore = ((FirestoreSession) this.target).localStore;
                Query query = (Query) this.arg;
                // The pair's a side holds the matched documents and its b side holds a key set,
                // and each side is cast to match.
                Vs queryResult = localStore.executeQuery(query, true);
                QueryView view = new QueryView(query, (DocumentKeySet) queryResult.b);
                // The view starts from the key set, works out the changes against the returned
                // documents, applies them, and returns only the resulting snapshot.
                return view.applyChanges(view.computeChanges((DocumentMap) queryResult.a, null), null, false).snapshot;
            }
        }
    }
}
