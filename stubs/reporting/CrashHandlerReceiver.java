// Stand-in for App Center Crashes' future of an async getter (DefaultAppCenterFuture).
package reporting;

import crashlog.CrashHandler;

public class CrashHandlerReceiver {
    public CrashHandler value;
    public boolean done;

    public void receive(CrashHandler value) {
        this.value = value;
        this.done = true;
    }
}
