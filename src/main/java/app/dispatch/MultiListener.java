/*
 * Adapts one object pair to seven callback interfaces, with each implemented method casting first
 * and second to the types its callback expects. apply_2 loads stored events plus their metadata
 * from SQLite. b copies one option into a SharedStore.Builder. execute reports invalid-payload
 * counts. get applies an acknowledged write batch to a local document store.
 * SharedStore.Builder.create builds one with the builder first and the source store second. A pair
 * of the wrong types fails with ClassCastException only when a method runs.
 */
package app.dispatch;

import F.V_2;

import F5.r_2;

import M5.l_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsConsentModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import n8.G_2;
import n8.n_2;

import o8.m_2;
import o8.q_2;

/** Callback for several interfaces; the method invoked decides how {@code first} and {@code second} are used. */
public final class MultiListener implements V_2.b_2, N5.b_2.a_2, l_2.a_2, F6.a_2, r7.c_2.b_2, y1.e_2.f_2, s8.l_2 {
    public final Object first;
    public final Object second;

    public MultiListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void a() {
        ReactNativeGoogleMobileAdsConsentModule.g((ReactNativeGoogleMobileAdsConsentModule) first, (Promise) second);
    }

    @Override
    public Object apply_2(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        l_2 eventStore = (l_2) first;
        M5.e_2 defaultLimit = eventStore.d;
        // The query as given is served first, capped at the limit from d.c().
        ArrayList<M5.h_2> result = eventStore.b0(db, (F5.j) second, defaultLimit.c());
        // Each other limit strategy tops up only the slots still free. With a limit of 100 and 70
        // fetched, the next strategy is asked for 30, and once 100 are held the loop stops.
        for (C5.e_2 limitStrategy : C5.e_2.values()) {
            if (limitStrategy != ((F5.j) second).c) {
                int eventsLeft = defaultLimit.c() - result.size();
                if (eventsLeft <= 0) {
                    break;
                }
                result.addAll(eventStore.b0(db, ((F5.j) second).d(limitStrategy), eventsLeft));
            }
        }
        HashMap eventMetadataMap = new HashMap();
        // The ids are joined into one IN list, so ids 4 and 9 give event_id IN (4,9) and all
        // metadata comes from a single query.
        StringBuilder metadataWhereClause = new StringBuilder("event_id IN (");
        for (int i = 0; i < result.size(); i++) {
            metadataWhereClause.append(result.get(i).b());
            if (i < result.size() - 1) {
                metadataWhereClause.append(',');
            }
        }
        metadataWhereClause.append(')');
        Cursor metadataCursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, metadataWhereClause.toString(), null, null, null, null);
        try {
            // Rows are grouped into a set of name/value pairs per event id, and the cursor is
            // closed in finally even if reading fails.
            while (metadataCursor.moveToNext()) {
                long id = metadataCursor.getLong(0);
                Set<l_2.b_2> metadata = (Set) eventMetadataMap.get(id);
                if (metadata == null) {
                    metadata = new HashSet();
                    eventMetadataMap.put(id, metadata);
                }
                metadata.add(new l_2.b_2(metadataCursor.getString(1), metadataCursor.getString(2)));
            }
        } finally {
            metadataCursor.close();
        }
        // Each event with metadata is replaced in place by a copy whose payload has the metadata
        // added, keeping its id and context. Events without metadata stay as fetched.
        ListIterator<M5.h_2> iterator = result.listIterator();
        while (iterator.hasNext()) {
            M5.h_2 event = iterator.next();
            if (!eventMetadataMap.containsKey(event.b())) continue;
            F5.h_2.a_2 builder = event.a().m();
            Iterator<l_2.b_2> entries = ((Set) eventMetadataMap.get(event.b())).iterator();
            while (entries.hasNext()) {
                l_2.b_2 entry = entries.next();
                builder.a(entry.a, entry.b);
            }
            long eventId = event.b();
            r_2 context = event.c();
            F5.h_2 withMetadata = builder.b();
            iterator.set(new M5.b_2(eventId, context, withMetadata));
        }
        return result;
    }

    @Override
    public void b(V_2.a_2 option) {
        // Copies the given option, with its type from d and its value from e, into the builder's
        // values under the same option.
        SharedStore.Builder builder = (SharedStore.Builder) first;
        V_2 store = (V_2) second;
        V_2.c_2 type = store.d(option);
        Object value = store.e(option);
        builder.values.U(option, type, value);
    }

    @Override
    public Object execute() {
        // Passes every map entry to uploader.i.c with reason INVALID_PAYLOD, the count widened to
        // long and the key as name; the method returns null.
        L5.j uploader = (L5.j) this.first;

        for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) this.second).entrySet()) {
            uploader.i.c((long) entry.getValue().intValue(), I5.c_2.a_2.INVALID_PAYLOD, entry.getKey());
        }

        return null;
    }

    @Override
    public Object get() {
        // second carries the batch in a, a value passed with it to c.b in d, per-mutation results
        // in c, versions per key in e, and the write-back version in b.
        n_2 localStore = (n_2) first;
        p8.g_2 mutationBatch = (p8.g_2) ((P3.b_2) second).a;
        localStore.c.b(mutationBatch, (com.google.protobuf.h_2) ((P3.b_2) second).d);
        Iterator it = mutationBatch.b().iterator();

        // Each pass handles one key of the batch; the branch below runs once the keys are used up
        // and returns.
        while (true) {
            boolean sizesMatch = true;
            int i = 0;
            if (!it.hasNext()) {
                localStore.c.k(mutationBatch);
                localStore.c.a();
                localStore.d.f(mutationBatch.a);
                n8.h_2 ref = localStore.f;
                HashSet docs = new HashSet();
                List<p8.h_2> results = (ArrayList) ((P3.b_2) second).c;
                List<p8.f_2> mutations = mutationBatch.d;

                // Keys of mutations whose result has a non-empty b list are collected and passed
                // through ref.a.d to ref.g.
                while (i < results.size()) {
                    if (!results.get(i).b.isEmpty()) {
                        docs.add(mutations.get(i).a);
                    }

                    ++i;
                }

                ref.g(ref.a.d(docs));
                return localStore.f.b(mutationBatch.b());
            }

            o8.i_2 key = (o8.i_2) it.next();
            G_2 cache = localStore.e;
            m_2 document = cache.c(key);
            q_2 docVersion = (q_2) ((Z7.c_2) ((P3.b_2) second).e).k(key);
            N3.m_2.i("docVersions should contain every doc in the write.", docVersion != null);
            // A cached document already at or above its version in e is left alone; only older
            // copies get the results applied.
            int comparison = document.c.compareTo(docVersion);
            if (comparison >= 0) {
                continue;
            }

            List<p8.h_2> results = (ArrayList) ((P3.b_2) second).c;
            List<p8.f_2> mutations = mutationBatch.d;
            int size = mutations.size();
            // Mutations and results are paired by index, so their lengths must match.
            if (results.size() != size) {
                sizesMatch = false;
            }

            N3.m_2.i("Mismatch between mutations length (%d) and results length (%d)", sizesMatch, size, results.size());

            // Every mutation for this document is applied with its own result, since a batch can
            // touch one key more than once.
            for (int index = 0; index < size; ++index) {
                p8.f_2 mutation = mutations.get(index);
                if (mutation.a.equals(document.a)) {
                    mutation.b(document, results.get(index));
                }
            }

            // Only documents not left INVALID are written back to the cache at version b.
            if (!document.b.equals(m_2.b_2.INVALID)) {
                cache.b(document, (q_2) ((P3.b_2) second).b);
            }
        }
    }

    @Override
    public Object k(F6.i_2 resultData) {
        return ReactNativeFirebaseFirestoreDocumentModule.o((ReadableMap) first, (com.google.firebase.firestore.c_2) second, resultData);
    }
}
