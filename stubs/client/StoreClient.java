// Stand-in for Firestore's FirestoreClient as it is built (the same client as core.FirestoreSession).
package client;

import android.content.Context;

public class StoreClient extends core.FirestoreSession {
    public final Context context;
    public final ConnectionInfo connectionInfo;
    public final storeutil.WorkQueue queue;

    public StoreClient(Context context, ConnectionInfo connectionInfo, auth.UserTokenSource authProvider,
            auth.AppCheckTokenSource appCheckProvider, storeutil.WorkQueue queue, remote.MetadataSource metadata,
            ClientComponents components) {
        this.context = context;
        this.connectionInfo = connectionInfo;
        this.queue = queue;
    }
}
