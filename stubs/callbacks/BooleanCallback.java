// Stand-in for App Center Crashes' future of an async boolean getter (DefaultAppCenterFuture).
package callbacks;

public class BooleanCallback {
    public Boolean value;
    public boolean done;

    public void accept(Boolean value) {
        this.value = value;
        this.done = true;
    }
}
