// Stand-in for Play services Tasks' on-success completion listener.
package results;

import tasks.SuccessListener;

public class SuccessListenerHolder {
    public final Object lock = new Object();
    public SuccessListener listener;

    public SuccessListenerHolder(SuccessListener listener) {
        this.listener = listener;
    }
}
