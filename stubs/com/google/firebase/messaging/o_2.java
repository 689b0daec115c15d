// Stand-in for Firebase Messaging's GmsRpc (shrunk names): each request goes to the registration service kept on this
// machine and completes at once with its answer.
package com.google.firebase.messaging;

import android.os.Bundle;

import tasks.TaskImpl;
import tasks.Tasks;

public class o_2 {
    public final Object a;

    public o_2(Object app) {
        this.a = app;
    }

    public TaskImpl c(String senderId, Bundle options, String scope) {
        Bundle request = new Bundle(options);
        request.putString("sender", senderId);
        request.putString("scope", scope);
        return Tasks.completed(register(request));
    }

    public final java.util.Map<String, String> registrations = new java.util.HashMap<>();

    /** The registration service kept on this machine: a new token for a sender, or the sender unregistered on delete. */
    public synchronized Bundle register(Bundle request) {
        Bundle response = new Bundle();
        String sender = request.getString("sender");
        if ("1".equals(request.getString("delete"))) {
            registrations.remove(sender);
            response.putString("unregistered", sender);
        } else {
            String token = sender + ":" + java.util.UUID.randomUUID();
            registrations.put(sender, token);
            response.putString("registration_id", token);
        }
        return response;
    }

    public TaskImpl a(TaskImpl task) {
        return task;
    }
}
