// Stand-in for Firestore's BundleLoader, which is its own LoadBundleTaskProgress here: reads a bundle's length-prefixed
// JSON elements; unless the local store has the bundle at least as new (app.task.DispatchingHandler), keeps its
// documents there, its named queries in the bundle cache, and saves its metadata ("Save bundle", app.dispatch.TaskRunner 16).
package bundle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import local.LocalStore;
import model.MutableStoredDocument;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BundleLoader {
    public int documentsLoaded;
    public int totalDocuments;
    public long bytesLoaded;
    public long totalBytes;
    public String taskState = "Running";

    public BundleLoader load(LocalStore store, byte[] bundle) throws JSONException {
        BundleInfo metadata = null;
        while (bytesLoaded < bundle.length) {
            int start = (int) bytesLoaded;
            int open = start;
            while (bundle[open] != '{') {
                open++;
            }
            int length = Integer.parseInt(new String(bundle, start, open - start, StandardCharsets.UTF_8).trim());
            JSONObject element = new JSONObject(new String(bundle, open, length, StandardCharsets.UTF_8));
            bytesLoaded = open + length;
            if (element.has("metadata")) {
                JSONObject meta = element.getJSONObject("metadata");
                totalDocuments = meta.getInt("totalDocuments");
                totalBytes = meta.getLong("totalBytes");
                JSONObject created = meta.getJSONObject("createTime");
                metadata = new BundleInfo(meta.getString("id"), created.getLong("seconds"), created.optInt("nanos"), totalDocuments, totalBytes);
                if ((Boolean) store.persistence.runTransaction("Has newer bundle", new app.task.DispatchingHandler(0, store, metadata))) {
                    documentsLoaded = totalDocuments;
                    bytesLoaded = totalBytes;
                    taskState = "Success";
                    return this;
                }
            } else if (element.has("namedQuery")) {
                JSONObject named = element.getJSONObject("namedQuery");
                JSONObject query = named.getJSONObject("bundledQuery");
                JSONObject readTime = named.getJSONObject("readTime");
                String parent = query.getString("parent").replaceFirst("^.*/documents/?", "");
                String collection = query.getJSONObject("structuredQuery").getJSONArray("from").getJSONObject(0).getString("collectionId");
                store.bundleCache.saveNamedQuery(named.getString("name"), readTime.getLong("seconds"), readTime.optInt("nanos"),
                        (parent + "|" + collection + "|" + query.optString("limitType", "FIRST")).getBytes(StandardCharsets.UTF_8));
            } else if (element.has("document")) {
                // Elements with none of these three keys, documentMetadata among them, are skipped
                // here, while Firestore's loader pairs each document with the documentMetadata
                // element before it.
                JSONObject document = element.getJSONObject("document");
                String name = document.getString("name");
                String path = name.substring(name.indexOf("/documents/") + "/documents/".length());
                store.save(MutableStoredDocument.newFoundDocument(path, fields(document.optJSONObject("fields"))));
                documentsLoaded++;
            }
        }
        store.persistence.runTransaction("Save bundle", new app.dispatch.TaskRunner(16, store, metadata));
        taskState = "Success";
        return this;
    }

    private static Map<String, Object> fields(JSONObject fields) throws JSONException {
        Map<String, Object> data = new HashMap<>();
        if (fields != null) {
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, value(fields.getJSONObject(key)));
            }
        }
        return data;
    }

    /** A Firestore value: its one typed entry, integers as long, maps and arrays as Java ones. */
    private static Object value(JSONObject value) throws JSONException {
        // Only integer, null, map and array values are converted, and any other type, such as
        // timestampValue, comes back as its raw JSON value, unlike Firestore, which builds a typed
        // value for each.
        String type = value.keys().next();
        switch (type) {
            case "integerValue":
                return Long.parseLong(value.getString(type));
            case "nullValue":
                return null;
            case "mapValue":
                return fields(value.getJSONObject(type).optJSONObject("fields"));
            case "arrayValue": {
                JSONArray values = value.getJSONObject(type).optJSONArray("values");
                List<Object> list = new ArrayList<>();
                for (int i = 0; values != null && i < values.length(); i++) {
                    list.add(value(values.getJSONObject(i)));
                }
                return list;
            }
            default:
                return value.get(type);
        }
    }
}
