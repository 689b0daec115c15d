// Stand-in for Firebase Messaging's intent handler (shrunk name): finishes an intent once its task completes.
package com.google.firebase.messaging;

import android.content.Intent;

import results.ResultData;

public class h_2 {
    public Intent finishedIntent;

    public static void b(h_2 handler, Intent intent, ResultData result) {
        handler.finishedIntent = intent;
    }
}
