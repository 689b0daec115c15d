/*
 * Collects small unrelated helpers: a mapping from viewability codes to names, string-builder and
 * map helpers, a JSON reader that delegates to JsonParsers.parse, and a transform that turns a
 * cache lookup result into a document, null or an error. The static methods keep no state, and
 * read and apply each work only on their argument.
 */
package app.callbacks;

import android.util.JsonReader;

import app.documents.DocumentRecord;
import app.json.JsonParsers;
import tasks.ResultData;
import app.tasks.ResultTransform;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.IOException;
import java.util.HashMap;

public final class ViewabilityHelper implements JsonParsers.Reader, ResultTransform {
    public static String toViewabilityName(int viewability) {
        // Codes 1 to 4 map to beginToRender, definedByJavascript, onePixel and unspecified; any
        // other code has no name and throws.
        if (viewability != 1) {
            if (viewability != 2) {
                if (viewability != 3) {
                    if (viewability == 4) {
                        return "unspecified";
                    }
                    throw null;
                }
                return "onePixel";
            }
            return "definedByJavascript";
        }
        return "beginToRender";
    }

    public static String appendValue(StringBuilder builder, int value, String suffix) {
        // Returns the builder's entire contents, not just the appended part: a builder holding
        // "w=" given 3 and "px" returns "w=3px".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override // JsonParsers.Reader
    public Object read(JsonReader reader) throws IOException {
        return JsonParsers.parse(reader);
    }

    @Override // ResultTransform
    public Object apply(ResultData resultData) throws FirebaseFirestoreException {
        // A found document is returned and a document known to be absent yields null. Anything
        // else throws UNAVAILABLE, since the cache alone cannot tell whether the server has the
        // document.
        DocumentRecord document = (DocumentRecord) resultData.getResult();
        if (document.isFound()) {
            return document;
        }
        if (document.isKnownMissing()) {
            return null;
        }
        throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
    }
}
