// Stand-in for Firebase Messaging's ImageDownload (shrunk name); c() is the blocking download.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public class p_2 {
    private final Callable<Object> download;

    public p_2(Callable<Object> download) {
        this.download = download;
    }

    public Object c() throws Exception {
        return download.call();
    }
}
