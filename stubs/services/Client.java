// Stand-in for Play services App Set's service client; no service here, so a request is answered with nothing.
package services;

import ads.tasks.ReferenceCallback;

import appset.AppSetCall;

public class Client {
    public void request(ReferenceCallback callback, AppSetCall call) {
        callback.deliver(null);
    }
}
