// Stand-in for Firestore's LocalStore under this name (local.LocalStore): the user whose writes it holds, their
// write batches, and a reader of stored documents.
package app.local;

import app.auth.CredentialUser;
import app.model.MutationGroup;

import collection.DocumentKeySet;
import collection.DocumentMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalCache extends local.LocalStore {
    public final Map<CredentialUser, List<MutationGroup>> batchesByUser = new HashMap<>();
    public CredentialUser user = new CredentialUser(null);
    public final BatchQueue mutationQueue = new BatchQueue();
    public final DocumentReader documentReader = new DocumentReader();

    /** The write batches of the current user. */
    public class BatchQueue {
        public List<MutationGroup> getAllBatches() {
            return new ArrayList<>(batchesByUser.getOrDefault(user, new ArrayList<>()));
        }
    }

    public class DocumentReader {
        public DocumentMap getDocuments(DocumentKeySet keys) {
            DocumentMap found = new DocumentMap();
            for (String key : keys.keys) {
                if (documents.containsKey(key)) {
                    found.put(key, documents.get(key));
                }
            }
            return found;
        }
    }

    public void switchUser(CredentialUser user) {
        this.user = user;
    }
}
