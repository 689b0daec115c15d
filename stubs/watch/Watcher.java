// Stand-in for a library's watcher that can be switched off.
package watch;

public class Watcher {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
