// Stand-in for Firebase Messaging's TopicOperation (shrunk name).
package com.google.firebase.messaging;

public final class F_2 {
    public final String operation;
    public final String topic;

    public F_2(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
