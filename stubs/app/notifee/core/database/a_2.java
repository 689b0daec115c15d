// Stand-in for Notifee's work-data repository (shrunk name): keeps the records written to it, by id.
package app.notifee.core.database;

import results.ResultSink;
import store.Record;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<Record> records = new ArrayList<>();
    public final java.util.Map<String, Object> rows = new java.util.HashMap<>();

    public static void a(a_2 repository, ResultSink sink) {
        sink.onResult(new ArrayList<>(repository.records));
    }

    public static void c(a_2 repository, Record record) {
        repository.records.add(record);
    }

    /** Deletes the row of the given id. */
    public static void b(a_2 repository, String id) {
        repository.rows.remove(id);
    }

    /** Deletes every row. */
    public static void f(a_2 repository) {
        repository.rows.clear();
    }

    /** Keeps the records handed over. */
    public static void g(a_2 repository, List records) {
        repository.records.addAll(records);
    }
}
