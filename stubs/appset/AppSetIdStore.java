// Stand-in for Play services App Set's local id store: hands out its id through a completion source and clears it after 390 days unused.
package appset;

import ads.tasks.DispatchTask;
import ads.tasks.MultiTaskRunner;

import android.content.Context;
import android.content.SharedPreferences;

import tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class AppSetIdStore {
    public final Context context;
    private final Executor executor;

    public AppSetIdStore(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        executor.execute(new MultiTaskRunner(this, 5));
    }

    public TaskCompletionSource getAppSetIdInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(new DispatchTask(19, this, source));
        return source;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void markUsed(Context context) throws AppSetIdException {
        if (!preferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
