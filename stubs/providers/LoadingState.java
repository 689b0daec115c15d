// Stand-in for Google UMP's consent-update state: busy while a request runs, guarded by lock.
package providers;

public class LoadingState {
    public final Object lock = new Object();
    public boolean busy;
}
