// Stand-in for Firebase Messaging's FcmLifecycleCallbacks (shrunk name); i() logs a notification open.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<Intent> opened = new ArrayList<>();

    public void i(Intent intent) {
        opened.add(intent);
    }
}
