// Stand-in for Firebase Messaging's GmsRpc (shrunk names): no Google service here, so each request completes at once with its own parameters.
package com.google.firebase.messaging;

import android.os.Bundle;

import tasks.PendingTask;

public class o_2 {
    public final Object a;

    public o_2(Object app) {
        this.a = app;
    }

    public PendingTask c(String senderId, Bundle options, String scope) {
        Bundle request = new Bundle(options);
        request.putString("sender", senderId);
        request.putString("scope", scope);
        return PendingTask.completed(request);
    }

    public PendingTask a(PendingTask task) {
        return task;
    }
}
