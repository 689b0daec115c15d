// Stand-in for Firestore's LocalStore (one class for the names app.store.LocalStore and storage.LocalStore; it extends
// persistence.LocalStore and n8.n_2): the documents kept on this machine, by path, known deleted ones included, in
// remote_documents of the client's database (contents as JSON, NULL when known deleted) and read back as it opens, and
// the write batches not yet acknowledged; the documents a query reads from that table, targets, bundles (n8.n_2's bundle
// cache); its LRU reference delegate, which each write and each allocated target hands the next sequence number; worker
// is its index manager, thread its mutation queue under the name the user-change step uses; both start with the store.
package local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import collection.DocumentKeySet;
import collection.DocumentMap;

import com.google.android.gms.internal.ads.Vs;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import model.Document;
import model.MutableStoredDocument;
import model.StoredDocument;
import query.Query;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalStore extends persistence.LocalStore {
    public final DocumentMap documents = new DocumentMap();
    /** The same documents, under the name the local-store supplier reads. */
    public final DocumentMap current = documents;
    public final MutationQueue mutationQueue = new MutationQueue();
    public final MutationQueue thread = mutationQueue;
    public final IndexManager worker = new IndexManager();
    private int nextTargetId = 2;
    private long sequenceNumber;
    public final SparseArray<TargetData> targets = new SparseArray<>();
    public final n8.n_2.BundleCache bundleCache = j_2;
    public final LruDelegate lruDelegate = new LruDelegate(this);
    private SQLiteDatabase db;

    /** Opens the store over the client's database: the documents an earlier start kept come back, each an orphan at its own sequence number. */
    public void open(SQLiteDatabase db) {
        this.db = db;
        bundleCache.db = db;
        try (Cursor row = db.rawQuery("SELECT path, contents FROM remote_documents", null)) {
            while (row.moveToNext()) {
                documents.put(row.getString(0), decode(row.getString(0), row.getBlob(1)));
                lruDelegate.orphanedDocuments.put(row.getString(0), ++sequenceNumber);
            }
        }
    }

    /** Keeps the document here and in its row. */
    public void save(MutableStoredDocument document) {
        documents.put(document.key, document);
        db.execSQL("INSERT OR REPLACE INTO remote_documents (path, contents) VALUES (?, ?)", new Object[] {document.key,
                document.data == null ? null : new JSONObject(document.data).toString().getBytes(StandardCharsets.UTF_8)});
    }

    public void remove(String path) {
        documents.remove(path);
        db.delete("remote_documents", "path = ?", new String[] {path});
    }

    public void start() {
        persistence.runTransaction("Start IndexManager", new app.dispatch2.SwitchRunnable(this, 26));
        persistence.runTransaction("Start MutationQueue", new app.dispatch.ActionRunnable(this, 16));
    }

    /** An active target, used at the next sequence number. */
    public TargetData allocateTarget(core.QueryTarget target) {
        TargetData data = new TargetData(nextTargetId += 2, target, ++sequenceNumber);
        targets.put(data.targetId, data);
        lruDelegate.targets.put(data.targetId, data);
        return data;
    }

    /** The document as known here: found, known deleted, or invalid when never seen. */
    public StoredDocument readDocument(String path) {
        StoredDocument document = (StoredDocument) documents.get(path);
        return document != null ? document : MutableStoredDocument.newInvalidDocument(path);
    }

    /** Writes (null data deletes) the document, used at the next sequence number. */
    public int write(String path, Map<String, Object> data) {
        MutableStoredDocument document = data == null ? MutableStoredDocument.newNoDocument(path)
                : MutableStoredDocument.newFoundDocument(path, data);
        document.localMutations = true;
        save(document);
        lruDelegate.orphanedDocuments.put(path, ++sequenceNumber);
        int batchId = mutationQueue.nextBatchId++;
        mutationQueue.unacknowledged.add(batchId);
        return batchId;
    }

    public void acknowledge(int batchId) {
        mutationQueue.unacknowledged.remove(batchId);
        if (mutationQueue.unacknowledged.isEmpty()) {
            for (Document document : documents.values()) {
                ((MutableStoredDocument) document).localMutations = false;
            }
        }
    }

    /** The documents (not the known deleted ones) under the query's path in remote_documents that it matches or that have
     * a pending write; no key is known to the server here. */
    public Vs executeQuery(Query query, boolean usePreviousResults) {
        Set<String> pending = new HashSet<>();
        for (Document document : documents.values()) {
            if (((StoredDocument) document).localMutations) {
                pending.add(document.key);
            }
        }
        app.task.DispatchingHandler filter = new app.task.DispatchingHandler(0, query, pending);
        DocumentMap result = new DocumentMap();
        try (Cursor row = db.rawQuery("SELECT path, contents FROM remote_documents WHERE path >= ? AND path < ?",
                new String[] {query.path + "/", query.path + "0"})) {
            while (row.moveToNext()) {
                MutableStoredDocument document = decode(row.getString(0), row.getBlob(1));
                document.localMutations = pending.contains(document.key);
                if (document.isFoundDocument() && (Boolean) filter.map(document)) {
                    result.put(document.key, document);
                }
            }
        }
        return new Vs(result, new DocumentKeySet());
    }

    private static MutableStoredDocument decode(String path, byte[] contents) {
        try {
            return contents == null ? MutableStoredDocument.newNoDocument(path) : MutableStoredDocument.newFoundDocument(path,
                    (Map<String, Object>) value(new JSONObject(new String(contents, StandardCharsets.UTF_8))));
        } catch (JSONException e) {
            throw new IllegalStateException("Unreadable document " + path, e);
        }
    }

    /** A JSON value as the Java one the document held: objects as maps, arrays as lists. */
    private static Object value(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, value(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(value(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    public static class MutationQueue {
        final TreeSet<Integer> unacknowledged = new TreeSet<>();
        int nextBatchId = 1;
        public boolean started;

        public void start() {
            started = true;
        }

        public int getHighestUnacknowledgedBatchId() {
            return unacknowledged.isEmpty() ? -1 : unacknowledged.last();
        }
    }

    public static class IndexManager {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
