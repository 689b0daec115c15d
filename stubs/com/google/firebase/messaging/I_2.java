// Stand-in for Firebase Messaging's TopicsSubscriber (shrunk name): d queues a topic operation, f starts the sync.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskImpl;

public class I_2 {
    public final List<F_2> pending = new ArrayList<>();
    public boolean syncing;

    public TaskImpl d(F_2 operation) {
        pending.add(operation);
        return new TaskImpl();
    }

    public void f() {
        syncing = !pending.isEmpty();
    }
}
