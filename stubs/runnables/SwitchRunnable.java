// Stand-in for a merged group of library runnables (kind 7: persist the Crashlytics user id; 16: call back a stream controller).
package runnables;

public class SwitchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SwitchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            crashmeta.UserData userData = (crashmeta.UserData) target;
            java.util.Map<String, String> keys = new java.util.HashMap<>();
            keys.put("userId", userData.userId.getReference());
            userData.persister.persist(userData.sessionKey, keys, true);
        } else {
            ((streams.StreamController.Callback) target).onReady();
        }
    }
}
