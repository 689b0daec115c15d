// Stand-in for Play services' TaskCompletionSource (shrunk name): b sets the result, a the failure.
package F6;

public class j extends tasks.TaskCompletionSource {
    public void b(Object result) {
        setResult(result);
    }

    /** Sets the result unless one is set already. */
    public boolean d(Object result) {
        if (isComplete()) {
            return false;
        }
        setResult(result);
        return true;
    }

    public void a(Exception failure) {
        setException(failure);
    }
}
