// Stand-in for BroadcastReceiver.PendingResult: a broadcast kept open until finished.
package broadcast;

public class PendingBroadcast {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
