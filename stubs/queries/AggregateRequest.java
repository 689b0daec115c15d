// Stand-in for Firestore's AggregateQuery: a collection query and JS's aggregate fields (aggregateType, field, key);
// with no server here, get runs them on the documents kept on this machine and makes the snapshot through its
// continuation (ReactCallbackAdapter).
package queries;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import model.Document;
import tasks.TaskCompletionSource;

public class AggregateRequest {
    public final FirebaseFirestore firestore;
    public final query.Query query;
    public final ReadableArray aggregates;

    public AggregateRequest(FirebaseFirestore firestore, query.Query query, ReadableArray aggregates) {
        this.firestore = firestore;
        this.query = query;
        this.aggregates = aggregates;
    }

    public TaskCompletionSource get() {
        TaskCompletionSource snapshot = new TaskCompletionSource();
        new app.callbacks.ReactCallbackAdapter(this, snapshot).then(tasks.Tasks.call(this::run));
        return snapshot;
    }

    /** Each aggregate by its key: the count, or the sum or average of a numeric field (an average of none is null). */
    private Map<String, Object> run() {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < aggregates.size(); i++) {
            ReadableMap aggregate = aggregates.getMap(i);
            String type = aggregate.getString("aggregateType");
            long count = 0;
            long numbers = 0;
            double sum = 0;
            for (Document document : firestore.getClient().localStore.documents.values()) {
                if (document.data != null && query.matches(document)) {
                    count++;
                    Object value = document.data.get(aggregate.getString("field"));
                    if (value instanceof Number) {
                        numbers++;
                        sum += ((Number) value).doubleValue();
                    }
                }
            }
            values.put(aggregate.getString("key"), "count".equals(type) ? Double.valueOf(count)
                    : "sum".equals(type) ? Double.valueOf(sum) : numbers == 0 ? null : Double.valueOf(sum / numbers));
        }
        return values;
    }
}
