// Stand-in for Firestore's LocalStore (shrunk name): b its index manager, j_2 its bundle cache (bundles and
// named_queries of the client's database), c its mutation queue, d its overlay cache, e its remote document cache, f its
// local documents view.
package n8;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class n_2 {
    public final f_2 b = new f_2();
    public final BundleCache j_2 = new BundleCache();
    public MutationQueue c;
    public OverlayCache d;
    public G_2 e;
    public h_2 f;

    /** b acknowledges a batch with its stream token, k removes a batch, a drops what is acknowledged. */
    public interface MutationQueue {
        void b(p8.g_2 batch, com.google.protobuf.h_2 streamToken);

        void k(p8.g_2 batch);

        void a();
    }

    /** f removes the overlays of a batch. */
    public interface OverlayCache {
        void f(int batchId);
    }

    public static final class BundleCache {
        public SQLiteDatabase db;

        /** Saves the bundle's metadata. */
        public void g(k8.e_2 metadata) {
            bundle.BundleInfo info = (bundle.BundleInfo) metadata;
            db.execSQL("INSERT OR REPLACE INTO bundles (bundle_id, create_time_seconds, create_time_nanos, schema_version, total_documents, "
                    + "total_bytes) VALUES (?, ?, ?, ?, ?, ?)", new Object[] {info.name, info.version, info.nanos, 1, info.totalDocuments, info.totalBytes});
        }

        public bundle.BundleInfo find(String bundleId) {
            try (Cursor row = db.rawQuery("SELECT create_time_seconds, create_time_nanos, total_documents, total_bytes FROM bundles "
                    + "WHERE bundle_id = ?", new String[] {bundleId})) {
                return row.moveToFirst() ? new bundle.BundleInfo(bundleId, row.getLong(0), row.getInt(1), row.getInt(2), row.getLong(3)) : null;
            }
        }

        public void saveNamedQuery(String name, long readSeconds, int readNanos, byte[] bundledQuery) {
            db.execSQL("INSERT OR REPLACE INTO named_queries (name, read_time_seconds, read_time_nanos, bundled_query_proto) VALUES (?, ?, ?, ?)",
                    new Object[] {name, readSeconds, readNanos, bundledQuery});
        }

        /** The named query's row (seconds, nanos, the serialized bundled query) read by ReactCallbackTask; null when not saved. */
        public bundle.NamedQuery getNamedQuery(String name) {
            try (Cursor row = db.rawQuery("SELECT read_time_seconds, read_time_nanos, bundled_query_proto FROM named_queries WHERE name = ?",
                    new String[] {name})) {
                return (bundle.NamedQuery) new app.callbacks.ReactCallbackTask(0, null, name).apply(row.moveToFirst() ? row : null);
            }
        }
    }
}
