// Stand-in for Play services' Task (shrunk name): m successful, i result, h exception.
package F6;

public class i_2 {
    Object result;
    Exception exception;
    boolean complete;

    public boolean m() {
        return complete && exception == null;
    }

    public Object i() {
        return result;
    }

    public Exception h() {
        return exception;
    }
}
